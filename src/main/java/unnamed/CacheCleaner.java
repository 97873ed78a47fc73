/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getCacheSize sums file lengths by walking both trees with
 * getFileSize and turns the byte total into short text with formatSize; clearCache removes both
 * trees with deleteRecursive.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小获取与清理工具类
 */
public class CacheCleaner {

    public static String getCacheSize(Context context) throws Exception {
        long cacheSize = getFileSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null; getFileSize then catches the resulting
            // exception and adds 0.
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    public static void clearCache(Context context) {
        // deleteRecursive also deletes the cache directory itself, not only its contents.
        deleteRecursive(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    public static boolean deleteRecursive(File fileOrDirectory) {
        if (null != fileOrDirectory && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // Stops at the first child that cannot be deleted, leaving later siblings in place and
            // returning false.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a plain file this is the only step; for a directory it runs after all children are
        // gone, because delete fails on a non-empty directory. A null argument gives false.
        return null != fileOrDirectory && fileOrDirectory.delete();
    }

    /**
     * 获取文件大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory, and the catch
            // turns that into 0, so a single file passed in directly measures 0.
            File flist[] = file.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    // Each recursive call catches its own exceptions, so a failure deep in the
                    // tree drops only that subtree's total and the parent keeps counting.
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 转换文件大小 KB/MB/GB/TB
     *
     * @param size
     * @return
     */
    public static String formatSize(double size) {
        // Under 1024 bytes the text is "0K"; each larger unit is chosen once the value in the next
        // unit is below 1. Example: 1,572,864 bytes is 1536 KB and 1.5 MB, so "1.50MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the shortest decimal form, so HALF_UP
            // acts on the printed digits, e.g. 1.005 becomes 1.01.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

}
