/*
 * Tests ColorParser: colours parse with or without a leading hash, and bad input falls back to
 * black, or to a colour chosen by AppConfig.appName.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorParserTest {

    @Test
    public void parsesWithAndWithoutHash() {
        assertEquals(0xFF1E88E5, ColorParser.parseColorSafe("#1e88e5"));
        assertEquals(0xFF1E88E5, ColorParser.parseColorWithFallback("1e88e5"));
    }

    @Test
    public void fallsBackOnBadColours() {
        assertEquals(Color.BLACK, ColorParser.parseColorSafe("nope"));
        assertEquals(Color.RED, ColorParser.parseColorWithFallback(""));
        // appName is shared static state, so it is restored in finally to keep other tests on the
        // default fallback.
        String appName = AppConfig.appName;
        try {
            AppConfig.appName = "19cnapp";
            assertEquals(Color.BLUE, ColorParser.parseColorWithFallback("nope"));
        } finally {
            AppConfig.appName = appName;
        }
    }
}
