/*
 * Robolectric tests with native graphics for BitmapSaver: JPEG and PNG files are written into a
 * folder that does not yet exist, and nothing is written unless external storage reports as
 * mounted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapSaverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesJpegAndPngThatDecodeBack() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // The nested path does not exist yet, so the saver has to create the missing parent
        // folders before writing.
        String dir = new File(folder.getRoot(), "new/dir").getPath();

        for (File file : new File[] {BitmapSaver.saveJpeg(bitmap, dir, "a.jpg"),
                BitmapSaver.savePng(bitmap, dir, "a.png")}) {
            // Decoding the file back and checking its size proves the bytes form a valid image,
            // not just that a file exists.
            Bitmap back = BitmapFactory.decodeFile(file.getPath());
            assertEquals(30, back.getWidth());
            assertEquals(20, back.getHeight());
        }
    }

    @Test
    public void savesNothingWhileStorageIsNotMounted() {
        // With storage removed, both savers return null instead of a file, even though the target
        // folder exists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        assertNull(BitmapSaver.saveJpeg(bitmap, folder.getRoot().getPath(), "a.jpg"));
        assertNull(BitmapSaver.savePng(bitmap, folder.getRoot().getPath(), "a.png"));
    }
}
