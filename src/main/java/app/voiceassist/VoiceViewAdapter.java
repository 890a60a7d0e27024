/*
 * Turns presenter view callbacks into showing or hiding the parent of the voice view through
 * VoiceViewHelper. Showing the view reveals its parent, any state change or detach hides it, and
 * attaching does nothing. Each callback ignores a null view.
 */
package app.voiceassist;

import voiceview.VoiceAssistView;
import voiceview.VoicePresenter.VoicePresenterListener;
import voicehelper.VoiceViewHelper;

public class VoiceViewAdapter implements VoicePresenterListener {
    @Override
    public void onViewStateChanged(VoiceAssistView voiceAssistView, int i) {
        if (voiceAssistView != null) {
            VoiceViewHelper.hideView(voiceAssistView.getVoiceViewParent());
        }
    }

    @Override
    public void onViewAttached(VoiceAssistView voiceAssistView) {
    }

    @Override
    public void onViewDetached(VoiceAssistView voiceAssistView) {
        if (voiceAssistView != null) {
            VoiceViewHelper.hideView(voiceAssistView.getVoiceViewParent());
        }
    }

    @Override
    public void onViewShown(VoiceAssistView voiceAssistView) {
        if (voiceAssistView != null) {
            VoiceViewHelper.showView(voiceAssistView.getVoiceViewParent());
        }
    }
}
