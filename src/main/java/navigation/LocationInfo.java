package navigation;

/**
 * A location handed to the route SDK: position in degrees, heading, source mode ("gps") and the
 * fix times in milliseconds.
 */
public class LocationInfo {
    public double longitude;
    public double latitude;
    public float bearing;
    public String mode;
    public long accTime;
    public long accLbsTime;
}
