package voiceview;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * The voice assistant's view on a page, shown and hidden with the container it sits in.
 */
public class VoiceAssistView extends FrameLayout {

    public VoiceAssistView(Context context) {
        super(context);
    }

    /**
     * The container this view sits in, null while it is not in one.
     */
    public View getVoiceViewParent() {
        ViewParent parent = getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
