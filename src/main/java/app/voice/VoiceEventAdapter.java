/*
 * Implements VoiceCallback while storing a VoiceSession and a VoiceSessionListener in public
 * fields; no code in this class reads either field.
 */
package app.voice;

import session.VoiceSession;
import session.VoiceSessionListener;

// Holds a session and its listener; every callback is a no-op.
public class VoiceEventAdapter implements VoiceCallback {

    public VoiceSession session;
    public VoiceSessionListener delegate;

    /**
     * Both references are stored without a null check and can be replaced later through the public
     * fields.
     */
    public VoiceEventAdapter(VoiceSession session, VoiceSessionListener delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public void onSpeechStart() {
    }

    @Override
    public void onText(String text) {
    }

    @Override
    public void onResults(Object results) {
    }

    @Override
    public void onVolume(float value) {
    }

    @Override
    public void onEventEnd(Object results) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(int errCode) {
    }

    @Override
    public void onStop() {
    }
}
