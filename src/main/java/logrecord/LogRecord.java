/*
 * Carries one log entry's fields and renders them as text. The nested Builder collects values
 * through chained with* calls, and build() copies them into a new record through the static
 * setters, each of which assigns one field and returns the value it set. getMessage only
 * substitutes the format arguments. When formatting is enabled, getFormattedMessage also prefixes
 * a date, process id, thread id, process name, level name and tag. A failed format falls back to
 * the raw format string instead of throwing.
 */
package logrecord;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.didi.sdk.logging.Level;

import java.util.Date;
import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LogRecord extends BaseLogRecord {

    public String tag;
    public Object[] formatArgs;
    public int threadId;
    /**
     * When false, getFormattedMessage returns messageFormat untouched, with no argument
     * substitution and no prefix; the Builder defaults it to true.
     */
    public boolean formatEnabled;
    public String messageFormat;
    public String processName;
    public Date timestamp;

    @Override
    public String getFormattedMessage() {
        String newMessage = messageFormat;
        // Substitution runs only when formatting is enabled and there is at least one argument, so
        // a format string containing a literal % but no arguments passes through unchanged. Any
        // formatting exception, for example %d given a String, is swallowed, and the raw
        // messageFormat is kept.
        if (formatEnabled && formatArgs != null && formatArgs.length > 0) {
            try {
                newMessage = String.format(Locale.getDefault(), messageFormat, formatArgs);
            } catch (Exception ignored) {
            }
        }

        // The prefix is added only for a non-empty message; a null or empty message is returned as
        // is. The pid is read from the running process at render time, not stored in the record.
        // With tag Net, thread 12, process main and message ok, the result reads "<date> <pid>-12
        // main <level>/Net: ok".
        if (formatEnabled && !TextUtils.isEmpty(newMessage)) {
            String builder = dates.DateFormatter.format(timestamp) + " " + android.os.Process.myPid() +
                    "-" + threadId + " " + processName + " " + level.name + "/" + tag + ": " + newMessage;
            return builder;
        } else {
            return newMessage;
        }
    }

    @Override
    public String getMessage() {
        // Unlike getFormattedMessage, this ignores formatEnabled and attempts substitution
        // whenever arguments exist; on failure it falls through to the raw format string.
        if (formatArgs != null && formatArgs.length > 0) {
            try {
                return String.format(Locale.getDefault(), messageFormat, formatArgs);
            } catch (Exception ignored) {
            }
        }
        return messageFormat;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public byte[] getBytes() {
        // Byte serialization is not supported; every call throws.
        throw new UnsupportedOperationException();
    }

    /**
     * formatEnabled starts true, and every other field keeps its Java default (null or 0) until a
     * with* call sets it.
     */
    public static final class Builder {

        public String tag;
        public Object[] formatArgs;
        public int threadId;
        public boolean formatEnabled = true;
        public String messageFormat;
        public Level level;
        public String processName;
        public Date timestamp;

        public static Builder builder() {
            return new Builder();
        }

        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder withFormatArgs(Object[] formatArgs) {
            this.formatArgs = formatArgs;
            return this;
        }

        public Builder withThreadId(int threadId) {
            this.threadId = threadId;
            return this;
        }

        public Builder withFormatEnabled(boolean formatEnabled) {
            this.formatEnabled = formatEnabled;
            return this;
        }

        public Builder withMessageFormat(String messageFormat) {
            this.messageFormat = messageFormat;
            return this;
        }

        public Builder withProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public Builder withTimestamp(Date timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder withLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * Each call creates a new record, so one builder can produce several records. Those
         * records share the same formatArgs array and timestamp Date objects, because the
         * references are assigned directly rather than copied.
         */
        public LogRecord build() {
            LogRecord record = new LogRecord();
            LogRecord.setTimestamp(record, timestamp);
            // level is inherited from the base record and has no static setter here, so it is
            // assigned directly.
            record.level = level;
            LogRecord.setThreadId(record, threadId);
            LogRecord.setMessageFormat(record, messageFormat);
            LogRecord.setTag(record, tag);
            LogRecord.setProcessName(record, processName);
            LogRecord.setFormatArgs(record, formatArgs);
            LogRecord.setFormatEnabled(record, formatEnabled);
            return record;
        }

    }

    /**
     * The static setters let build fill a record one field at a time; each one returns the value
     * passed in.
     */
    public static String setTag(LogRecord record, String tag) {
        record.tag = tag;
        return tag;
    }

    public static Object[] setFormatArgs(LogRecord record, Object[] formatArgs) {
        record.formatArgs = formatArgs;
        return formatArgs;
    }

    public static int setThreadId(LogRecord record, int threadId) {
        record.threadId = threadId;
        return threadId;
    }

    public static boolean setFormatEnabled(LogRecord record, boolean formatEnabled) {
        record.formatEnabled = formatEnabled;
        return formatEnabled;
    }

    public static String setMessageFormat(LogRecord record, String messageFormat) {
        record.messageFormat = messageFormat;
        return messageFormat;
    }

    public static String setProcessName(LogRecord record, String processName) {
        record.processName = processName;
        return processName;
    }

    public static Date setTimestamp(LogRecord record, Date timestamp) {
        record.timestamp = timestamp;
        return timestamp;
    }
}
