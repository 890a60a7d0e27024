/*
 * Checks two web helpers: destroying a FusionWebView removes it from its parent, and
 * JsonUtil.merge adds pairs into a new object without changing its input.
 */
package app.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.didi.onehybrid.container.FusionWebView;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilTest {

    @Test
    public void aWebViewIsTakenOffItsPageBeforeItIsDestroyed() {
        FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
        FusionWebView web = new FusionWebView(RuntimeEnvironment.getApplication());
        page.addView(web);

        // A true result must also leave the page with no children. Null input returns false for
        // both the plain and the fusion variant.
        assertTrue(WebViewUtil.destroyFusionWebView(web));

        assertEquals(0, page.getChildCount());
        assertFalse(WebViewUtil.destroyWebView(null));
        assertFalse(WebViewUtil.destroyFusionWebView(null));
    }

    @Test
    public void aMergeMakesANewObjectAndLeavesTheSourceAsItWas() throws Exception {
        JSONObject src = new JSONObject("{\"a\":1}");

        // The pair goes into a copy: the result holds both keys in insertion order, while src
        // still holds only a.
        JSONObject merged = JsonUtil.merge(src, new Pair<>("b", 2));

        assertEquals("{\"a\":1,\"b\":2}", merged.toString());
        assertEquals("{\"a\":1}", src.toString());
    }
}
