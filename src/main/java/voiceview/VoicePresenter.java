package voiceview;

/**
 * Drives the voice assistant's view.
 */
public interface VoicePresenter {

    /**
     * Hears the view's life: state changes, attach, detach and show.
     */
    interface VoicePresenterListener {
        void onViewStateChanged(VoiceAssistView voiceAssistView, int state);

        void onViewAttached(VoiceAssistView voiceAssistView);

        void onViewDetached(VoiceAssistView voiceAssistView);

        void onViewShown(VoiceAssistView voiceAssistView);
    }
}
