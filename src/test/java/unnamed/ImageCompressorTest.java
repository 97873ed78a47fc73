/*
 * Checks ImageCompressor end to end: a JPEG is written with an EXIF tag for a quarter turn, its
 * rotation is read back, and the compressed copy comes out scaled down and turned; saving into a
 * missing folder gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void shrinksTurnsAndSavesPhoto() throws Exception {
        File photo = folder.newFile("photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // The orientation is written into the saved file's EXIF, so readExifRotation has a tag to
        // turn into 90 degrees.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        assertEquals(90, ImageCompressor.readExifRotation(photo.getPath()));

        String outPath = new File(folder.getRoot(), "out.jpg").getPath();
        File out = ImageCompressor.compressAndSave(photo.getPath(), outPath);

        // A non-empty file shows the write finished before the result is decoded.
        assertTrue(out.length() > 0);
        Bitmap result = BitmapFactory.decodeFile(out.getPath());
        // Ratios 3 and 2 give 2; turned a quarter, 500x300 becomes 300x500.
        assertEquals(300, result.getWidth());
        assertEquals(500, result.getHeight());

        // The output folder is never created here, so compressAndSave must return null instead of
        // making it or throwing.
        assertNull(ImageCompressor.compressAndSave(photo.getPath(),
                new File(folder.getRoot(), "missing/out.jpg").getPath()));
    }
}
