// Stand-in for the closed navigation engine's enlargement image and the class that holds it
// (com.didi.hawiinav.core.enlarge; the holder's name encoded, as called); callers only pass it along.
package com.didi.hawiinav.core.enlarge;

public class ralvatia_2 {

    public static class EnlargeImage {
    }
}
