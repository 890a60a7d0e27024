/*
 * Mutable holder of map render values passed to NavEventListener.onPassingInfo.
 */
package app.navi;

public class RenderParams {
    public double zoom;
    public int level;
    public float scale;
    public int density;
    public int padding;
    public int width;
    public int height;
}
