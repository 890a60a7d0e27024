/*
 * Gives the current city ID and Android Location, and keeps separate add and remove registrations
 * for city-change and location-change listeners.
 */
package app.api2;

import android.location.Location;

public interface LocationService {
    void removeCityListener(CityChangeListener cityChangeListener);

    void addLocationListener(LocationChangeListener locationChangeListener);

    void removeLocationListener(LocationChangeListener locationChangeListener);

    void addCityListener(CityChangeListener cityChangeListener);

    String getCityId();

    Location getLocation();
}
