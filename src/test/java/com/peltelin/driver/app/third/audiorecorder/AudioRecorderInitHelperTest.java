/*
 * Checks the recording service as app start wires it. The log host loaded under kf_hh_mixing
 * reports the environment of the current host config, and a refused microphone request for scene 4
 * goes through the app's own dialog. The refusal is fed into home's onRequestPermissionsResult
 * with the code and permissions Robolectric recorded, so the callback takes the path a real denial
 * takes.
 */
package com.peltelin.driver.app.third.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.api.HostConfig;
import com.didi.sdk.foundation.core.audiorecorder.R;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.LogHost;
import locator.ServiceLocator;

/** The in-trip recording service as the app sets it up at start. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderInitHelperTest {

    @Test
    public void aRefusedMicrophoneBeforeGoingOnlineShowsTheStartOffDialog() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LogHost host = ServiceLocator.load(LogHost.class, "kf_hh_mixing").get();
        assertEquals(HostConfig.getInstance().getCurrentHost(), host.getEnvName());

        List<String> heard = new ArrayList<>();
        // Scene 4 is the one whose refusal, by the string checked below, shows the start-off
        // content; the callback records which branch runs.
        AudioRecordService.getInstance().requestMicPermissionWithScene(4, home, new MicPermissionCheckCallback() {
            @Override
            public void onGranted() {
                heard.add("granted");
            }

            @Override
            public void onDenied() {
                heard.add("denied");
            }
        });
        // Replays the last permission request's code and names with a denial, as Android would
        // deliver them after the user refuses.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("denied"), heard);

        // the app's dialog: title, content, then the "go to settings" and cancel buttons
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's views are read by position under android.R.id.content: child 1 is the
        // content text and child 2 the go-to-settings button, so changing the layout's order
        // breaks these lookups.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(home.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off),
                ((TextView) root.getChildAt(1)).getText().toString());
        root.getChildAt(2).performClick();
        // Idles the main looper so that whatever the click posted, including the toast, has run
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.hh_mic_permission_tips_go_settings), ShadowToast.getTextOfLatestToast());
    }
}
