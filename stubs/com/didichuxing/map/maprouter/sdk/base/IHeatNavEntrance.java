// Stand-in for the map-router SDK's heat-map navigation entrance (com.didichuxing.map.maprouter.sdk.base;
// the SDK can't be had here). No caller uses its members.
package com.didichuxing.map.maprouter.sdk.base;

public interface IHeatNavEntrance {
}
