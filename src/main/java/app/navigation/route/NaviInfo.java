/*
 * Mutable holder of navigation readings; heading starts at -1, every other number at zero, mode
 * empty and active false.
 */
package app.navigation.route;

public class NaviInfo {

    public double speed = 0.0;

    public double distance = 0.0;

    public double remaining = 0.0;

    public int routeIndex = 0;

    public float heading = -1;

    public float accuracy = 0.0f;

    public long startTime = 0L;

    public String mode = "";

    public boolean active = false;

    public long updateTime = 0L;

}
