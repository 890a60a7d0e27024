/*
 * Shows the pay dialogs inside a Robolectric FragmentActivity and checks their views and button
 * behaviour. Showing and dismissing a DialogFragment commit fragment transactions, which run on
 * the main looper. That is why each show or click is followed by ShadowLooper.idleMainLooper
 * before the asserts.
 */
package com.kf.universal.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UniversalPayCommonDialogTest {

    /**
     * Built to the resumed state, once per test instance, so each test gets its own fragment
     * manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void withoutATitleOnlyTheDetailShowsAndTheButtonRunsThenCloses() {
        List<String> clicks = new ArrayList<>();
        UniversalPayCommonDialog dialog = new UniversalPayCommonDialog();
        dialog.setDetailText("detail");
        dialog.setButton("ok", v -> clicks.add("ok"));
        dialog.show(activity.getSupportFragmentManager(), "pay");
        // Runs the pending show transaction so the dialog's views exist.
        ShadowLooper.idleMainLooper();

        // No title was set, so the title view is GONE.
        assertEquals(View.GONE, dialog.titleView.getVisibility());
        assertEquals("detail", dialog.detailView.getText().toString());
        // The click runs the given listener and then dismisses. The dismissal finishes only when
        // the looper idles.
        dialog.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ok"), clicks);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anErrorWithoutButtonsGetsTheConfirmButton() {
        UniversalPayErrorDialog dialog = new UniversalPayErrorDialog();
        dialog.setTitle("title");
        dialog.show(activity.getSupportFragmentManager(), "error");
        ShadowLooper.idleMainLooper();
        ErrorMessage error = new ErrorMessage();
        error.message = "failed";
        // The error carries a message and no buttons, so the dialog falls back to the
        // universal_confirm text.
        dialog.showError(error);

        assertEquals(activity.getString(R.string.universal_confirm), dialog.buttonText);
        assertEquals(View.VISIBLE, dialog.titleView.getVisibility());
        assertEquals("title", ((TextView) dialog.titleView).getText().toString());
        // Calling the listener with a null view still dismisses the dialog.
        dialog.buttonListener.onClick(null);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
