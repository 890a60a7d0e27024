// Stand-in for the location SDK's scene type (the SDK can't be had here): what the app is doing
// while it locates.
package com.didichuxing.bigdata.dp.locsdk;

public enum DIDIScene {
    DEFAULT, NAVIGATION, ORDER_SERVING
}
