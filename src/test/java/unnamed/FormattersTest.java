/*
 * Tests three string helpers: duration formatting, joining a URL onto a base, and telling video
 * URLs by their path ending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormattersTest {

    @Test
    public void formatsDurations() {
        // Milliseconds are cut down to whole seconds, so 7500 shows 00:07; from an hour up an hour
        // field is added, e.g. 3723000 gives 01:02:03.
        assertEquals("00:07", TimeFormatter.formatDuration(7500));
        assertEquals("12:34", TimeFormatter.formatDuration(754000));
        assertEquals("01:02:03", TimeFormatter.formatDuration(3723000));
    }

    @Test
    public void joinsUrls() {
        assertEquals("http://a.cn/news/1", UrlUtils.joinUrl("http://a.cn", "news/1"));
        assertEquals("http://a.cn/news/1", UrlUtils.joinUrl("http://a.cn", "/news/1"));
        // Links with their own scheme, or starting with www, come back unchanged instead of being
        // joined.
        assertEquals("https://b.cn/x", UrlUtils.joinUrl("http://a.cn", "https://b.cn/x"));
        assertEquals("www.b.cn/x", UrlUtils.joinUrl("http://a.cn", "www.b.cn/x"));
        assertEquals("", UrlUtils.joinUrl("http://a.cn", ""));
    }

    @Test
    public void tellsVideoUrls() {
        assertTrue(VideoUrlChecker.isVideoUrl("http://a.cn/v.m3u8"));
        assertTrue(VideoUrlChecker.isVideoUrl("http://a.cn/v.mp4?t=1"));
        // Only the path before the query counts, so an mp4 name inside a query parameter is not a
        // video.
        assertFalse(VideoUrlChecker.isVideoUrl("http://a.cn/play?f=a.mp4"));
        assertFalse(VideoUrlChecker.isVideoUrl("http://a.cn/page.html"));
        assertFalse(VideoUrlChecker.isVideoUrl(""));
    }
}
