package guide;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

/**
 * The guide page of a capture flow, as its presenter fills it.
 */
public interface GuideView {
    void setViewColor(GuideResponseResult.ViewColor viewColor);

    void setVoiceOn(boolean on);

    void setVoiceVisible(boolean visible);

    void setImageDesc(String desc);

    void setHintTitle(String title);

    void setHint(String hint);

    void setPreviewUrl(String url);

    void setFrameUrl(String url);

    void setCardDesc(String desc);

    void setLinkText(String text);

    void setAlbumSwitch(boolean on);

    void setRedirectText(String text);

    /** Whether the driver ticked the page's check box. */
    boolean isChecked();
}
