/*
 * Checks FallingItem.create over 50 random draws each for a wide and a narrow screen, bounding the
 * item's size, its start position above the top edge and its fall speed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FallingItemTest {

    /**
     * The qualifiers set the screen width; the width bound and the height offset differ per
     * screen, and height is always width plus that offset.
     */
    private static void check(String qualifiers, int maxWidth, int extraHeight) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        float screenWidth = 720f;
        Bitmap bitmap = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 50; i++) {
            FallingItem item = FallingItem.create(screenWidth, bitmap, RuntimeEnvironment.getApplication());
            assertTrue(item.width >= 5 && item.width < maxWidth);
            assertEquals(extraHeight + item.width, item.height);
            assertTrue(item.x >= 0 && item.x <= screenWidth - item.width);
            // y starts between one and two heights above the top, so items enter from off screen.
            assertTrue(item.y <= -item.height && item.y >= -2 * item.height);
            assertTrue(item.fallSpeed >= 50f && item.fallSpeed <= 200f);
            assertEquals(item.width, item.bitmap.getWidth());
        }
    }

    @Test
    public void makesItemsForWideAndNarrowScreens() {
        check("w1200dp-h1900dp-mdpi", 85, 60);
        check("w360dp-h640dp-mdpi", 55, 40);
    }
}
