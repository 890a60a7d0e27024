/*
 * Mutable coordinate pair plus an index; coordinates start at 0.0, index at Java's default 0.
 */
package app.navi;

public class GeoPoint2 {
    public double latitude;
    public double longitude;
    public int index;

    /**
     * 默认构造函数：坐标初始化为 0。
     */
    public GeoPoint2() {
        this.latitude = 0.0;
        this.longitude = 0.0;
    }
}
