package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a captured picture upright.
 */
public class BitmapFilter {

    /**
     * Rotates the picture clockwise by orientation degrees (the camera's 0, 90, 180 or 270). A
     * rotated copy replaces the source, which is recycled; with no rotation the source comes back.
     */
    public static Bitmap apply(Bitmap bitmap, int orientation) {
        if (bitmap == null || orientation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
