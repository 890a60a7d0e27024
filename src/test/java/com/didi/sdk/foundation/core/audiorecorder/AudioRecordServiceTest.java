/*
 * Drives the recording service singleton through a fake host. Host implements every manager
 * interface the service asks for, keeps the listeners the service registers, and records the
 * dialogs, toasts and dialog-shown count it receives. start sets the microphone permission, builds
 * an activity and calls init; each test then fires a captured listener, idles the main looper and
 * inspects what Host recorded and the permission state held by AudioRecordBizHolder. The last test
 * loads the recording SDK's LogHost through ServiceLocator and checks that it reads the order and
 * uploads through Host.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import host.LogHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import locator.ServiceLocator;
import upload.UploadService;

/**
 * The recording service as the host app joins it: found through the service lookup, set up with
 * the host's managers, and driven by their events.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordServiceTest {

    /**
     * Keeps what createDialog received so a test can press either button by invoking its callback.
     */
    static class Dialog {
        String content;
        Function0<Unit> positive;
        Function0<Unit> negative;
    }

    /** The host app: its page, login, online and order state, dialogs, toasts and uploader. */
    static class Host implements AudioRecordServiceConfig, AudioRecordBizManagers, BizPassportManager,
            BizOnlineStateManager, BizOrderServingManager, BizViewService, AudioRecordBizManagers.BizAudioUploader {
        final FragmentActivity page;
        /**
         * Logged in from the start; online and serving stay false until a test sets them before
         * firing a listener.
         */
        boolean login = true;
        boolean online;
        boolean serving;
        /**
         * Incremented by onDialogShown; the first test expects exactly one call per dialog.
         */
        int dialogShown;
        final List<Dialog> dialogs = new ArrayList<>();
        final List<String> toasts = new ArrayList<>();
        /**
         * Each add method keeps only the latest listener. The tests call these right after start,
         * so they expect init to have registered them; they would still be null otherwise.
         */
        LoginStateChangedListener loginListener;
        OnlineStateChangedListener onlineListener;
        OrderOrStateChangedListener orderListener;
        /**
         * A recordable, unfinished order with product id 260, which the third test reads back as
         * base_product_id.
         */
        final BizOrder order = new BizOrder() {
            @Override public boolean canRecord() { return true; }
            @Override public boolean isFinished() { return false; }
            @Override public int getProductId() { return 260; }
        };

        Host(FragmentActivity page) {
            this.page = page;
        }

        @Override public Context getAppContext() { return page.getApplicationContext(); }
        @Override public boolean isDebuggable() { return true; }
        @Override public FragmentActivity getActivity() { return page; }
        /**
         * Every manager getter returns this, so the one Host object answers for all of them.
         */
        @Override public AudioRecordBizManagers getBizManagers() { return this; }
        @Override public BizPassportManager getBizPassportManager() { return this; }
        @Override public BizOnlineStateManager getBizOnlineStateManager() { return this; }
        @Override public BizOrderServingManager getBizOrderServingManager() { return this; }
        @Override public TtsService getTtsService() { return null; }
        @Override public BizViewService getBizViewService() { return this; }
        @Override public BizAudioUploader getBizAudioUploader() { return this; }

        @Override public boolean isLogin() { return login; }
        @Override public void addLoginStateChangedListener(LoginStateChangedListener listener) { loginListener = listener; }
        @Override public boolean isOnline() { return online; }
        @Override public boolean hasRecordCache() { return false; }
        @Override public void onDialogShown() { dialogShown++; }
        @Override public void addOnlineStateChangedListener(OnlineStateChangedListener listener) { onlineListener = listener; }
        @Override public boolean isServing() { return serving; }
        /**
         * The order is offered only while serving is true; otherwise the service sees no current
         * order.
         */
        @Override public BizOrder currentOrder() { return serving ? order : null; }
        @Override public void addOrderOrStateChangedListener(OrderOrStateChangedListener listener) { orderListener = listener; }

        /**
         * Only the content and the two callbacks are kept; title and button texts are ignored, and
         * the returned dialog handle does nothing.
         */
        @Override
        public BizDialog createDialog(FragmentActivity activity, String title, String content, String positiveText,
                                      Function0<Unit> onPositiveClick, String negativeText, Function0<Unit> onNegativeClick) {
            Dialog dialog = new Dialog();
            dialog.content = content;
            dialog.positive = onPositiveClick;
            dialog.negative = onNegativeClick;
            dialogs.add(dialog);
            return () -> { };
        }

        @Override public void showToast(String msg) { toasts.add(msg); }
        @Override public BizPermissionFloatCardView createPermissionFloatCardView(Context context) { return null; }

        /**
         * Answers synchronously with errno 0, so the caller's callback has already run when upload
         * returns, which lets the third test read the result right after the call.
         */
        @Override
        public void upload(String url, java.util.Map<String, ?> requestBody, AudioUploadCallback callback) {
            callback.onSuccess(new UploadResponse() {
                @Override public int getErrno() { return 0; }
                @Override public String getErrmsg() { return "ok " + url; }
                @Override public int getRetry() { return 0; }
            });
        }
    }

    /**
     * The permission is set before init so the service sees it from the start. setup() takes the
     * activity through create, start and resume. The same singleton is re-initialized in each
     * test, with env name "test" and the cache directory "rec" that the third test checks.
     */
    private static Host start(boolean micGranted) {
        Application app = RuntimeEnvironment.getApplication();
        if (micGranted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        else shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Host host = new Host(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        AudioRecordService.getInstance().init(
                new AudioRecordConfig("test", 1, 1000L, "s1", new File(app.getCacheDir(), "rec"), 3), host);
        return host;
    }

    /**
     * Dialog contents and toasts are compared against the app's string resources.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void goingOnlineWithoutTheMicrophoneShowsTheAutoEndOffDialog() {
        Host host = start(false);
        assertTrue(AudioRecordService.getInstance().isInitialized());

        // The flag is set before the event because the service may read isOnline while it handles
        // the event.
        host.online = true;
        host.onlineListener.onOnlineStateChanged(true, true);
        assertEquals(1, host.dialogs.size());
        assertEquals(string(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off), host.dialogs.get(0).content);
        assertEquals(1, host.dialogShown);
        // The test expects permission state 2 to be marked as showing once the dialog is created.
        assertTrue(AudioRecordBizHolder.getPermissionState().isDialogShowing(2));

        // Pressing the positive button; the idle lets posted work run before the confirmed state
        // and the go-settings toast are checked.
        host.dialogs.get(0).positive.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AudioRecordBizHolder.getPermissionState().isConfirmed(2));
        assertEquals(List.of(string(R.string.hh_mic_permission_tips_go_settings)), host.toasts);
    }

    @Test
    public void pollingShowsTheTripDialogOnceTheMicrophoneIsWithdrawnAndCancelEndsItsTimeout() {
        Host host = start(true);
        // Serving with the microphone granted: the order event starts the polling, and 10 s of
        // polling with no change shows no dialog.
        host.serving = true;
        host.orderListener.onOrderStateChanged(host.order);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, host.dialogs.size());

        // Withdrawing the permission is what the next polls notice; 10 s more is enough for the
        // trip-check dialog to appear.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, host.dialogs.size());
        assertEquals(string(R.string.hh_mic_permission_tips_dialog_content_for_trip_check), host.dialogs.get(0).content);

        // Pressing the negative button, then idling past the timeout that the comment below refers
        // to.
        host.dialogs.get(0).negative.invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(190));
        // the 180 s timeout would have cleared every scene's state
        assertTrue(AudioRecordBizHolder.getPermissionState().isDialogShowing(3));
        // later polls see no change and show no dialog
        assertEquals(1, host.dialogs.size());
    }

    @Test
    public void recordingSdkHostReadsTheOrderAndUploadsThroughTheApp() throws Exception {
        Host host = start(true);
        host.serving = true;
        // The LogHost is looked up by interface and name; get() returns the instance for that key.
        LogHost logHost = ServiceLocator.load(LogHost.class, "kf_hh_mixing").get();

        // Host.serving is true, so the extra info carries the product id 260 from Host.order along
        // with scene_flag 1.
        JSONObject extra = new JSONObject(logHost.getExtraInfo());
        assertEquals(1, extra.getInt("scene_flag"));
        assertEquals(260, extra.getInt("base_product_id"));
        assertEquals("test", logHost.getEnvName());
        assertTrue(logHost.getCacheDirPath().endsWith("rec"));

        // -1 marks "callback not called", so the 0 asserted below can only come from the upload
        // response.
        AtomicInteger errno = new AtomicInteger(-1);
        // The request goes through Host.upload, whose synchronous success is handed on as the
        // SDK's UploadResponse.
        logHost.getUploadService().upload("https://upload", new HashMap<>(), new UploadService.UploadCallback() {
            @Override public void onSuccess(com.didi.sdk.audiorecorder.model.UploadResponse response) { errno.set(response.errno); }
            @Override public void onFailed() { }
        });
        assertEquals(0, errno.get());
    }
}
