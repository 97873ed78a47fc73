/*
 * Prepares a photo file for saving: decodeSampledBitmap reads it at a reduced sample size,
 * rotateBitmapFromPath turns it upright by its EXIF orientation, and compressAndSave encodes the
 * result as JPEG and writes the bytes to a new path through writeBytesToFile. The steps run in
 * that order because rotation needs both the decoded bitmap and the angle read from the original
 * path. Both intermediate bitmaps are recycled after writing, whether or not the write succeeded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * 图片压缩、旋转、写入文件的统一方法。图片压缩会有损失。
     * @param photoPath 图片路径
     * @return 写文件成功后的文件
     */
    public static File compressAndSave(String photoPath, String outFilePath) {
        // 压缩图片
        Bitmap tempBitmap = decodeSampledBitmap(photoPath);

        // 旋转图片
        Bitmap rotatedBitmap = rotateBitmapFromPath(photoPath, tempBitmap);

        // 另存图片，压缩质量
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG loss small; the size reduction comes from sampling during decode,
        // not from this step.
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] bytes = out.toByteArray();

        File compressFile = null;
        try {
            compressFile = writeBytesToFile(bytes, outFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // At angle 0 createBitmap may return the same object as tempBitmap, and the isRecycled
            // check stops that bitmap from being recycled a second time.
            if (null != rotatedBitmap && !rotatedBitmap.isRecycled()) {
                rotatedBitmap.recycle();
            }

            if (null != tempBitmap && !tempBitmap.isRecycled()) {
                tempBitmap.recycle();
            }
        }

        return compressFile;
    }

    /**
     * 根据图片路径读取旋转角度
     *
     */
    private static Bitmap rotateBitmapFromPath(String photoFilePath, Bitmap bitmap) {
        // Files that are unrotated or have unreadable EXIF give angle 0 and still go through
        // rotateBitmap.
        int degree = readExifRotation(photoFilePath);
        bitmap = rotateBitmap(degree, bitmap);
        return bitmap;
    }

    /**
     * 图片旋转
     *
     * @param angle  选择的方向
     * @param bitmap 位图
     * @return
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // createBitmap with this matrix builds a new bitmap whose bounds fit the rotated pixels,
        // so 90 or 270 swaps width and height.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    /**
     * 读取图片角度信息
     */
    public static int readExifRotation(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to angles; mirrored, transposed and undefined
            // orientations leave 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            // An unreadable file gives angle 0 instead of failing.
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 把byte[]的信息，写入文件内
     */
    public static File writeBytesToFile(byte[] bytes, String filePath) {
        BufferedOutputStream bos = null;
        File file = null;
        try {
            file = new File(filePath);

            // Overwrites any existing file at filePath; the parent directory must already exist.
            // null is returned when writing failed.
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (Exception e) {
            file = null;
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    // A failed close also nulls the result, because the buffered bytes are flushed
                    // during close and may not have reached the file.
                    file = null;
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 压缩图片,将图片控制在400像素以内
     */
    public static Bitmap decodeSampledBitmap(String path) {
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();// 获取缩略图显示到屏幕上
        // The first pass reads only the dimensions into outWidth and outHeight and returns no
        // bitmap.
        opts.inJustDecodeBounds = true;
        opts.inDither = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(path, opts);
        int scal = 1;

        // The smaller of the two rounded ratios is used, so the shorter side lands near 400 and
        // the longer may stay above it. Example: 3000x4000 gives ratios 8 and 10, so scal 8 and
        // about 375x500. The decoder rounds inSampleSize down to a power of two.
        if (opts.outHeight > 400 || opts.outWidth > 400) {
            final int heightRatio = Math.round((float) opts.outHeight / (float) 400);
            final int widthRatio = Math.round((float) opts.outWidth / (float) 400);
            scal = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        LogUtil.debug("图片压缩比例scal =" + scal);

        opts.inJustDecodeBounds = false;
        opts.inSampleSize = scal;
        bitmap = BitmapFactory.decodeFile(path, opts);
        // 复制为ARGB_8888
        Bitmap tmpBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        return tmpBitmap;
    }
}
