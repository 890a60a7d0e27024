/*
 * Runs a guide screen shown before a capture flow: bindView fills the view from the card in the
 * launch args, and user actions such as the link, the voice toggle, start, album pick and back
 * come here from the view. The voice state is a boolean per biz type in the SDK's key-value store,
 * read by isVoiceOn and written by saveVoiceSwitch. Starting capture either calls startFlow
 * directly or, when exitConfirm is set, first goes through requestCapture, whose callbacks start
 * the flow, log results or end the page. An album pick is decoded on a background handler, then
 * handed to the main handler for upload or an error. Exits that report a status go through goTo
 * and onCollectResult, which finish the activity and then upload the status.
 */
package guide;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.sign.listener.ExperimentCallback;
import app.sign.listener.ExperimentListener;
import app.sign.listener.ToggleCallback;

import camera.CameraHelper;

import collect.CollectStatus;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.R;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.GuideCallback;
import com.didi.safety.onesdk.business.GuideDialog;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;
import com.didichuxing.omega.sdk.Omega;

import dialog.DialogButton;

import helper.WebLauncher;
import helper.VoicePlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import utils.DetectColors;
import utils.ImageDecoder;
import utils.StatusBarUtils;
import utils.VoiceUtils;

import org.json.JSONObject;

import if_.RequestClient;
import if_.SdkEntry;

import threads.ThreadUtils;

/**
 * Keeps the activity and launch args from the constructor; bindView must run before any method
 * that reads guideView, which is null until then.
 */
public class GuidePresenter extends BasePresenter implements GuideCallback {
    public launch.GuideArgs args;
    public GuideView guideView;

    public FragmentActivity activity;

    public GuidePresenter(FragmentActivity activity, launch.GuideArgs args) {
        this.activity = activity;
        this.args = args;
    }

    @Override
    public void bindView(GuideView guideView) {
        this.guideView = guideView;

        getTracker().trackOpen();

        guideView.setViewColor(args.card.viewColor);

        // The voice icon state comes from the stored flag, while its visibility comes from the
        // card switch, so the two can differ.
        guideView.setVoiceOn(isVoiceOn());
        guideView.setVoiceVisible(args.card.voicebroadcastSwitch);

        guideView.setImageDesc(args.card.cardImgDesc);

        guideView.setHintTitle(args.card.hintWritingTitle);
        guideView.setHint(args.card.hintWriting);
        guideView.setPreviewUrl(args.card.previewUrl);
        guideView.setFrameUrl(args.card.guidePageFrameUrl);
        guideView.setCardDesc(args.card.cardImgDesc);

        guideView.setLinkText(args.card.linkWriting);

        guideView.setAlbumSwitch(args.card.albumUploadSwitch);
        guideView.setRedirectText(args.card.guideRedirectWriting);

        // Album events encode the voice state as 0 when the card hides the voice switch, 1 when
        // voice is on and 2 when it is off; for example, a shown switch with a stored off flag
        // logs 2.
        if (args.card.albumUploadSwitch) {
            int selectStatus = 0;
            if (args.card.voicebroadcastSwitch) {
                selectStatus = isVoiceOn() ? 1 : 2;
            }
            getTracker().trackAlbum(selectStatus);
        }
    }

    @Override
    public void onPreview() {
        int status = 0;
        // Same 0/1/2 encoding, but here it depends on the view's checked state rather than on the
        // card switch.
        if (guideView.isChecked()) {
            status = isVoiceOn() ? 1 : 2;
        }
        getTracker().trackLink(status);

        // getCard returns the same args.card, so the link opens only when linkAddress is
        // non-empty.
        if (!TextUtils.isEmpty(args.card.linkAddress)) {
            WebLauncher.open(activity, getCard().linkAddress);
        }
    }

    /**
     * Adding bizType.toString to the key gives each biz type its own stored switch.
     */
    private String getVoiceKey() {
        return "voiceOn_" + args.bizType.toString();
    }

    @Override
    public void playVoice(String text, MediaPlayer.OnCompletionListener listener) {
        // Nothing plays unless the card enables voice broadcast and the stored flag is on.
        if (!(args.card.voicebroadcastSwitch && isVoiceOn())) {
            return;
        }

        // A bundled voice index is tried first; a negative index falls through to a file path. The
        // listener is attached after play starts.
        int index = VoiceUtils.findVoiceIndex(args.bizType, text);
        if (index >= 0) {
            VoicePlayer.getInstance().play(index);
            if (listener != null) {
                VoicePlayer.getInstance().setOnCompletionListener(listener);
            }
            return;
        }

        String voiceFile = VoiceUtils.getVoicePath(args.bizType, text);
        if (!TextUtils.isEmpty(voiceFile)) {
            boolean exists = false;
            // Any error while checking the file counts as absent; a missing file plays nothing and
            // the listener is never attached.
            try {
                exists = new File(voiceFile).exists();
            } catch (Throwable e) {
            }
            if (exists) {
                VoicePlayer.getInstance().playFile(voiceFile);
                if (listener != null) {
                    VoicePlayer.getInstance().setOnCompletionListener(listener);
                }
            }
        }
    }

    @Override
    public boolean isVoiceOn() {
        // The stored default is on for car face, OCR and global OCR, and off for every other type.
        // The two OCR branches write the value they read back to the store, so the key then holds
        // an explicit value.
        if (args.bizType == BIZ_TYPE.TYPE_CAR_FACE) {
            return (Boolean) SdkEntry.getSpStore().get(getVoiceKey(), true);
        } else if (args.bizType == BIZ_TYPE.TYPE_OCR) {
            boolean isVoiceOn = (Boolean) SdkEntry.getSpStore().get(getVoiceKey(), true);
            saveVoiceSwitch(isVoiceOn);
            return isVoiceOn;
        } else if (args.bizType == BIZ_TYPE.TYPE_GLOBAL_OCR) {
            boolean isVoiceOn = (Boolean) SdkEntry.getSpStore().get(getVoiceKey(), true);
            saveVoiceSwitch(isVoiceOn);
            return isVoiceOn;
        } else {
            return (Boolean) SdkEntry.getSpStore().get(getVoiceKey(), false);
        }
    }

    @Override
    public void finishActivity() {
        activity.finish();
    }

    @Override
    public void toggleVoice() {
        // The new value is saved before the view updates, and playback is stopped only when voice
        // goes from on to off.
        boolean isCurrentVoiceOn = isVoiceOn();
        boolean isVoiceOn = !isCurrentVoiceOn;
        saveVoiceSwitch(isVoiceOn);
        guideView.setVoiceOn(isVoiceOn);
        if (isCurrentVoiceOn) {
            VoicePlayer.getInstance().stop();
        }
        getTracker().trackVoice();
    }

    @Override
    public void setStatusBarColor(int color) {
        if (activity != null) {
            StatusBarUtils.setColor(activity.getWindow(), color);
        }
    }

    @Override
    public int getMode() {
        return args.mode;
    }

    @Override
    public GuideResponseResult.Card getCard() {
        return args.card;
    }

    @Override
    public CameraHelper getCameraHelper() {
        return null;
    }

    @Override
    public DiSafetyLoading createLoading() {
        return new DiSafetyLoading(activity).setDrawable(R.drawable.safety_onesdk_loading);
    }

    @Override
    public void onLoading(boolean visible) {

    }

    @Override
    public void onCollectResult(CollectStatus status, JSONObject result) {
        // The status code is set on the tracker before trackFrom, so that event carries it; the
        // activity is finished before the result is uploaded.
        getTracker().setStatus(status.code);

        getTracker().trackFrom(status.code);

        finishActivity();
        SdkEntry.uploadResult(status, result);
    }

    public void onGuideDone() {
        finishActivity();
    }

    public final void startCapture() {
        // Without a request client the page ends with NOT_INITIALIZED instead of starting the
        // flow; this call passes false to startFlow, while launchPreview passes true.
        if (SdkEntry.getRequestClient() == null) {
            goTo(CollectStatus.NOT_INITIALIZED);
            return;
        }
        SdkEntry.getRequestClient().startFlow(args.mode, activity, false);
    }

    public void trackStart() {
        // Same 0/1/2 voice encoding as onPreview, gated on the view's checked state.
        int selectStatus = 0; // 未选中
        if (guideView.isChecked()) {
            selectStatus = isVoiceOn() ? 1 : 2;
        }
        getTracker().trackStatus(selectStatus);
    }

    @Override
    public void trackClick() {
        // The status event and the click event are logged before any capture request, so they are
        // recorded even if the page then ends for a missing client.
        trackStart();
        // 埋点 ck
        Map<String, Object> params = new HashMap<>();
        if (args.bizType == BIZ_TYPE.TYPE_OCR) {
            params.put("ocr_type", args.card.cardName);
        }
        Omega.trackEvent("pub_sstg_onesdk_guide_ck", SdkEntry
            .buildReportParams(params));

        // With exitConfirm set, capture waits for requestCapture: onSuccess starts the flow,
        // onResult only logs, and onStatusChange may end the page.
        if (args.exitConfirm) {
            if (SdkEntry.getRequestClient() == null) {
                goTo(CollectStatus.NOT_INITIALIZED);
                return;
            }
            SdkEntry.getRequestClient().requestCapture(getMode(), new RequestClient.ResultCallback() {
                @Override
                public void onSuccess() {
                    startCapture();
                }

                @Override
                public void onResult(int result, String msg) {
                    // Result codes map to logged values as 0 to 0, 1 to the CAMERA code, 2 to the
                    // ALBUM code and 3 to -1 with the message; any other value logs nothing.
                    if (result == 0) {
                        getTracker().trackResult(0, null);

                    } else if (1 == result) {
                        getTracker().trackResult(CollectStatus.CAMERA.code, null);

                    } else if (2 == result) {
                        getTracker().trackResult(CollectStatus.ALBUM.code, null);

                    } else if (3 == result) {
                        getTracker().trackResult(-1, msg);
                    }
                }

                @Override
                public void onStatusChange(CollectStatus status) {
                    // An ALBUM status is only recorded on the tracker and the page stays open; any
                    // other status finishes the page through goTo.
                    if (CollectStatus.ALBUM.code == status.code) {
                        getTracker().setStatus(status.code);
                    } else {
                        goTo(status);
                    }
                }
            });
        } else {
            startCapture();
        }
    }

    @Override
    public void onBack() {
        // Back and exit both show the same dialog; only exit logs trackExit first.
        showExitDialog();
    }

    @Override
    public void onExit() {
        getTracker().trackExit();
        showExitDialog();
    }

    @Override
    public void onPageChange(ExperimentListener experimentListener) {

    }

    @Override
    public boolean isAlgoEnabled() {
        return args.card.algoModelSwitch;
    }

    @Override
    public void onWriteLink() {

    }

    @Override
    public float onZoom(int x, int y, float width, float height, float left, float top) {
        return 0;
    }

    @Override
    public void onTorch(boolean isOpen) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void pickImage(Activity activity) {
        int selectStatus = 0;
        if (guideView.isChecked()) {
            selectStatus = isVoiceOn() ? 1 : 2;
        }
        // The voice state is logged before the chooser opens, and the pick result comes back to
        // the activity under request code 4.
        getTracker().trackBack(selectStatus);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent s = Intent.createChooser(intent, "Select Picture");
        activity.startActivityForResult(s, 4);
    }

    @Override
    public void onActivityResult(final Uri localUri, int resultCode) {
        // The client is checked before the result code, so even a cancelled pick ends the page
        // with NOT_INITIALIZED when no client exists.
        if (SdkEntry.getRequestClient() == null) {
            goTo(CollectStatus.NOT_INITIALIZED);
            return;
        }
        // Logged codes are 100000 for a non-null uri with RESULT_OK, 100002 for a cancel and
        // 100001 for anything else, including RESULT_OK with a null uri.
        if (localUri != null && Activity.RESULT_OK == resultCode) {
            // 上报 相册选择成功退出
            getTracker().trackCode(guideView.isChecked() ? (isVoiceOn() ? 1 : 2) : 0, 100000);

            // The preview flow starts right away, while decoding runs on the background handler
            // and its outcome arrives later on the main handler.
            launchPreview();

            decodeImage(localUri);

            return;
        } else if (resultCode == Activity.RESULT_CANCELED){
            // 上报 取消
            getTracker().trackCode(guideView.isChecked() ? (isVoiceOn() ? 1 : 2) : 0, 100002);
        } else {
            // 上报 相册选择失败退出
            getTracker().trackCode(guideView.isChecked() ? (isVoiceOn() ? 1 : 2) : 0, 100001);
        }
    }

    /**
     * No null check on the request client here; the only caller shown, onActivityResult, checks it
     * first.
     */
    public void launchPreview() {
        SdkEntry.getRequestClient().startFlow(args.mode, activity, true);
    }

    public final void decodeImage(final Uri localUri) {
        // Decoding runs off the main thread; a decode error is printed and leaves bitmap null, and
        // the rotation degree is still read from the decoder afterwards.
        ThreadUtils.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                int degree = 0;
                if (localUri != null) {
                    // The card's album upload length and size limits are passed to the decoder.
                    ImageDecoder imageDecoder = new ImageDecoder(activity, args.card.albumUploadImgLength, args.card.albumUploadImgSize);
                    try {
                        bitmap = imageDecoder.decode(localUri);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    degree = imageDecoder.getDegree();
                }

                uploadImage(localUri, bitmap, degree);
            }
        });
    }

    public final void uploadImage(final Uri localUri, final Bitmap bitmap, final int degree) {
        // Back on the main handler, a null bitmap shows an upload error, logs a failure and leaves
        // the page open; otherwise the result is handed on and the activity finishes.
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (bitmap == null) {
                    showUploadError();
                    getTracker().trackFailure();
                } else {
                    onUploadResult(localUri, bitmap, degree);
                    onGuideDone();
                }
            }
        });
    }

    @Override
    public Bitmap decodeBytes(byte[] data, int width, int height, int rotation) {
        return null;
    }

    @Override
    public void onDetect(ToggleCallback toggleCallback) {

    }

    @Override
    public void onCropped(Uri uri) {

    }

    @Override
    public Bitmap onBitmapFilter(Bitmap bitmap) {
        return null;
    }

    @Override
    public boolean onTouchEvent(int x, int y, float width, float height, float left, float top) {
        return false;
    }

    @Override
    public void onStatus(String status, int colorRes) {

    }

    @Override
    public void onPermission(boolean success) {

    }

    @Override
    public void onPermissionsResult(String[] permissions) {

    }

    @Override
    public BuryPoint getTracker() {
        // One tracker is built from the launch args on the first call and kept, so a status set on
        // it goes with later events; the page name is the value getPageName returns.
        if (tracker != null) {
            return tracker;
        }
        BuryPoint.Params params = new BuryPoint.Params();
        params.pageId = args.pageId;
        params.source = args.source;
        params.fromStep = args.fromStep;
        params.toStep = args.toStep;
        params.cardName = args.card.cardName;
        params.algoEnabled = args.card.algoModelSwitch ? 1 : 0;
        params.alivePlan = args.card.alivePlan;
        params.realTimeUpload = args.card.isRealTimeUpload;
        params.pageName = "guidepg";
        tracker = new BuryPoint(params);
        return tracker;
    }

    /**
     * Null until the first getTracker call, which creates and keeps the tracker.
     */
    private BuryPoint tracker;

    private void goTo(CollectStatus status) {
        // Every goTo reports a null result object along with the status.
        onCollectResult(status, null);
    }

    @Override
    public String getPageName() {
        return "guidepg";
    }

    public void showExitDialog() {
        // The dialog has no cancel action; its OK button ends the page with the GUIDE status.
        showDialog(null, new DialogButton.Listener() {
            @Override
            public void onClick() {
                goTo(CollectStatus.GUIDE);
            }
        });
    }

    public void showDialog(DialogButton.Listener cancelListener, DialogButton.Listener okListener) {
        // Each call builds a new GuideDialog, so repeated back presses create separate dialogs.
        createGuideDialog().setButtons(cancelListener, okListener);
    }

    @Override
    public GuideDialog createGuideDialog() {
        // These params match the tracker's except that realTimeUpload is not set here.
        BuryPoint.Params params = new BuryPoint.Params();
        params.pageId = args.pageId;
        params.source = args.source;
        params.fromStep = args.fromStep;
        params.toStep = args.toStep;
        params.cardName = args.card.cardName;
        params.algoEnabled = args.card.algoModelSwitch ? 1 : 0;
        params.alivePlan = args.card.alivePlan;
        params.pageName = getPageName();
        // The theme color comes from pickColor, given the card's theme color and the default theme
        // color resource.
        return new GuideDialog(activity).setParams(params).setThemeColor(DetectColors.pickColor(args.card.viewColor.themeColor, activity.getResources().getColor(R.color.df_theme_color)));
    }

    public String getVoiceText() {
        return null;
    }

    @Override
    public void onResume() {
        // Whatever getVoiceText returns goes through speak to playVoice with no completion
        // listener.
        speak(getVoiceText());
    }

    @Override
    public void onPause() {
        // Playback stops on pause whatever the voice switch is set to.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void speak(String text) {
        playVoice(text, null);
    }

    @Override
    public void onSwitch() {

    }

    @Override
    public GuideCallback getCallback() {
        return this;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onFlagChanged() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onAnimate(boolean hasFinished) {

    }

    @Override
    public void addAnimListener(Animator.AnimatorListener listener) {

    }

    @Override
    public void onAttachFragment(Fragment childFragment) {

    }

    @Override
    public void onTitle(String value) {

    }

    @Override
    public void onDataReady(ExperimentCallback callback) {

    }

    public void saveVoiceSwitch(boolean isVoiceOn) {
        // The value is written under the same per-biz-type key that isVoiceOn reads.
        SdkEntry.getSpStore().putBoolean(getVoiceKey(), isVoiceOn).apply();
    }
}
