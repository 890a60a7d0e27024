package imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Fits guidance pictures to the screen.
 */
public class BitmapUtil {

    /**
     * Pictures from the assets carry no density, so one pixel of a picture is taken as one dp: at
     * density 3 a 40 px picture becomes 120 px wide, at density 1 it stays as it is.
     */
    public static Bitmap scale(Bitmap bitmap) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        if (bitmap == null || density == 1f) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * density));
        int height = Math.max(1, Math.round(bitmap.getHeight() * density));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
