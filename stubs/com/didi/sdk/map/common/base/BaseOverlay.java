// Stand-in for the map common library's overlay type (com.didi.sdk.map.common.base): something
// that the POI layer draws on the map. The map draws nothing here.
package com.didi.sdk.map.common.base;

public interface BaseOverlay {
}
