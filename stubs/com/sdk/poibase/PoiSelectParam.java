// Stand-in for the POI SDK's selection request (com.sdk.poibase, which can't be had here): the
// parameters of one place selection, typed by the caller's two payloads.
package com.sdk.poibase;

public class PoiSelectParam<A, B> {
}
