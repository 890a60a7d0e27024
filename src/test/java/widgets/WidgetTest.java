package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void theLoadingWidgetShowsItsMessageUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Widget widget = Widget.create(activity, "Loading", false, true, new DefaultWidgetFactory());
        widget.show();
        assertTrue(widget.isLoadingShown());
        assertFalse(shadowOf(widget).isCancelable());
        ViewGroup box = (ViewGroup) ((ViewGroup) widget.findViewById(android.R.id.content)).getChildAt(0);
        widget.setMessage("Saving");
        assertEquals("Saving", ((TextView) box.getChildAt(1)).getText().toString());
        widget.dismiss();
        assertFalse(widget.isLoadingShown());
    }
}
