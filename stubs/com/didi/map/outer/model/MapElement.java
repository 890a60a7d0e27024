// Stand-in for the closed map SDK's map element handle (com.didi.map.outer.model); its callers
// only pass it along and use it as a key.
package com.didi.map.outer.model;

public class MapElement {
}
