// Stand-in for the location business SDK's POI request state (com.didi.loc.business.locatepoi; the
// SDK can't be had here). No caller reads its members.
package com.didi.loc.business.locatepoi;

public class PoiStatus {
}
