package speech.util;

import app.speech.SpeechLogger2;

/**
 * The recognition client's log lines, in the speech log that {@link SpeechLogger2} writes.
 */
public class AsrLog {

    public static void info(String msg) {
        SpeechLogger2.logSink.info(SpeechLogger2.logTag + "|" + SpeechLogger2.callerInfo() + "\t" + msg);
    }

    public static void error(String msg) {
        SpeechLogger.logError(msg);
    }
}
