// Stand-in for the fused-location SDK's native VDR (dead-reckoning) engine, whose library and
// sensors can't be had here. It keeps the settings and state that it is given; it fuses nothing,
// so the fuse listener (NativeUtils) hears only what the native side hands it.
package com.didi.flp.v3.jni;

public final class JniUtils {
    private static volatile boolean running;
    private static volatile String ephFilePath;

    private JniUtils() {
    }

    public static void initWrapper(int mode, boolean debug, boolean minSystem, boolean useGnss, int fusionVersion, boolean is84) {
    }

    public static void startVDR() {
        running = true;
    }

    public static void stopVDR() {
        running = false;
    }

    public static void setEphFilePath(String path) {
        ephFilePath = path;
    }
}
