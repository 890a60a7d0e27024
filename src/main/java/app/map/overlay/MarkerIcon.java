/*
 * Holds a BitmapDescriptor with two float values, anchorU and anchorV, each readable and
 * replaceable after construction.
 */
package app.map.overlay;

import com.didi.common.map.model.BitmapDescriptor;

public class MarkerIcon {

    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;

    /**
     * Stores the descriptor reference as given; no anchor range is checked.
     */
    public MarkerIcon(BitmapDescriptor icon, float anchorU, float anchorV) {
        this.icon = icon;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public void setAnchorU(float anchorU) {
        this.anchorU = anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setAnchorV(float anchorV) {
        this.anchorV = anchorV;
    }

    /**
     * Leaves icon null and both anchors at 0 until the setters are called.
     */
    public MarkerIcon() {
    }
}
