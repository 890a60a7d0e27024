/*
 * Checks that setNormalStyle gives a button black text on the normal background and clips it to
 * its outline, and that setHighlightStyle then switches it to white text on the highlight
 * background.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import com.didi.sdk.business.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewKtTest {

    @Test
    public void normalAndHighlightButtonsDifferInBackgroundAndText() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        TextViewKtKt.setNormalStyle(button);
        assertEquals(Color.BLACK, button.getCurrentTextColor());
        // shadowOf reports which drawable resource the background was created from, so the check
        // needs no pixel comparison.
        assertEquals(R.drawable.hh_shape_bg_btn_normal, shadowOf(button.getBackground()).getCreatedFromResId());
        assertTrue(button.getClipToOutline());

        TextViewKtKt.setHighlightStyle(button);
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertEquals(R.drawable.hh_shape_bg_btn_highlight, shadowOf(button.getBackground()).getCreatedFromResId());
    }
}
