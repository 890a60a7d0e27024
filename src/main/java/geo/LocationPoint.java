package geo;

/**
 * A located point: latitude and longitude in degrees, altitude in metres.
 */
public class LocationPoint {
    public double latitude;
    public double longitude;
    public double altitude;

    public LocationPoint(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }
}
