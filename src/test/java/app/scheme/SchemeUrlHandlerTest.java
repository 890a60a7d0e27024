/*
 * Checks that SchemeUrlHandler hands apk downloads and listed schemes to other apps through
 * ACTION_VIEW intents, and lets other URLs load in the page. The page helper wraps a URL in a
 * minimal WebView2 whose only working part is the activity, and the started intents are read from
 * that activity.
 */
package app.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.didichuxing.apollo.sdk.Apollo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import webview.WebView2;

@RunWith(RobolectricTestRunner.class)
public class SchemeUrlHandlerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private WebView2 page(String url) {
        return new WebView2() {
            public View getView() { return null; }
            public Activity getActivity() { return activity; }
            public String getOriginalUrl() { return url; }
            public String getUrl() { return url; }
            public Object getExtraData(String key) { return null; }
            public BridgeInvoker getBridgeInvoker() { return null; }
        };
    }

    @Test
    public void aFusionPageHandsApksAndConfiguredSchemesToOtherApps() {
        // The handler keeps the toggle's values it sees when it is built, so the toggle is on only
        // for the constructor. Switching it off in finally keeps a failure from carrying it into
        // other tests.
        Apollo.setToggle("passenger_fusion_scheme_intent", true, Collections.singletonMap("scheme", "alipays://,weixin://"));
        SchemeUrlHandler handler;
        try {
            handler = new SchemeUrlHandler();
        } finally {
            Apollo.setToggle("passenger_fusion_scheme_intent", false, null);
        }
        WebView2 fusion = page("https://h5.example/wallet");

        // An apk URL is taken over and opened as a view intent with the same URL.
        assertTrue(handler.shouldOverrideUrl(fusion, "https://dl.example/app.apk"));
        Intent apk = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, apk.getAction());
        assertEquals("https://dl.example/app.apk", apk.getDataString());
        // A scheme from the toggle's comma-separated list is handled the same way.
        assertTrue(handler.shouldOverrideUrl(fusion, "alipays://platformapi/startapp"));
        assertEquals("alipays://platformapi/startapp", shadowOf(activity).getNextStartedActivity().getDataString());

        // A plain web link is left to the page.
        assertFalse(handler.shouldOverrideUrl(fusion, "https://h5.example/next"));
        // A file page does not hand off even a listed scheme, and no further activity is started.
        assertFalse(handler.shouldOverrideUrl(page("file:///local"), "alipays://platformapi/startapp"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
