/*
 * Appends timestamped log lines to a per-day text file from a dedicated background thread. init
 * must run first to capture the application context and start a HandlerThread, and setLogDir
 * supplies the directory. writeToFile only queues work when context, handler and directory are all
 * set; otherwise the line is dropped. logInfo, logWarning and logError build a line with
 * formatLine (time, level letter, formatted text) and pass it to writeToFile. stopThread discards
 * queued writes and quits the looper, after which lines are dropped until init runs again.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ddtaxi.common.tracesdk.TraceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LocFileLogger {
    /**
     * SimpleDateFormat is not thread-safe, so formatLine locks timeFormat; in this class
     * dateFormat is formatted only inside posted tasks on the single handler thread.
     */
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat dateFormat;
    public Context appContext;
    public Handler handler;
    public File logDir;

    static {
        timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH);
        dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    }

    public LocFileLogger() {
        handler = null;
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Returns null when prefix or content is null or when formatting throws, for example on a bad
     * specifier; prefix "I", content "fix %d", args 3 gives "12:00:00.123 I/fix 3".
     */
    public static String formatLine(String prefix, String content, Object... args) {
        if (prefix == null || content == null) {
            return null;
        }
        try {
            String time;
            synchronized (LocFileLogger.timeFormat) {
                time = LocFileLogger.timeFormat.format(new Date());
            }
            return time + ' ' + prefix + '/' + String.format(Locale.getDefault(), content, args);
        } catch (Exception e) {
            return null;
        }
    }

    public final void writeToFile(final String content) {
        // Fields are copied into locals so the posted task uses one consistent snapshot even if
        // stopThread nulls the handler meanwhile.
        final Context c = appContext;
        final Handler h = handler;
        final File dir = logDir;
        if (c != null && h != null && dir != null) {
            h.post(new Runnable() {
                @Override
                public void run() {
                    FileOutputStream fos = null;
                    try {
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The name includes today's date, so lines roll over to a new file each
                        // day; the file is reopened in append mode for every line.
                        String logName = TraceUtils.getLogPrefix(c) + "_locsdk_" + LocFileLogger.getDateFormat().format(new Date()) + ".txt";
                        fos = new FileOutputStream(new File(dir, logName), true);
                        OutputStreamWriter writer = new OutputStreamWriter(fos, Charset.forName("UTF-8"));
                        writer.write(content);
                        writer.write("\n");
                        writer.flush();
                        writer.close();
                    } catch (Exception e) {
                        // Write failures are ignored
                    } finally {
                        // Closing fos in finally releases the file even when writing throws before
                        // writer.close is reached.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            });
        }
    }

    public void setLogDir(File logDir) {
        this.logDir = logDir;
    }

    public void logError(String content, Object... args) {
        writeToFile(LocFileLogger.formatLine("E", content, args));
    }

    public void stopThread() {
        if (handler != null) {
            // Pending writes are dropped, then the looper quits so the thread ends; nulling the
            // handler lets a later init start a new thread.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    public void logInfo(String content, Object... args) {
        writeToFile(LocFileLogger.formatLine("I", content, args));
    }

    public void logWarning(String content, Object... args) {
        writeToFile(LocFileLogger.formatLine("W", content, args));
    }

    public void init(Context context) {
        // Keeping the application context avoids retaining a short-lived context passed by the
        // caller.
        appContext = context.getApplicationContext();
        // A repeated init reuses the running thread instead of starting another.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("LocSDKFileLoggerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }
}
