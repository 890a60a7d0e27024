// Stand-in for the closed navigation engine's enlargement image holder
// (com.didi.hawiinav.core.enlarge), under the names its callers use; they only pass it along.
package com.didi.hawiinav.core.enlarge;

public class ralvatia_2 {

    public static class etenwtheodwrtethryndupfyqzvug_2 {
    }
}
