// Stand-in for the in-trip recording SDK's PCM recorder
// (com.didi.sdk.audiorecorder.helper.recorder.modules). The microphone engine can't be had here:
// it records nothing. DEBUG turns on the modules' detailed log, off as in a release build.
package com.didi.sdk.audiorecorder.helper.recorder.modules;

public class PcmRecorderImpl implements PcmRecorder {
    public static boolean DEBUG = false;
}
