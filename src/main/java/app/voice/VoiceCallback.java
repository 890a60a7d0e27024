package app.voice;

/**
 * Hears a recognition's progress: speech start, text, results, volume, its end, cancel, stop and
 * errors.
 */
public interface VoiceCallback {
    void onSpeechStart();

    void onText(String text);

    void onResults(Object results);

    void onVolume(float value);

    void onEventEnd(Object results);

    void onCancel();

    void onError(int errCode);

    void onStop();
}
