// Stand-in for the closed voice-assistant SDK's record-source check
// (com.didi.map.sdk.assistant.recordsource): whether a recorder outside the assistant holds the
// microphone. No outside recorder registers with it here, so none is reported.
package com.didi.map.sdk.assistant.recordsource;

public final class RecordSourceHelper {
    private RecordSourceHelper() {
    }

    public static boolean isOuterRecording() {
        return false;
    }
}
