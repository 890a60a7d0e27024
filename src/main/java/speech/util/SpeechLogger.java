package speech.util;

import app.speech.SpeechLogger2;

/**
 * Errors of the speech helpers, in the speech log that {@link SpeechLogger2} writes.
 */
public class SpeechLogger {

    public static void logError(String msg) {
        SpeechLogger2.logSink.error(SpeechLogger2.logTag + "|" + SpeechLogger2.callerInfo() + "\t" + msg);
    }
}
