/*
 * Robolectric tests for Base64Util: text coding both ways, the null, empty and bad-input results,
 * and the two file-name builders that wrap Base64 around a joined name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64UtilTest {

    @Test
    public void codesTextBothWays() {
        assertEquals("5Lit5paH", Base64Util.encodeBase64("中文"));
        assertEquals("中文", Base64Util.decodeBase64("5Lit5paH"));
        assertEquals("hello", Base64Util.decodeBase64(Base64Util.encodeBase64("hello")));
        assertEquals("", Base64Util.encodeBase64(""));
        // Null decodes to an empty string, but text outside the Base64 alphabet gives null, so
        // callers must tell the two apart.
        assertEquals("", Base64Util.decodeBase64(null));
        assertNull(Base64Util.decodeBase64("not base64!"));
    }

    @Test
    public void makesFileNames() {
        assertEquals(Base64Util.encodeBase64("user_42"), Base64Util.encodeNameWithId(42, "user"));

        // The timestamp is in whole seconds, so the call is bracketed between two second readings
        // instead of expecting one exact value.
        long before = System.currentTimeMillis() / 1000;
        String name = Base64Util.encodeTimestampName("jpg", "img");
        long after = System.currentTimeMillis() / 1000;
        assertTrue(name.endsWith("_jpg"));
        String decoded = Base64Util.decodeBase64(name.substring(0, name.length() - "_jpg".length()));
        assertTrue(decoded.startsWith("img_"));
        long seconds = Long.parseLong(decoded.substring("img_".length()));
        assertTrue(seconds >= before && seconds <= after);
    }
}
