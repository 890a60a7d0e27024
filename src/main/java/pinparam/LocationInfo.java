package pinparam;

/**
 * A location fix, as the destination pin takes it.
 */
public class LocationInfo {
    public double longitude;
    public double latitude;
    public float accuracy;
    public String provider;
    public long time;
    public float speed;
    public float bearing;
    public double altitude;
    public int coordinateType;
}
