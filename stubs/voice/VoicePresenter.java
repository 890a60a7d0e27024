// Stand-in for the voice-assistant SDK's voice presenter, which drives the assistant's voice view.
// The speech engine behind it can't be had here: it keeps the listener that it is given and
// whether it was destroyed, and hears nothing.
package voice;

public class VoicePresenter {
    private VoicePresenterListener listener;
    private boolean destroyed;

    public void setListener(VoicePresenterListener listener) {
        this.listener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /** What the voice view went through. */
    public interface VoicePresenterListener {
        void onVoiceStart(VoiceAssistView voiceAssistView);

        void onVoiceEnd(VoiceAssistView voiceAssistView);

        void onVoiceCancel(VoiceAssistView voiceAssistView);

        void onVoiceEvent(VoiceAssistView voiceAssistView, int event);
    }
}
