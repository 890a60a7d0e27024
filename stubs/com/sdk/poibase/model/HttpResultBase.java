// Stand-in for the POI SDK's server answer (com.sdk.poibase.model, which can't be had here): errno 0
// is success.
package com.sdk.poibase.model;

public class HttpResultBase {
    public int errno;
    public String errmsg;
}
