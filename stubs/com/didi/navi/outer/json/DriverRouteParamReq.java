// Stand-in for the closed navigation SDK's driver route request parameters
// (com.didi.navi.outer.json): the way-out code and the destination name.
package com.didi.navi.outer.json;

public class DriverRouteParamReq {
    public int isWayOut;
    public String destName;
}
