/*
 * Static logging entry points at trace, debug, info and error levels, plus a protocol label.
 */
package protocol;

public class ProtocolLogs {

    public static final String protocolName ="BT Protocol";

    public static void logTrace(String message) {
    }

    public static void logDebug(String message) {
    }

    public static void logInfo(String message) {
    }

    public static void logError(String message) {
    }
}
