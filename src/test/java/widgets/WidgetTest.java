/*
 * Shows a LoadingDialog in a real activity and checks its widget. The widget is not cancelable and
 * carries a default message that a later show call replaces in the same view. The dialog hides
 * again once the timeout given to the first show has passed.
 */
package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void theLoadingDialogShowsTheWidgetWithItsMessageUntilItTimesOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = LoadingDialog.create(activity, null, false, true, null);
        // The 1000 ms timeout is what the one-second idle at the end runs out.
        dialog.show(1000L);
        assertTrue(dialog.isShowing());
        Widget widget = (Widget) dialog.getInstance();
        assertFalse(shadowOf(widget).isCancelable());
        // The message is the second child of the first view in the widget's content frame.
        ViewGroup box = (ViewGroup) ((ViewGroup) widget.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Loading…", ((TextView) box.getChildAt(1)).getText().toString());

        dialog.show("Saving");
        assertEquals("Saving", ((TextView) box.getChildAt(1)).getText().toString());
        // Advancing the clock one second reaches the timeout set by the first show, even after the
        // message changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }
}
