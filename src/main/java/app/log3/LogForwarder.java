/*
 * Adapts a LogHost.LogSink to Logger2 by passing every message straight to the sink; attach does
 * nothing.
 */
package app.log3;

import androidx.annotation.NonNull;

public class LogForwarder implements Logger2 {

    public host.LogHost.LogSink sink;

    public LogForwarder(@NonNull host.LogHost.LogSink sink) {
        this.sink = sink;
    }

    @Override
    public void attach(host.LogHost pHost) {
    }

    @Override
    public void logAll(String... messages) {
        // Messages are joined with no separator; any Throwable from joining or from the sink is
        // printed, not rethrown.
        try {
            StringBuffer x = new StringBuffer();
            for (String msg : messages) {
                x.append(msg);
            }
            sink.log(x.toString());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void log(String message) {
        sink.log(message);
    }

    @Override
    public void log(String message, Throwable op) {
        // The throwable's localized message is appended directly after the text.
        sink.log(message + op.getLocalizedMessage());
    }
}
