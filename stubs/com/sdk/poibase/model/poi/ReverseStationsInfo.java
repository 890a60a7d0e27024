// Stand-in for the POI SDK's reverse-geocoding answer (com.sdk.poibase.model.poi; the SDK and its
// server can't be had here). No caller reads its members.
package com.sdk.poibase.model.poi;

public class ReverseStationsInfo {
}
