/*
 * Settings for a map overlay on top of MapOptions: position, layer, priority, flags, scale,
 * rotation, an icon list and an optional Payload. Each constructor takes one input. One sets a
 * position and leaves payload null. The other sets a payload and leaves position null until
 * setPosition is called. Setters and getters only store and read fields, with no checks.
 */
package app.map.overlay;

import com.didi.common.map.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.map2.MapOptions;

public class OverlayOptions extends MapOptions {

    /**
     * Plain data holder. Nothing ties count to the lengths of the coordinate arrays or the points
     * list.
     */
    public static class Payload {
        public int[] xCoords;
        public int[] yCoords;
        public List<LatLng> points;
        public int count;
        public long time;
    }

    public static final int LAYER_NONE = -1;
    public static final int PRIORITY_DEFAULT = 256;
    /**
     * PRIORITY_TOP is 0x8000 (32768), which is above PRIORITY_MAX 0x7FFE (32766).
     */
    public static final int PRIORITY_TOP = 0x8000;
    public static final int PRIORITY_MAX = 0x7FFE;
    public static final int MODE_2 = 2;
    public static final int MODE_16 = 16;

    public LatLng position;
    /**
     * Defaults to 0, not LAYER_NONE (-1), unless setLayer is called.
     */
    public int layer;
    public int priority = PRIORITY_DEFAULT;
    public boolean flat = false;
    public float scale = 1.0f;
    public float rotation = 0f;
    public boolean draggable = false;
    public boolean clickable2 = false;
    /**
     * Starts false, so isVisible returns false until setVisible2(true) is called.
     */
    public boolean visible2 = false;
    public boolean enabled = true;
    /**
     * Final and set only by the constructors, so it is null for options built from a position.
     */
    public final Payload payload;

    /**
     * Created per instance and never replaced; getIcons returns this same list, so changes made
     * through it change these options.
     */
    public final List<MarkerIcon> icons = new ArrayList<>();

    public OverlayOptions(LatLng position) {
        this.position = position;
        this.payload = null;
    }

    public OverlayOptions(Payload o) {
        this.payload = o;
    }

    public void setPosition(LatLng position){
        this.position = position;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setClickable2(boolean clickable2) {
        this.clickable2 = clickable2;
    }

    public void setVisible2(boolean visible2) {
        this.visible2 = visible2;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getLayer() {
        return layer;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isFlat() {
        return flat;
    }

    public float getScale() {
        return scale;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isClickable2() {
        return clickable2;
    }

    /**
     * Reads visible2.
     */
    public boolean isVisible() {
        return visible2;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Payload getPayload() {
        return payload;
    }

    public List<MarkerIcon> getIcons() {
        return icons;
    }

    /**
     * Appends without checking for duplicates or null, and returns this so calls can be chained.
     */
    public OverlayOptions addIcon(MarkerIcon icon) {
        icons.add(icon);
        return this;
    }
}
