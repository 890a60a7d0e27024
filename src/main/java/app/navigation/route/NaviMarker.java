/*
 * Mutable holder of a marker's icon id or bitmap, title, snippet and position; position and icon
 * start null.
 */
package app.navigation.route;

import android.graphics.Bitmap;

import com.didi.common.map.model.LatLng;

public class NaviMarker {

    public int iconId;

    public String title;

    public String snippet;

    public LatLng position = null;

    public Bitmap icon = null;

}
