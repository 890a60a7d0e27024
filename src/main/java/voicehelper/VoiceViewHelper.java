package voicehelper;

import android.view.View;

/**
 * Shows and hides the voice assistant's views; a null view is left alone.
 */
public final class VoiceViewHelper {

    private VoiceViewHelper() {
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
