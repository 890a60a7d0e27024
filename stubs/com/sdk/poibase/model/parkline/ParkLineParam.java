// Stand-in for the POI SDK's park-line request (com.sdk.poibase, which can't be had here).
package com.sdk.poibase.model.parkline;

public class ParkLineParam {
}
