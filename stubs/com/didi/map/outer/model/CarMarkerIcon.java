// Stand-in for the closed map SDK's car marker icon (com.didi.map.outer.model); its callers only
// pass it along.
package com.didi.map.outer.model;

public class CarMarkerIcon {
}
