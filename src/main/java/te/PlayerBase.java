package te;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

/**
 * The player views' common base: told of configuration changes, and the detection page's state.
 */
public interface PlayerBase {
    void onConfigurationChanged(Configuration configuration);

    /**
     * Whether the page is detecting, rather than showing a capture for upload.
     */
    boolean isDetecting();

    /**
     * Where the page's layout goes, and the layout.
     */
    int getContainerId();

    int getLayout();

    void setTip(String tip);

    int getPreviewHeight();

    View getDetectArea();

    void setUploaded(boolean uploaded);

    void applyViewColor(GuideResponseResult.ViewColor viewColor);

    void setTransaction(String transactionId, String mode);

    void setBigUploadImage(Bitmap bitmap);

    void setVolumeOn(boolean on);
}
