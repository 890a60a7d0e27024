package config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Route guidance settings and pictures.
 */
public class RouteConfig {
    /**
     * Whether route and way points may come from a RoutePointsProvider; 0 is off.
     */
    public static int proxyMode = 0;

    /**
     * A guidance picture from the app's assets, by file name; null when there is none. The pictures
     * come in one resolution, so isHighDpi chooses no other file.
     */
    public static Bitmap loadBitmap(Context context, String name, boolean isHighDpi) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
