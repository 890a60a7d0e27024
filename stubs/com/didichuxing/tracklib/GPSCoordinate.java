// Stand-in for the safety track SDK's GPSCoordinate (com.didichuxing.tracklib): the coordinate
// system of the fixes, by name.
package com.didichuxing.tracklib;

public interface GPSCoordinate {
    String getCoordinateString();
}
