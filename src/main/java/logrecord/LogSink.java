package logrecord;

import android.util.Log;

import com.didi.sdk.logging.Level;

/**
 * A named logger of the logging SDK: each line goes to android.util.Log under the logger's name,
 * at the priority of its level. A message with arguments is a String.format pattern, filled as
 * {@link LogRecord#getMessage()} fills it; without arguments it is written as it is. The short
 * forms (log, i, d, w, e) hand on to the level methods; log writes at INFO.
 */
public class LogSink {

    private final String name;

    public LogSink(String name) {
        this.name = name;
    }

    public void verbose(String msg, Object... args) {
        write(Level.VERBOSE, msg, args, null);
    }

    public void debug(String msg, Object... args) {
        write(Level.DEBUG, msg, args, null);
    }

    public void info(String msg, Object... args) {
        write(Level.INFO, msg, args, null);
    }

    public void warn(String msg, Object... args) {
        write(Level.WARN, msg, args, null);
    }

    public void error(String msg, Object... args) {
        write(Level.ERROR, msg, args, null);
    }

    /**
     * The stack trace of t, when there is one, follows the message.
     */
    public void error(String msg, Throwable t) {
        write(Level.ERROR, msg, null, t);
    }

    public void log(String msg, Object... args) {
        info(msg, args);
    }

    public void d(String msg, Object... args) {
        debug(msg, args);
    }

    public void i(String msg, Object... args) {
        info(msg, args);
    }

    public void w(String msg, Object... args) {
        warn(msg, args);
    }

    public void e(String msg, Object... args) {
        error(msg, args);
    }

    private void write(Level level, String msg, Object[] args, Throwable t) {
        LogRecord record = LogRecord.Builder.builder()
                .withTag(name)
                .withLevel(level)
                .withMessageFormat(msg)
                .withFormatArgs(args)
                .build();
        String text = String.valueOf(record.getMessage());
        if (t != null) {
            text += '\n' + Log.getStackTraceString(t);
        }
        Log.println(level.priority, name, text);
    }
}
