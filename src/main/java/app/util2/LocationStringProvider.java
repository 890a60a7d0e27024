/*
 * Formats the location SDK's last known fix as one comma-separated line: latitude, longitude,
 * altitude, speed, bearing, accuracy and time. Next comes M or N by coordinate type, then the
 * provider when it is non-null. Returns null for a null context and an empty string when no fix is
 * known.
 */
package app.util2;

import android.content.Context;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

public class LocationStringProvider {

  public String getLocationString(Context context) {
    if (context == null) {
      return null;
    }

    DIDILocationManager locationManager = DIDILocationManager.getInstance(context);
    DIDILocation location = locationManager.getLastKnownLocation();
    StringBuilder sb = new StringBuilder();
    if (location != null) {
      double longitude = location.getLongitude();
      double latitude = location.getLatitude();
      double altitude = location.getAltitude();
      double direction = location.getBearing();
      double speed = location.getSpeed();
      double radius = location.getAccuracy();
      long loctime = location.getTime();
      int loctype = location.getCoordinateType();
      // Latitude is written before longitude, the reverse of the order they are read in above.
      sb.append(latitude)
          .append(",")
          .append(longitude)
          .append(",")
          .append(altitude)
          .append(",")
          .append(speed)
          .append(",")
          .append(direction)
          .append(",")
          .append(radius)
          .append(",")
          .append(loctime)
          .append(",");
      // Any positive coordinate type gives M; zero or negative gives N.
      if (loctype > 0) {
        sb.append("M");
      } else {
        sb.append("N");
      }

      String perception = location.getProvider();
      if (perception != null) {
        sb.append(",").append(perception);
      }
    }
    return sb.toString();
  }
}
