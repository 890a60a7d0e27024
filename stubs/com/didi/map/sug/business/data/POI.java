// Stand-in for the closed address-suggestion SDK's place (com.didi.map.sug.business.data); its
// callers only pass it along.
package com.didi.map.sug.business.data;

public class POI {
}
