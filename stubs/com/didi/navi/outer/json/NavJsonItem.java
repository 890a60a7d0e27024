// Stand-in for the closed navigation SDK's JSON route item (com.didi.navi.outer.json); its callers
// only pass it along.
package com.didi.navi.outer.json;

public class NavJsonItem {
}
