/*
 * Shows a HotMapDialog built from a DialogInfo in a Robolectric activity and checks its layout:
 * the image is a square whose side is the _150_dp dimension, and the text is 18 scaled pixels and
 * shows the title.
 */
package hotmap.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotMapDialogTest {

    @Test
    public void theDialogShowsASquareImageAndLargeText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogServiceProvider.DialogInfo info = new DialogServiceProvider.DialogInfo();
        info.setTitle("Hot areas");
        HotMapDialog dialog = new HotMapDialog(info);
        // showNow commits the fragment synchronously, so the dialog's views exist when the
        // assertions read them.
        dialog.showNow(activity.getSupportFragmentManager(), "hotmap");

        int side = activity.getResources().getDimensionPixelSize(com.didi.sdk.business.core.hotmap.R.dimen._150_dp);
        assertEquals(side, dialog.imageView().getLayoutParams().width);
        assertEquals(side, dialog.imageView().getLayoutParams().height);
        // 18sp converted to pixels is 18 times scaledDensity, for example 18 at a scale of 1.0;
        // the 0.01 tolerance absorbs float rounding.
        assertEquals(18f * activity.getResources().getDisplayMetrics().scaledDensity, dialog.textView().getTextSize(), 0.01f);
        assertEquals("Hot areas", dialog.textView().getText().toString());
    }
}
