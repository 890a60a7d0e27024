// Stand-in for the safety track SDK's ITrackerContext (com.didichuxing.tracklib): what the host app
// tells the tracker about the driver and its own keys. The host implements it.
package com.didichuxing.tracklib;

public interface ITrackerContext {
    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    AppSource getAppSource();

    String getAppKey();

    String getAppSecret();
}
