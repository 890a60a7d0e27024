/*
 * Checks that FusionWebViewFactory wraps a new WebView2's context in a MutableContextWrapper tied
 * to the requesting activity, and that a page released to the shared WebViewPool is handed out
 * again, rebound to the next caller's activity.
 */
package hybrid.webview;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.MutableContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import webpool.WebViewPool;
import webview.WebView2;

@RunWith(RobolectricTestRunner.class)
public class FusionWebViewFactoryTest {

    @Test
    public void aPooledPageIsRebasedOntoTheCallersContext() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        FusionWebViewFactory factory = new FusionWebViewFactory();

        WebView2 made = factory.acquireWebView(first);
        assertTrue(made.getView().getContext() instanceof MutableContextWrapper);
        assertSame(first, made.getActivity());

        // Releasing the page to the pool makes the next acquire reuse this same object instead of
        // building a new one.
        WebViewPool.pool.release(made);
        WebView2 pooled = factory.acquireWebView(second);
        assertSame(made, pooled);
        assertSame(second, pooled.getActivity());
    }
}
