/*
 * Declares the whole contract between a capture page and the presenter behind it as abstract
 * methods, leaving all flow-specific behaviour to subclasses. The only concrete logic is the album
 * path: onUploadResult runs a picked bitmap through BitmapFilter, encodes it to JPEG in memory and
 * sends the bytes, with the subclass's mode, through SdkEntry. SdkEntry's callback then passes the
 * upload status on as the flow's result. showUploadError is the separate path for an image that
 * could not be read, and only shows a toast. The class has no fields, so any state lives in
 * subclasses or SdkEntry.
 */
package guide;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.didi.safety.onesdk.R;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.GuideCallback;
import com.didi.safety.onesdk.business.GuideDialog;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

import app.sign.listener.ExperimentCallback;
import app.sign.listener.ExperimentListener;
import app.sign.listener.ToggleCallback;
import camera.CameraHelper;
import collect.CollectStatus;
import if_.SdkEntry;
import imaging.BitmapFilter;

/**
 * The presenter of a capture flow's page: what the page tells it (clicks, results, lifecycle) and
 * what it hands the page. A picked image is uploaded from here.
 */
public abstract class BasePresenter {

    public abstract void bindView(GuideView guideView);

    public abstract void onPreview();

    public abstract void playVoice(String text, MediaPlayer.OnCompletionListener listener);

    public abstract boolean isVoiceOn();

    public abstract void finishActivity();

    public abstract void toggleVoice();

    public abstract void setStatusBarColor(int color);

    public abstract int getMode();

    public abstract GuideResponseResult.Card getCard();

    public abstract CameraHelper getCameraHelper();

    public abstract DiSafetyLoading createLoading();

    public abstract void onLoading(boolean visible);

    public abstract void onCollectResult(CollectStatus status, JSONObject result);

    public abstract void trackClick();

    public abstract void onBack();

    public abstract void onExit();

    public abstract void onPageChange(ExperimentListener experimentListener);

    public abstract boolean isAlgoEnabled();

    public abstract void onWriteLink();

    public abstract float onZoom(int x, int y, float width, float height, float left, float top);

    public abstract void onTorch(boolean isOpen);

    public abstract void onReset();

    public abstract void pickImage(Activity activity);

    public abstract void onActivityResult(Uri localUri, int resultCode);

    public abstract Bitmap decodeBytes(byte[] data, int width, int height, int rotation);

    public abstract void onDetect(ToggleCallback toggleCallback);

    public abstract void onCropped(Uri uri);

    public abstract Bitmap onBitmapFilter(Bitmap bitmap);

    public abstract boolean onTouchEvent(int x, int y, float width, float height, float left, float top);

    public abstract void onStatus(String status, int colorRes);

    public abstract void onPermission(boolean success);

    public abstract void onPermissionsResult(String[] permissions);

    public abstract BuryPoint getTracker();

    public abstract String getPageName();

    public abstract GuideDialog createGuideDialog();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void speak(String text);

    public abstract void onSwitch();

    public abstract GuideCallback getCallback();

    public abstract void onDismiss();

    public abstract void onShow();

    public abstract void onMessage(String msg);

    public abstract void onFlagChanged();

    public abstract void onRetry();

    public abstract void onCancel();

    public abstract void onAnimate(boolean hasFinished);

    public abstract void addAnimListener(Animator.AnimatorListener listener);

    public abstract void onAttachFragment(Fragment childFragment);

    public abstract void onTitle(String value);

    public abstract void onDataReady(ExperimentCallback callback);

    /**
     * Uploads a picked image, turned upright, as JPEG for the page's mode; the flow's result is
     * the upload's.
     */
    public void onUploadResult(Uri localUri, Bitmap bitmap, int degree) {
        // The bitmap that BitmapFilter returns for this degree is the one encoded below, not the
        // picked bitmap.
        Bitmap upright = BitmapFilter.apply(bitmap, degree);
        // The whole JPEG is held in heap, and toByteArray copies it again for sending, so a large
        // picture briefly costs twice its encoded size.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality is on compress's 0–100 scale; 90 keeps most detail while shrinking the file.
        upright.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // getMode is read at upload time. The lambda hands the send status straight to
        // uploadResult with null as its second argument, so the flow ends only when send reports
        // back.
        SdkEntry.send(jpeg.toByteArray(), getMode(), "capture/album", status -> SdkEntry.uploadResult(status, null));
    }

    /**
     * Tells the driver that the picked image could not be read.
     */
    public void showUploadError() {
        // Uses SdkEntry's application context, so no Activity is needed, but Toast.makeText must
        // still run on a thread with a Looper, normally the main thread.
        Toast.makeText(SdkEntry.getAppContext(), R.string.safety_onesdk_upload_failed, Toast.LENGTH_SHORT).show();
    }
}
