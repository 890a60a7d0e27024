/*
 * Drives the capture screen of a detection flow. attach binds every view and click listener, the
 * hosting controller then pushes state into the fragment through the overridden setters, and
 * onClick forwards user taps back to the controller. setUploaded switches between two modes: a
 * capture mode with the camera surface, outline and tip, and a review mode that shows the captured
 * picture or a looping video with confirm and recapture buttons. A fallback path, entered from a
 * tappable hint, swaps the FAQ icon for a manual shutter, and the fallbackShown flag keeps it in
 * place after a return to capture mode. Several setters only cache strings (token, user, request,
 * transaction, mode) that are later passed to the shoot-requirement screen.
 */
package app.dorvonix.detect;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Placeholder;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didi.safety.onesdk.ui.HollowEffectView;
import com.didichuxing.security.carface.R;

import app.player.BasePlayerFragment;
import app.player.DetectCallback;

import helper.WebLauncher;

import image.ImageLoader;

import utils.DetectColors;

import speech.model.SpeechConfig;

public class DorvonixDetectFragment extends BasePlayerFragment implements View.OnClickListener {

    /**
     * Whether a result has been captured. isPlaying returns it and isDetecting returns its
     * negation, so detection is reported only while this is false.
     */
    public boolean uploaded;

    public GLSurfaceView cameraView;

    public ImageView shootButton;

    public TextView tipText;

    public ImageView flashlightIcon;

    public Placeholder volumePlaceholder;

    public ImageView volumeIcon;

    /**
     * Set by setLiveMode. Together with volumeOn it decides whether setUploaded plays a voice
     * prompt.
     */
    public boolean volumeVisible;

    /**
     * Set by setVolumeOn. A prompt plays only when this and volumeVisible are both true and a
     * soundPlayer has been supplied.
     */
    public boolean volumeOn;

    public TextView pageTitle;

    public View detectArea;

    public HollowEffectView hollowEffectView;

    public View fragmentContainer;

    /**
     * Last tip text written to tipText, kept so setTip can skip redundant setText calls. Every
     * path here that writes tipText directly also updates this cache.
     */
    public String originalTip;

    /**
     * Read only in attach, where maxRatio becomes the video's top margin. setVideoConfig
     * separately shifts the video by confidence.
     */
    public SpeechConfig videoConfig;

    public ImageView focusIcon;

    /**
     * Translation last applied to focusIcon by the touch handler, measured from the icon's
     * laid-out position.
     */
    public float dragX;

    public float dragY;

    public ImageView detectOutline;

    /**
     * Created and started once by setVolumeLevel. release cancels it and sets it back to null so
     * that the next setVolumeLevel starts a fresh sweep.
     */
    public AnimatorSet scanAnimator;
    public ImageView scanIcon;

    public ImageView uploadImage;

    public View bigUploadContainer;

    public ImageView bigUploadImage;

    public View uploadImgContainer;

    public View detectFunctionArea;

    public View uploadFunctionArea;

    public TextView confirmButton;

    public TextView recaptureButton;

    public ImageView quitIcon;

    public String requestId;
    public Bitmap bitmap;

    public String sourcePath;

    public String sceneToken;

    public String userId;

    public String transactionId;
    public String mode;

    public ImageView outlineRect;
    public TextView confirmGuideText;

    /**
     * Chooses the review layout in setUploaded: true shows the video variant, false the picture
     * variant.
     */
    public boolean videoVisible = false;

    public SoundPlayer soundPlayer;

    public TextView faqIcon;

    public String faqUrl;

    public VideoView videoView;

    public View fallbackTextArea;

    public String fallbackDetailText;

    public View fallbackDetailArea;

    /**
     * Set by showFallbackGuide and never cleared here. It makes setUploaded(false) restore the
     * fallback guide, and it makes hideControls restart the fallback instead of showing the entry
     * hint.
     */
    public boolean fallbackShown = false;

    public View shutterIcon;

    /**
     * Supplied by applyViewColor. The shoot click, setProgressVisible(true) and setVolumeOn(true)
     * read themeColor from it, so it must be set before those run.
     */
    public GuideResponseResult.ViewColor viewColor;

    /**
     * Detection is reported as active exactly when no result is uploaded.
     */
    @Override
    public boolean isDetecting() {
        return !isPlaying();
    }

    @Override
    public int getContainerId() {
        return com.didi.safety.onesdk.R.id.detect_layout_container;
    }

    @Override
    public int getLayout() {
        return R.layout.dorvonix_transport_detect_layout;
    }

    /**
     * Must run before the other setters that touch views, since every view field is looked up
     * here. setVideoConfig, for example, dereferences videoView.
     */
    @Override
    public void attach(FragmentActivity fragmentActivity, DetectCallback playerCallback) {
        super.attach(fragmentActivity, playerCallback);
        cameraView = findView(R.id.shannon_detection_real_rect);
        flashlightIcon = findView(R.id.shannon_detect_flashlight_icon);
        flashlightIcon.setOnClickListener(this);
        volumeIcon = findView(R.id.shannon_detect_volume_icon);
        volumeIcon.setOnClickListener(this);
        volumePlaceholder = findView(R.id.volume_placeholder);

        shootButton = findView(R.id.shannon_detect_shoot_require);
        shootButton.setOnClickListener(this);

        focusIcon = findView(R.id.detection_focus_icon);
        pageTitle = findView(R.id.shannon_detect_page_title);
        detectOutline = findView(R.id.shannon_detect_outline);
        outlineRect = findView(R.id.dorvonix_detect_outline_rect);
        confirmGuideText = findView(R.id.confirm_guide_text);
        detectOutline.setVisibility(View.VISIBLE);
        tipText = findView(R.id.shannon_detect_tip);
        // Seeds the change-detection cache with the layout's initial tip, so a first setTip with
        // the same text leaves the view alone.
        originalTip = tipText.getText() != null ? tipText.getText().toString() : null;
        confirmButton = findView(R.id.shannon_upload_confirm);
        recaptureButton = findView(R.id.shannon_upload_recapture_btn);

        bigUploadImage = findView(R.id.shannon_big_upload_img);
        scanIcon = findView(R.id.shannon_detection_recording_scan);
        hollowEffectView = findView(R.id.vertical_detection_hollow_effect_view);
        detectArea = findView(R.id.shannon_detection_detect_area);
        detectArea.setOnClickListener(this);
        // Capture mode starts with the detection area tappable. setUploaded disables it during
        // review.
        detectArea.setEnabled(true);

        uploadImage = findView(R.id.shannon_upload_img);
        detectFunctionArea = findView(R.id.shannon_detect_function_area);
        uploadFunctionArea = findView(R.id.shannon_upload_function_area);
        bigUploadContainer = findView(R.id.shannon_big_upload_img_container);
        bigUploadContainer.findViewById(R.id.shannon_close_big_upload_img).setOnClickListener(this);
        confirmButton = findView(R.id.shannon_upload_confirm);
        confirmButton.setOnClickListener(this);
        recaptureButton = findView(R.id.shannon_upload_recapture_btn);
        recaptureButton.setOnClickListener(this);
        fragmentContainer = findView(R.id.shannon_detection_fragment_container);
        quitIcon = findView(R.id.shannon_detection_quit);
        quitIcon.setOnClickListener(this);
        hollowEffectView.setTargetView(detectArea, true);

        faqIcon = findView(R.id.dorvonix_transport_faq_icon);
        faqIcon.setOnClickListener(this);

        videoView = findView(R.id.dorvonix_video_view);
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        // The top margin is applied only if a config was set before attach. A later setVideoConfig
        // applies only a translation, not this margin.
        if (videoConfig != null) {
            layoutParam.topMargin = (int) videoConfig.maxRatio;
            videoView.setLayoutParams(layoutParam);
        }

        uploadImgContainer = findView(R.id.upload_img_container);
        // Moves the focus icon so that it is centred on the touch point
        detectArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    int left = focusIcon.getLeft();
                    int top = focusIcon.getTop();
                    int width = focusIcon.getWidth();
                    int height = focusIcon.getHeight();
                    // Example: an icon laid out at left 100 with width 40, touched at x 300, gets
                    // newX 280 and translation 180, so its centre lands on 300. The vertical axis
                    // works the same way.
                    float newX = event.getX() - width / 2.0f;
                    float newY = event.getY() - height / 2.0f;
                    dragX = newX - left;
                    dragY = newY - top;
                    focusIcon.setTranslationX(dragX);
                    focusIcon.setTranslationY(dragY);
                }
                // Returning false leaves the event unconsumed, so the click listener on detectArea
                // still fires and reaches controller.onDetectAreaClick.
                return false;
            }
        });
        fallbackTextArea = findView(R.id.dorvonix_fallback_text_area);
        fallbackTextArea.setOnClickListener(this);
        fallbackDetailArea = findView(R.id.dorvonix_fallback_detail_area);
        // The fallback detail panel and the manual shutter start hidden. Only showFallbackGuide
        // reveals them.
        fallbackDetailArea.setVisibility(View.GONE);

        shutterIcon = findView(R.id.dorvonix_transport_shutter_icon);
        shutterIcon.setOnClickListener(this);
        shutterIcon.setVisibility(View.GONE);
    }

    /**
     * Formats text with highlightText in the %1$s slot and colours only the inserted part. The
     * start comes from the placeholder's index in the template, which matches the formatted string
     * as long as nothing before it is substituted. For "Tap %1$s now" and "here", the result "Tap
     * here now" is coloured from 4 to 8. color must be a string Color.parseColor accepts.
     */
    public final SpannableString buildHighlightText(String color, String text, String highlightText) {
        String formatText = String.format(text, highlightText);
        SpannableString spannableString = new SpannableString(formatText);

        int start = text.indexOf("%1$s");
        int end = highlightText != null ? start + highlightText.length() : start;

        int c = Color.parseColor(color);
        ForegroundColorSpan span = new ForegroundColorSpan(c);
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setSoundPlayer(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    /**
     * Routes each tap by view id to the matching controller callback. Only the shoot-requirement,
     * FAQ and fallback branches do any work of their own here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shannon_detect_flashlight_icon) {
            controller.onFlashlightClick();
        } else if (id == R.id.shannon_detect_shoot_require) {
            controller.onShootRequireClick();
            // mode must already be set by setTransaction; any value other than "0" sets the
            // isTromotion flag passed to the new fragment. viewColor must already be set by
            // applyViewColor.
            boolean isTromotion = !mode.equals("0");
            ShootRequireFragment speechFragment = ShootRequireFragment.newInstance(sceneToken, userId, requestId, 0, transactionId, isTromotion, controller, viewColor.themeColor);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The requirement screen replaces whatever occupies the fragment container and is
            // pushed on the back stack, so Back returns to capture. commitAllowingStateLoss lets
            // the commit proceed even after the activity has saved its state.
            fragmentTransaction.replace(R.id.shannon_detection_fragment_container, speechFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else if (id == R.id.shannon_upload_confirm) {
            controller.onUploadConfirm();
        } else if (id == R.id.shannon_upload_recapture_btn) {
            controller.onRecapture();
        } else if (id == R.id.shannon_detection_quit) {
            controller.onQuit();
        } else if (id == R.id.shannon_detection_detect_area) {
            controller.onDetectAreaClick();
        } else if (id == R.id.shannon_close_big_upload_img) {
            controller.onCloseBigUploadImage();
        } else if (id == R.id.dorvonix_transport_faq_icon) {
            // faqUrl comes from setFaqUrl, and the page is opened with the application context.
            WebLauncher.open(activity.getApplicationContext(), faqUrl);
        } else if (id == R.id.shannon_detect_volume_icon) {
            controller.onVolumeClick();
        } else if (id == R.id.dorvonix_fallback_text_area) {
            // The guide is shown before the controller is told, so fallbackShown is already true
            // when startFallback and onFallbackSelected run.
            showFallbackGuide();
            controller.startFallback();
            controller.onFallbackSelected();
        } else if (id == R.id.dorvonix_transport_shutter_icon) {
            controller.onShutterClick();
        }
    }

    /**
     * Needs attach to have run, since it moves videoView by confidence at once. The stored config
     * is read again only by a later attach.
     */
    public void setVideoConfig(SpeechConfig videoConfig) {
        this.videoConfig = videoConfig;
        videoView.setTranslationY(videoConfig.confidence);
    }

    @Override
    public GLSurfaceView getSurfaceView() {
        return cameraView;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    @Override
    public void setUserAgent(String title) {
        // The value becomes the page title text.
        pageTitle.setText(title);
    }

    @Override
    public void setReferer(String refer) {
        // Stored as userId, which is later passed to the shoot-requirement screen.
        this.userId = refer;
    }

    @Override
    public void setCategory(String iconUrl) {
        // A null or empty URL leaves the current outline-rectangle image untouched.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.with(activity).load(iconUrl).into(outlineRect);
        }
    }

    @Override
    public void setCaptionText(String maskUrl) {
        // Loads the given image into the detection outline. A null or empty URL keeps the current
        // image.
        if (!TextUtils.isEmpty(maskUrl)) {
            ImageLoader.with(activity).load(maskUrl).into(detectOutline);
        }
    }

    @Override
    public void setTip(String tip) {
        // Only touch the text view when the tip actually changes
        if (originalTip != null && !originalTip.equals(tip) || tip != null && !tip.equals(originalTip)) {
            // Reached only on a real change. Null to null is skipped, but null to "" or "" to null
            // counts as a change.
            originalTip = tip;
            tipText.setText(tip);
        }
        // Visibility is recomputed on every call, whether or not the text changed, and an empty
        // tip hides the view entirely.
        if (!TextUtils.isEmpty(tip)) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    /**
     * The Placeholder decides which view occupies its slot. Muted clears the slot and shows the
     * flashlight; unmuted hides the flashlight and gives the slot to the volume icon only if that
     * icon is visible.
     */
    @Override
    public void setMuted(boolean muted) {
        if (muted) {
            volumePlaceholder.setContentId(View.NO_ID);
            flashlightIcon.setVisibility(View.VISIBLE);
        } else {
            if (volumeIcon.getVisibility() == View.VISIBLE) {
                volumePlaceholder.setContentId(volumeIcon.getId());
            }
            flashlightIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isMuted() {
        // Reports whether the fragment container, where the shoot-requirement screen is placed, is
        // currently visible.
        return fragmentContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Sweeps scanIcon from one detection-area height above its place down to it over duration
     * milliseconds. With a measured height of 600, it moves from -600 to 0.
     */
    @Override
    public void setVolumeLevel(int duration) {
        scanIcon.setVisibility(View.VISIBLE);
        int distance = -detectArea.getMeasuredHeight();
        ObjectAnimator scanAnimation = ObjectAnimator.ofFloat(scanIcon, "translationY", distance, 0F).setDuration(duration);
        // Only the first call after creation or release starts a sweep. While scanAnimator exists,
        // the new animation is built but never played.
        if (scanAnimator == null) {
            scanAnimator = new AnimatorSet();
            scanAnimator.setInterpolator(new LinearInterpolator());
            scanAnimator.play(scanAnimation);
            scanAnimator.start();
        }
    }

    /**
     * Stores the visibility for the voice-prompt check. When shown, the volume icon takes the
     * placeholder slot only if the flashlight is hidden.
     */
    @Override
    public void setLiveMode(boolean visible) {
        volumeVisible = visible;
        if (visible) {
            if (flashlightIcon.getVisibility() == View.VISIBLE) {
                volumePlaceholder.setContentId(View.NO_ID);
            } else {
                volumePlaceholder.setContentId(volumeIcon.getId());
            }
            volumeIcon.setVisibility(View.VISIBLE);
        } else {
            volumePlaceholder.setContentId(View.NO_ID);
            volumeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the detection area's measured width, which is 0 before the first measure pass.
     */
    @Override
    public int getPlaybackState() {
        return detectArea.getMeasuredWidth();
    }

    /**
     * Returns the camera surface's measured width.
     */
    @Override
    public int getCurrentPosition() {
        return cameraView.getMeasuredWidth();
    }

    /**
     * Returns the detection area's measured height.
     */
    @Override
    public int getVideoWidth() {
        return detectArea.getMeasuredHeight();
    }

    @Override
    public int getPreviewHeight() {
        // Returns the camera surface's measured height.
        return cameraView.getMeasuredHeight();
    }

    @Override
    public View getDetectArea() {
        return detectArea;
    }

    @Override
    public boolean isPlaying() {
        return uploaded;
    }

    /**
     * Switches between the capture and review layouts. Review hides the tip, outline and capture
     * controls, shows the confirm and recapture area, and disables detectArea taps. Each variant
     * sets its own guide text and prompt sound, and the picture variant also reveals the upload
     * thumbnail.
     */
    @Override
    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
        if (uploaded && videoVisible) {

            tipText.setVisibility(View.INVISIBLE);
            detectFunctionArea.setVisibility(View.GONE);
            outlineRect.setVisibility(View.GONE);
            detectOutline.setVisibility(View.GONE);
            this.confirmGuideText.setText(R.string.dcf_dorvonix_upload_page_info_video);
            // A prompt plays only when the volume icon is shown and switched on and a soundPlayer
            // was set.
            if (volumeVisible && volumeOn && soundPlayer != null) {
                soundPlayer.play("dorvonix_verify_video.mp3");
            }
            confirmGuideText.setVisibility(View.VISIBLE);
            uploadFunctionArea.setVisibility(View.VISIBLE);
            detectArea.setEnabled(false);
        } else if (uploaded && !videoVisible) {
            tipText.setVisibility(View.INVISIBLE);
            uploadImgContainer.setVisibility(View.VISIBLE);
            uploadImage.setVisibility(View.VISIBLE);
            this.confirmGuideText.setText(R.string.dcf_dorvonix_upload_page_info_pic);
            if (volumeOn && volumeVisible && soundPlayer != null) {
                soundPlayer.play("dorvonix_verify.mp3");
            }
            confirmGuideText.setVisibility(View.VISIBLE);
            detectFunctionArea.setVisibility(View.GONE);
            outlineRect.setVisibility(View.GONE);
            detectOutline.setVisibility(View.GONE);
            uploadFunctionArea.setVisibility(View.VISIBLE);
            detectArea.setEnabled(false);
        } else {
            // Returning to capture clears the tip and its cache together, so the next setTip with
            // any non-empty text is applied.
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("");
            originalTip = "";
            uploadImgContainer.setVisibility(View.INVISIBLE);
            uploadImage.setVisibility(View.GONE);
            detectFunctionArea.setVisibility(View.VISIBLE);
            uploadFunctionArea.setVisibility(View.GONE);
            outlineRect.setVisibility(View.VISIBLE);
            detectOutline.setVisibility(View.VISIBLE);
            detectArea.setEnabled(true);
        }

        // Fallback controls never appear in review. Back in capture, they are either rebuilt from
        // fallbackShown or hidden with the FAQ icon restored.
        if (uploaded) {
            fallbackDetailArea.setVisibility(View.GONE);
            fallbackTextArea.setVisibility(View.GONE);
            shutterIcon.setVisibility(View.GONE);
        } else {
            if (fallbackShown) {
                // In fallback capture mode, a fixed tip replaces the cleared one, and the cache is
                // updated to match.
                tipText.setText("请点击屏幕中央对焦");
                originalTip = "请点击屏幕中央对焦";
                showFallbackGuide();
            } else {
                fallbackDetailArea.setVisibility(View.GONE);
                fallbackTextArea.setVisibility(View.GONE);
                shutterIcon.setVisibility(View.GONE);
                faqIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showToast(String uploadPic) {
        // Only stores the path in sourcePath; nothing is displayed.
        this.sourcePath = uploadPic;
    }

    @Override
    public void setKeepScreenOn(boolean show) {
        if (focusIcon != null) {
            // Shows or hides the focus marker that the touch handler moves.
            focusIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setSelectedTracks(int[] location) {
        // Writes detectArea's window x and y into location[0] and location[1], so the array must
        // hold at least two ints.
        detectArea.getLocationInWindow(location);
    }

    /**
     * Hides the scan line and cancels its animator. Clearing the field lets setVolumeLevel start a
     * new sweep.
     */
    @Override
    public void release() {
        if (scanIcon != null) {
            scanIcon.setVisibility(View.INVISIBLE);
        }

        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
    }

    @Override
    public void showMessage(String token) {
        // Stores the scene token that is passed to the shoot-requirement screen.
        this.sceneToken = token;
    }

    @Override
    public void applyViewColor(GuideResponseResult.ViewColor viewColor) {
        // Stored for later theme lookups. The confirm button gets a gradient, and the recapture
        // button gets a themed outline and text colour.
        this.viewColor = viewColor;
        confirmButton.setBackground(DetectColors.createGradientBackground(viewColor.gradientStartColor, viewColor.gradientEndColor));
        recaptureButton.setBackground(DetectColors.createStrokeBackground(viewColor.themeColor));
        recaptureButton.setTextColor(DetectColors.createTextColor(viewColor.themeColor));
    }

    @Override
    public void setProgressVisible(boolean visible) {

        // Returns early when attach has not run yet.
        if (flashlightIcon == null) {
            return;
        }

        // When on, the flashlight button uses the theme colour and the lit icon, which requires
        // viewColor. When off, it uses white and the unlit icon.
        if (visible) {
            flashlightIcon.setBackground(DetectColors.createSelectedBackground(viewColor.themeColor));
            flashlightIcon.setImageResource(com.didi.safety.onesdk.R.drawable.safety_onesdk_btn_torch_on);
        } else {
            flashlightIcon.setBackground(DetectColors.createNormalBackground(Color.WHITE));
            flashlightIcon.setImageResource(com.didi.safety.onesdk.R.drawable.safety_onesdk_btn_torch_off);
        }
    }

    @Override
    public void setTransaction(String transactionId, String mode) {
        // Both values feed the shoot-requirement screen. mode must be non-null before the shoot
        // button is tapped.
        this.transactionId = transactionId;
        this.mode = mode;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Shows or hides the enlarged upload image layer. Its close button reports to
        // controller.onCloseBigUploadImage.
        if (bigUploadContainer != null) {
            bigUploadContainer.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLogo(Bitmap bitmap) {
        // Puts the bitmap into the small review thumbnail.
        if (uploadImage != null) {
            uploadImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void setBigUploadImage(Bitmap bitmap) {
        if (bigUploadImage != null) {
            bigUploadImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void setSubtitlePath(String requestId) {
        // Stored as requestId for the shoot-requirement screen.
        this.requestId = requestId;
    }

    @Override
    public void setVolumeOn(boolean visible) {
        if (volumeIcon == null) {
            return;
        }

        // When views are not bound yet, everything is skipped, including the flag. The flag is
        // what setUploaded checks before playing a prompt.
        volumeOn = visible;
        if (visible) {
            volumeIcon.setBackground(DetectColors.createSelectedBackground(viewColor.themeColor));
            volumeIcon.setImageResource(com.didi.safety.onesdk.R.drawable.safety_onesdk_btn_volume_on);
        } else {
            volumeIcon.setBackground(DetectColors.createNormalBackground(Color.WHITE));
            volumeIcon.setImageResource(com.didi.safety.onesdk.R.drawable.safety_onesdk_btn_volume_off);
        }
    }

    /**
     * Once the fallback has been shown, this asks the controller to start it again. Otherwise it
     * reveals the fallback entry hint, with its clickable phrase in the fixed highlight colour via
     * buildHighlightText.
     */
    @Override
    public void hideControls() {
        if (fallbackShown) {
            controller.startFallback();
        } else {
            fallbackTextArea.setEnabled(true);
            fallbackTextArea.setVisibility(View.VISIBLE);
            TextView fallbackTextFront = findView(R.id.fallback_text_front);
            SpannableString spannableString = buildHighlightText("#FF7E33", activity.getResources().getString(R.string.dcf_car_fallback_guide_text), "请点击此处");
            fallbackTextFront.setText(spannableString);
        }
    }

    @Override
    public void setControlsVisible(boolean show) {
        // Toggles only the detection outline image.
        if (detectOutline != null) {
            detectOutline.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Records which review variant setUploaded will use and shows or hides the video; INVISIBLE
     * keeps its space in the layout. With no videoView bound, the flag is left unchanged.
     */
    public void setVideoVisible(boolean show) {
        if (videoView != null) {
            if (show) {
                videoVisible = true;
                videoView.setVisibility(View.VISIBLE);
            } else {
                videoVisible = false;
                videoView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void playVideo(String path) {
        // The media controller is attached but kept invisible, and show with Integer.MAX_VALUE
        // keeps it from hiding on a timeout.
        MediaController mediaController = new MediaController(activity);
        mediaController.setVisibility(View.INVISIBLE);
        mediaController.show(Integer.MAX_VALUE);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(path);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // 当prepare完成后，该方法触发
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as the source is prepared and then loops.
                mp.start();
                mp.setLooping(true);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and no completion callback follows.
                return true;
            }
        });
    }

    @Override
    public void setStatusText(String content) {
        // showFallbackGuide inserts and highlights this stored text, so it should be set before
        // the guide is shown.
        this.fallbackDetailText = content;
    }

    /**
     * Enters the fallback capture UI. It sets the persistent flag, replaces the FAQ icon with an
     * enabled manual shutter, and swaps the entry hint for the detail panel, whose text highlights
     * fallbackDetailText.
     */
    public final void showFallbackGuide() {
        fallbackShown = true;
        faqIcon.setVisibility(View.GONE);
        shutterIcon.setEnabled(true);
        shutterIcon.setVisibility(View.VISIBLE);
        fallbackTextArea.setVisibility(View.GONE);
        fallbackDetailArea.setVisibility(View.VISIBLE);
        TextView fallbackDetailText = findView(R.id.fallback_detail_text);
        SpannableString spannableString = buildHighlightText("#FF7E33", activity.getResources().getString(R.string.dcf_car_fallback_detail), this.fallbackDetailText);
        fallbackDetailText.setText(spannableString);
    }
}
