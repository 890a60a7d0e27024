// Stand-in for the closed navigation SDK's log settings (package e2, an encoded name kept as its
// callers use it): the user id and log folder that its log files would carry, as last set.
package e2;

public final class LogBridge {
    private static volatile String userId;
    private static volatile String logPath;

    private LogBridge() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setLogPath(String path) {
        logPath = path;
    }
}
