// Stand-in for the fused-location SDK's native callbacks: the native VDR engine (see JniUtils)
// calls onFuseLocChanged with each fused fix, and it goes to the listener that is set.
package com.didi.flp.v3.jni;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

public final class NativeUtils {
    private static volatile FuseLocListener4Native listener;

    private NativeUtils() {
    }

    public static void setFuseLocNativeListener(FuseLocListener4Native fuseLocListener) {
        listener = fuseLocListener;
    }

    /** Called by the native engine with a fused fix. */
    public static void onFuseLocChanged(DLocation location) {
        FuseLocListener4Native l = listener;
        if (l != null) {
            l.onFuseLocChanged(location);
        }
    }

    public interface FuseLocListener4Native {
        void onFuseLocChanged(DLocation location);
    }
}
