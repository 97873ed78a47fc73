/*
 * Robolectric tests for CacheCleaner: the size sums the internal cache and, only while external
 * storage is mounted, the external cache; clearing deletes files in both; formatSize turns a byte
 * count into a string with a unit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanerTest {

    /**
     * Creates the parent folders and writes length zero bytes, so the file's size is exactly
     * length.
     */
    private static File write(File file, int length) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[length]);
        }
        return file;
    }

    @Test
    public void reportsAndClearsInternalAndExternalCache() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        File inner = write(new File(context.getCacheDir(), "sub/a"), 1024);
        File outer = write(new File(context.getExternalCacheDir(), "b"), 512);

        // 1024 plus 512 is 1536 bytes, and 1536 / 1024 = 1.5, shown with two decimals as 1.50KB;
        // files in nested folders count too.
        assertEquals("1.50KB", CacheCleaner.getCacheSize(context));

        CacheCleaner.clearCache(context);
        assertFalse(inner.exists());
        assertFalse(outer.exists());
    }

    @Test
    public void leavesExternalCacheWhileNotMounted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Context context = RuntimeEnvironment.getApplication();
        write(new File(context.getCacheDir(), "a"), 2048);
        File outer = write(new File(context.getExternalCacheDir(), "b"), 4096);

        // Only the 2048 internal bytes count, giving 2.00KB; the 4096 external bytes are skipped
        // while storage is removed.
        assertEquals("2.00KB", CacheCleaner.getCacheSize(context));
        CacheCleaner.clearCache(context);
        assertEquals(4096, outer.length());
    }

    @Test
    public void clearsInternalCacheWhenExternalCacheIsMissing() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A null external cache folder must not stop the internal cache from being cleared.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        File inner = write(new File(context.getCacheDir(), "a"), 10);

        CacheCleaner.clearCache(context);
        assertFalse(inner.exists());
    }

    @Test
    public void formatsEachUnit() {
        // Below one kilobyte the result is a bare 0K with no decimals; larger sizes get two
        // decimals and their unit, e.g. 5242880 / 1024 / 1024 = 5.00MB.
        assertEquals("0K", CacheCleaner.formatSize(1023));
        assertEquals("5.00MB", CacheCleaner.formatSize(5242880));
        assertEquals("1.25GB", CacheCleaner.formatSize(1.25 * 1024 * 1024 * 1024));
        assertEquals("2.00TB", CacheCleaner.formatSize(2.0 * 1024 * 1024 * 1024 * 1024));
    }
}
