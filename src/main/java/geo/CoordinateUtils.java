/*
 * transform returns the point unchanged if it falls outside a fixed longitude and latitude box.
 * Otherwise it evaluates two offset series on the point taken relative to 105°E, 35°N, and turns
 * those offsets into degrees by dividing by the local ellipsoid radii at that latitude. No state
 * is kept.
 */
package geo;

/**
 * Turns WGS-84 coordinates (GPS) into GCJ-02, the shifted datum that maps in China use. Points
 * outside China are returned unchanged.
 */
public final class CoordinateUtils {

    /**
     * Used as the ellipsoid's semi-major axis (A) and squared eccentricity (EE) in the radius
     * terms of transform.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private CoordinateUtils() {
    }

    /**
     * @return {longitude, latitude} in GCJ-02
     */
    public static double[] transform(double lon, double lat) {
        // Only a rectangle is tested, so any point within these bounds is shifted; for example,
        // (0, 0) comes back as {0, 0}.
        if (outOfChina(lon, lat)) {
            return new double[]{lon, lat};
        }
        // At 105°E, 35°N, x and y are both 0 and the offsets are -100 and 300, ending as about
        // -0.0009° of latitude and +0.0033° of longitude.
        double dLat = shiftLat(lon - 105.0, lat - 35.0);
        double dLon = shiftLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Dividing by the meridian radius times π/180 turns the offset into degrees of latitude;
        // the next line uses the parallel's radius for longitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lon + dLon, lat + dLat};
    }

    /**
     * @return {longitude, latitude, altitude}: the altitude is kept as given
     */
    public static double[] transform(double lon, double lat, double altitude) {
        double[] lonLat = transform(lon, lat);
        return new double[]{lonLat[0], lonLat[1], altitude};
    }

    private static boolean outOfChina(double lon, double lat) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double shiftLat(double x, double y) {
        // The absolute value keeps sqrt defined west of 105°E, where x is negative.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double shiftLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
