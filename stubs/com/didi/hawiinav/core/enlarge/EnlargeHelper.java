// Stand-in for the closed navigation engine's crossing-enlargement types
// (com.didi.hawiinav.core.enlarge); its callers only pass a Picture along.
package com.didi.hawiinav.core.enlarge;

public class EnlargeHelper {

    public static class Picture {
    }
}
