/*
 * Creates randomly sized, placed and moving sprites from one source bitmap, sharing scaled bitmaps
 * across items through a static cache keyed by width. create picks the size from the screen's
 * pixel width, then a random start above the top edge, a speed, a rotation and a sway.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.SparseArray;

public class FallingItem{
    public Bitmap bitmap;
    public float x,y,fallSpeed,rotation,sway;
    public int width,height;
    /**
     * Keyed by width only: a later item of the same width reuses the first bitmap scaled for that
     * width, whatever height or source bitmap it was made from.
     */
    static SparseArray<Bitmap> bitmapCache = new SparseArray<Bitmap>();

    public static FallingItem create(float screenWidth, Bitmap bitmap,
                                     Context context){
        FallingItem item = new FallingItem();
        DisplayMetrics metrics = getDisplayMetrics(context);
        // Screens at least 1080 pixels wide get widths 5 to 84 and a base height of 60; narrower
        // ones get 5 to 54 and a base of 40.
        if (metrics.widthPixels >= 1080) {
            item.width = (int) ((float) Math.random() * 80f + 5f);
            item.height = 60 + (int) (item.width* (bitmap.getHeight()
                    /bitmap.getWidth()));
        } else {
            item.width = (int) ((float) Math.random() * 50f + 5f);
            item.height = 40 + (int) (item.width * (bitmap.getHeight()
                    /bitmap.getWidth()));

        }
        item.x = (float)Math.random() * (screenWidth - item.width);
        // y lies between -2×height and -height, above the top edge, so each item enters from off
        // screen.
        item.y = -item.height - (float)Math.random()*item.height;
        // Speed falls in [50, 200), rotation in [-90, 90) and sway in [-45, 45).
        item.fallSpeed = 50f + (float)Math.random() * 150f;
        item.rotation = -90f + (float)Math.random()*180f;
        item.sway = -45f + (float)Math.random()*90f;
        item.bitmap = bitmapCache.get(item.width);
        if(item.bitmap == null){
            item.bitmap = Bitmap.createScaledBitmap(bitmap,item.width,
                    item.height,true);
            bitmapCache.put(item.width,item.bitmap);
        }
        return item;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context falls back to system resources, which report the whole display's metrics.
        Resources resources = (context == null ? Resources.getSystem() : context
                .getResources());
        return resources.getDisplayMetrics();
    }
}
