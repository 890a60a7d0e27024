// Stand-in for the in-trip recording SDK's PCM recorder type
// (com.didi.sdk.audiorecorder.helper.recorder.modules); the SDK can't be had here.
package com.didi.sdk.audiorecorder.helper.recorder.modules;

public interface PcmRecorder {
}
