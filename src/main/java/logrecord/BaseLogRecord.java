package logrecord;

import com.didi.sdk.logging.Level;

/**
 * One log line of the logging SDK, at a level.
 */
public abstract class BaseLogRecord {

    public Level level;

    public abstract String getFormattedMessage();

    public abstract String getMessage();

    public abstract String getTag();

    public abstract byte[] getBytes();
}
