/*
 * Abstract base for map object options that holds visibility, z-order and clickability. Each
 * setter returns this, so calls chain, for example setVisible(false).setZIndex(2) leaves an object
 * that is hidden, clickable and at z-index 2.
 */
package app.map2;

/**
 * 地图对象配置项
 */

public abstract class MapOptions {

    /**
     * These fields are public, so code can also write them directly without going through the
     * setters.
     */
    public boolean visible;
    public int zIndex;
    public boolean clickable;

    /**
     * Every new instance starts visible, clickable and at z-index 0 until a setter or a direct
     * field write changes it.
     */
    public MapOptions() {
        zIndex = 0;
        visible = true;
        clickable = true;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public int getZIndex() {
        return this.zIndex;
    }

    public MapOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MapOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public MapOptions setZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
