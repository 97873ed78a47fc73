/*
 * Writes a Bitmap as a JPEG or PNG file at quality 100 into a directory, creating the directory
 * when it is absent, but only while external storage is mounted. Both save methods follow the same
 * steps and return null only when storage is not mounted; otherwise they return the File, which
 * may point to a deleted or empty file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {

    /**
     * @param fileName 文件名称
     * @param filePath 文件保存路径, 不含文件名
     */
    public static File saveJpeg(Bitmap bitmap, String filePath, String fileName) {
        // Only the primary external storage state is checked, not filePath itself, so an internal
        // path is also refused while external storage is unmounted.
        if(!isExternalStorageMounted()) {
            return null;
        }
        File dirFile=new File(filePath);
        if(!dirFile.exists()) {
            // If directory creation fails, the FileOutputStream below throws and the catch branch
            // runs.
            dirFile.mkdirs();
        }
        File file = new File(filePath, fileName);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);//图片路径
            // A null bitmap or a failed compress leaves an empty file behind, since opening the
            // stream has already created it.
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) {//压缩图片到路径
                fout.flush();//保存
            }
        } catch (FileNotFoundException e) {
            // Removes the partial file on an open or write error; the File object is still
            // returned.
            file.delete();
            e.printStackTrace();
        } catch (IOException e) {
            file.delete();
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    // Closing in finally releases the file descriptor whether or not compress
                    // succeeded.
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static File savePng(Bitmap bitmap, String filePath, String fileName) {
        if(!isExternalStorageMounted()) {
            return null;
        }
        File dirFile=new File(filePath);
        if(!dirFile.exists()) {
            dirFile.mkdirs();// 目录不存在的情况下，创建目录。
        }

        File file = new File(filePath, fileName);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);//图片路径
            // PNG is lossless, so the quality argument has no effect; unlike saveJpeg, any
            // Exception is caught here.
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)) {//压缩图片到路径
                fout.flush();//保存
            }
        } catch (Exception e) {
            file.delete();
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static boolean isExternalStorageMounted(){
        // True only for MEDIA_MOUNTED, so a read-only mount counts as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
