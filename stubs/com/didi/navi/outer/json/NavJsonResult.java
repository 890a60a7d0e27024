// Stand-in for the closed navigation SDK's JSON route result (com.didi.navi.outer.json); its
// callers only pass it and its Entry along.
package com.didi.navi.outer.json;

public class NavJsonResult {

    public static class Entry {
    }
}
