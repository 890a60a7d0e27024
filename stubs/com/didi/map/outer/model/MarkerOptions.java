// Stand-in for a closed map SDK model class (com.didi.map.outer.model): the settings of a marker
// to add to DidiMap (position, icon, anchor, z-index, visibility, 3D), each setter returning this.
package com.didi.map.outer.model;

public class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;
    public boolean visible = true;
    public float zIndex;
    public boolean is3D;
    public float anchorU;
    public float anchorV;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions is3D(boolean is3D) {
        this.is3D = is3D;
        return this;
    }

    /** Sets the anchor, as fractions of the icon's width and height. */
    public MarkerOptions anchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }
}
