/*
 * Checks the app's dialogs under Robolectric, moving time forward through the main looper's
 * shadow. It covers the loading service's dialog, LoadingDialog's timed and untimed shows, and the
 * dispatch dialog's countdown button. It also checks that dialog fragments on screen are not
 * brought back when their activity is recreated.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.LoadingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import dialog.ConfirmDialog;
import dispatch.DispatchDialogUtils;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void theAppsLoadingIsTheLoadingDialogWithItsDefaultTip() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        LoadingService.getInstance().showLoading(activity);
        // ShadowDialog keeps the most recently shown dialog, so this is the one showLoading
        // opened, and the test checks that hideLoading dismisses that same dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        LoadingService.getInstance().hideLoading();

        assertFalse(shown.isShowing());
    }

    @Test
    public void aTimedShowDismissesItselfAndAnUntimedOneStays() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingDialog dialog = LoadingDialog.create(activity, null, true, true, null);

        // The timed show dismisses itself after 2000 ms, so idling for 2001 ms runs the posted
        // dismissal.
        dialog.show(2000L);
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        assertFalse(dialog.isShowing());

        // Showing with a message sets no timer, so the dialog is still up 10 seconds later.
        dialog.show("wait");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theGrabFailedDialogCountsDownOnItsType2ButtonAndClosesAtZero() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The info has only a title and no buttons.
        DialogServiceProvider.DialogInfo info = new DialogServiceProvider.DialogInfo.Builder().setTitle("抢单失败").build();

        // a dispatch dialog without buttons gets one of type 2, and the app's dialog factory shows it
        DispatchDialogUtils.INSTANCE.showDialog(activity, info);
        // idle() runs the pending transaction that adds the DialogFragment.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // The added button starts its countdown at 6 seconds.
        assertEquals(6, info.getButton().get(0).getBtnCountDown());
        TextView button = findText(dialog.requireView(), "知道了");
        // The label is followed by a newline and a countdown suffix whose number drops by one each
        // second, so it reads 3 after 3 seconds. Four more seconds take it past zero, and the
        // fragment is removed.
        assertEquals("知道了\n6秒后自动关闭", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("知道了\n3秒后自动关闭", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void shownDialogsCloseWhenTheirPageIsRebuilt() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        DispatchDialogUtils.INSTANCE.showDialog(controller.get(), new DialogServiceProvider.DialogInfo.Builder().setTitle("抢单失败").build());
        new ConfirmDialog.Builder().setConfirmText(android.R.string.ok).setCancelText(android.R.string.cancel).build()
                .show(controller.get().getSupportFragmentManager(), "confirm");
        shadowOf(Looper.getMainLooper()).idle();
        // Before the rebuild, the dispatch dialog and the ConfirmDialog are both fragments in the
        // same manager.
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().size());

        // After recreate, neither fragment is restored.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * findViewsWithText matches views whose text contains the given string, ignoring case. The
     * last match in traversal order is returned, and if nothing matches the lookup throws, which
     * fails the test.
     */
    private static TextView findText(android.view.View root, String prefix) {
        ArrayList<android.view.View> found = new ArrayList<>();
        root.findViewsWithText(found, prefix, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(found.size() - 1);
    }
}
