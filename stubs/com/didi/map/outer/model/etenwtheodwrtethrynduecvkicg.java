// Stand-in for a closed map SDK model class (com.didi.map.outer.model), under the encoded name
// its callers use: the settings of a marker to add to DidiMap (position, icon, anchor, z-index,
// visibility, 3D), each setter returning this.
package com.didi.map.outer.model;

public class etenwtheodwrtethrynduecvkicg {
    public LatLng position;
    public etenwtheodwrtethryndumxzqjnjp_2 icon;
    public boolean visible = true;
    public float zIndex;
    public boolean is3D;
    public float anchorU;
    public float anchorV;

    public etenwtheodwrtethrynduecvkicg(LatLng position) {
        this.position = position;
    }

    public etenwtheodwrtethrynduecvkicg visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public etenwtheodwrtethrynduecvkicg galtanex(etenwtheodwrtethryndumxzqjnjp_2 icon) {
        this.icon = icon;
        return this;
    }

    public etenwtheodwrtethrynduecvkicg zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public etenwtheodwrtethrynduecvkicg is3D(boolean is3D) {
        this.is3D = is3D;
        return this;
    }

    /** Sets the anchor, as fractions of the icon's width and height. */
    public etenwtheodwrtethrynduecvkicg etenwtheodwrtethryndupfyqzvug(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }
}
