/*
 * Renders an Android View into a bitmap and places it on a map as a marker centered on the
 * position. The position, z-index, visibility and map all come from a Builder. createMarker and
 * createHighlightedMarker first set the Builder's highlighted flag and then both go through
 * addMarker, which reads that flag. Each of these three methods returns null when the Builder or
 * its map is missing.
 */
package map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.BitmapDescriptorFactory;

import util.GeoUtils;

/**
 * All state lives in the shared Builder. The click listener reads the Builder's listener on every
 * click; whether a marker is highlighted is fixed when it is created.
 */
public class ViewMarkerController {
    public final Builder builder;

    public static class Builder {
        /**
         * This flag has no setter. createMarker and createHighlightedMarker write it just before
         * addMarker reads it.
         */
        public boolean highlighted;
        public Context context;
        public LatLng position;
        public DidiMap map;
        public DidiMap.OnMarkerClickListener onClickListener;
        public int zIndex;
        public boolean visible;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setMap(DidiMap map) {
            this.map = map;
            return this;
        }

        public Builder setOnClickListener(DidiMap.OnMarkerClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * The controller keeps this same Builder object, so setters called after build still
         * affect markers created later.
         */
        public ViewMarkerController build() {
            return new ViewMarkerController(this);
        }
    }

    public ViewMarkerController(Builder builder) {
        this.builder = builder;
    }

    public static Builder getBuilder(ViewMarkerController id) {
        return id.builder;
    }

    public Marker createHighlightedMarker(View view) {
        // A null view returns null before the view is converted to a bitmap.
        if (this.builder == null || this.builder.map == null || view == null) {
            return null;
        }
        Bitmap bitmap = GeoUtils.viewToBitmap(view);
        // The flag must be set before addMarker, because addMarker copies it when it creates the
        // marker.
        this.builder.highlighted = true;
        return addMarker(bitmap);
    }

    public final Marker addMarker(Bitmap bitmap) {
        if (this.builder == null || this.builder.map == null) {
            return null;
        }
        // If a setter was never called, zIndex stays 0 and visible stays false. A marker is
        // therefore hidden unless setVisible(true) was called.
        MarkerOptions options = new MarkerOptions(this.builder.position).visible(this.builder.visible).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).zIndex(this.builder.zIndex).is3D(false);
        // An anchor of 0.5, 0.5 puts the center of the icon on the position.
        options.anchor(0.5f, 0.5f);
        Marker marker = this.builder.map.addMarker(options);
        // The flag is copied into a final local, so a later create call that changes the Builder's
        // flag does not change how this marker handles clicks.
        final boolean highlighted = this.builder.highlighted;
        marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker clickedMarker) {
                // highlighted markers do not forward clicks
                if (highlighted || ViewMarkerController.getBuilder(ViewMarkerController.this).onClickListener == null) {
                    // Both branches return false, whether or not the listener is called.
                    return false;
                }
                ViewMarkerController.getBuilder(ViewMarkerController.this).onClickListener.onMarkerClick(clickedMarker);
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

    public Marker createMarker(View view) {
        if (this.builder == null || this.builder.map == null || view == null) {
            return null;
        }
        Bitmap bitmap = GeoUtils.viewToBitmap(view);
        // The flag is cleared explicitly because the shared Builder may still hold true from an
        // earlier createHighlightedMarker call.
        this.builder.highlighted = false;
        return addMarker(bitmap);
    }
}
