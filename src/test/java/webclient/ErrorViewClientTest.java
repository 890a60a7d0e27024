/*
 * Tests ErrorViewClient against WebView2 and Request2 objects built as reflection proxies, with
 * every call the fakes see logged into one ordered list. The page's extra data comes from a map
 * holding a white-check util and a web delegate that log their calls. The page's bridge invoker
 * logs each script it runs. Each test compares that list after driving progress, request errors or
 * page commit, and delayed checks are reached by advancing the main looper's clock.
 */
package webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;
import com.didi.onehybrid.util.WhiteCheckUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import delegate.WebDelegate;
import hybrid.common.Request2;
import hybrid.common.ResourceError;
import indicator.ProgressIndicator;
import norvitra.chain.ChainWebViewClient;
import tb.bridge.WhiteCheckHandler;
import webview.WebView2;

@RunWith(RobolectricTestRunner.class)
public class ErrorViewClientTest {

    /**
     * Ordered log of everything the fakes saw; every test asserts against it.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Answers to getExtraData, keyed by its first argument and filled in the constructor.
     */
    private final Map<String, Object> extras = new HashMap<>();
    private final View pageView = new View(RuntimeEnvironment.getApplication());
    /**
     * The page proxy answers only these three methods; the bridge invoker logs "script" for each
     * script it is given.
     */
    private final WebView2 page = proxy(WebView2.class, Map.of(
            "getView", pageView,
            "getOriginalUrl", "https://page",
            "getBridgeInvoker", (WebView2.BridgeInvoker) script -> calls.add("script")));

    /** The container's types, answering only what the clients read; extras come from the map. */
    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, Map<String, Object> answers) {
        // Methods missing from the map return null, except those returning boolean, which default
        // to false so unboxing a null can't throw.
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> method.getName().equals("getExtraData") ? extras.get(args[0])
                        : method.getReturnType() == boolean.class ? answers.getOrDefault(method.getName(), false)
                        : answers.get(method.getName()));
    }

    /**
     * Installs the two fakes that the clients fetch through getExtraData under these keys.
     */
    public ErrorViewClientTest() {
        extras.put("whiteChecker", new WhiteCheckUtil() {
            @Override
            public void check(WebView2 webView, CheckScene scene, String url, FusionRuntimeInfo info) {
                calls.add("check " + scene + " " + url);
            }
        });
        extras.put("webDelegate", new WebDelegate() {
            @Override public void showLoading() { calls.add("show"); }
            @Override public void hideLoading(WebView2 webView) { calls.add("hide"); }
        });
    }

    /**
     * Moves the main looper's clock forward, running the tasks that come due in that many seconds.
     */
    private static void after(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A request proxy that answers only isMainFrame and getUrl.
     */
    private Request2 request(boolean mainFrame) {
        return proxy(Request2.class, Map.of("isMainFrame", mainFrame, "getUrl", Uri.parse("https://page/res")));
    }

    @Test
    public void progressDrivesTheIndicatorAndTheFirstFullLoadIsCheckedOnceForABlankPage() {
        ProgressIndicator indicator = new ProgressIndicator(RuntimeEnvironment.getApplication());
        ErrorViewClient client = new ErrorViewClient(page, indicator, new FusionRuntimeInfo());

        // Progress below 100 shows the indicator with that value and asks the delegate to show
        // loading.
        client.onProgressChanged(page, 50);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(50, indicator.getProgress());

        // Each report of 100 hides the indicator, resets it to 0 and asks the delegate to hide, so
        // hide is logged twice, yet only one blank-page check runs a second later.
        client.onProgressChanged(page, 100);
        client.onProgressChanged(page, 100);
        assertEquals(View.GONE, indicator.getVisibility());
        assertEquals(0, indicator.getProgress());
        assertEquals(List.of("show", "hide", "hide"), calls);
        after(1);
        assertEquals(List.of("show", "hide", "hide", "check ON_PROGRESS_CHANGED https://page"), calls);
    }

    @Test
    public void onlyAMainFrameErrorGoesDownTheChain() {
        ProgressIndicator indicator = new ProgressIndicator(RuntimeEnvironment.getApplication());
        ErrorViewClient client = new ErrorViewClient(page, indicator, new FusionRuntimeInfo());
        ChainWebViewClient next = new ChainWebViewClient() {
            @Override
            public void onReceivedRequestError(WebView2 view, Request2 request, ResourceError error) {
                assertSame(page, view);
                calls.add("next");
            }
        };
        client.setNext(next);
        ResourceError error = new ResourceError() { };

        // A sub-frame error stops here: the indicator ends hidden and the next client is not
        // called.
        client.onReceivedRequestError(page, request(false), error);
        assertEquals(View.GONE, indicator.getVisibility());
        assertEquals(List.of(), calls);
        // The main-frame error is handed to the next client with the same page.
        client.onReceivedRequestError(page, request(true), error);
        assertEquals(List.of("next"), calls);
    }

    @Test
    public void theInjectedScriptCallsTheBlankPageCheckASecondLater() {
        ErrorViewClient client = new ErrorViewClient(page, new ProgressIndicator(RuntimeEnvironment.getApplication()), new FusionRuntimeInfo());
        // Committing the page runs one script through the bridge invoker.
        client.onPageCommitVisible(page, "https://page");
        assertEquals(List.of("script"), calls);

        // the page's view is shown, so what it posts runs
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(pageView);
        // The DOM-ready callback does not check at once: idling adds nothing, and the check
        // appears only after one more second.
        new WhiteCheckHandler(page, new FusionRuntimeInfo()).onDomContentLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("script"), calls);
        after(1);
        assertEquals(List.of("script", "check DOM_CONTENT_LOADED https://page"), calls);
    }
}
