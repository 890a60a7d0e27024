// Stand-in for the closed navigation SDK's route traffic data (com.didi.navi.outer.json), under the
// names its callers use; they only pass it and its route item along.
package com.didi.navi.outer.json;

public class etenwtheodwrtethryndupfyqzvug_2 {

    public static class etenwtheodwrtethrynduveektm_2 {
    }
}
