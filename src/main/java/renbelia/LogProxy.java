/*
 * Forwards log text to one replaceable VdrLogSink held by a shared instance. Until setSink gives a
 * non-null sink, log and logDebug drop their input.
 */
package renbelia;

public class LogProxy {

    public static class InstanceHolder {
        public static LogProxy INSTANCE = new LogProxy();

        public static LogProxy getInstance() {
            return INSTANCE;
        }
    }

    public static LogProxy getInstance() {
        return InstanceHolder.getInstance();
    }

    public VdrLogSink sink;

    public LogProxy() {
    }

    public void log(String content) {
        if (sink != null) {
            sink.log(content);
        }
    }

    public void logDebug(String content) {
        if (sink != null) {
            sink.debug(content);
        }
    }

    public void setSink(VdrLogSink sink) {
        this.sink = sink;
    }


}
