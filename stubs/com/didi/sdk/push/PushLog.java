// Stand-in for the push SDK's log switch (the SDK can't be had here): the lowest android.util.Log
// priority that the SDK would write.
package com.didi.sdk.push;

public final class PushLog {
    private static volatile int level = 8;

    private PushLog() {
    }

    public static void setLevel(int level) {
        PushLog.level = level;
    }

    public static int getLevel() {
        return level;
    }
}
