package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.didi.map.outer.model.LatLng;

public final class GeoUtils {

    private GeoUtils() {
    }

    /**
     * The point moved by the offset's latitude and longitude.
     */
    public static LatLng offset(LatLng point, LatLng offset) {
        return new LatLng(point.latitude + offset.latitude, point.longitude + offset.longitude);
    }

    /**
     * Draws the view at its own wanted size into a new bitmap, measuring and laying it out first
     * when it has no size yet (a marker view that is not attached). A view that wants no size
     * gives null.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
