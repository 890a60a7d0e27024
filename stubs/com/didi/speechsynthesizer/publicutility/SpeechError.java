// Stand-in for the speech synthesizer SDK's error (the native synthesizer can't be had here): a code
// and its description.
package com.didi.speechsynthesizer.publicutility;

public class SpeechError {
    public final int code;
    public final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SpeechError{code=" + code + ", description=" + description + "}";
    }
}
