/*
 * Checks that a ChainWebViewClient which does not override a call hands it to the next link set
 * with setNext, and that the next link's answer is returned.
 */
package norvitra.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChainWebViewClientTest {

    @Test
    public void aCallGoesDownTheChainUntilALinkTakesIt() {
        List<String> seen = new ArrayList<>();
        // The first link overrides nothing, so each call falls through to second.
        ChainWebViewClient first = new ChainWebViewClient() {
        };
        ChainWebViewClient second = new ChainWebViewClient() {
            @Override
            public boolean shouldOverrideUrl(webview.WebView2 view, String url) {
                seen.add(url);
                return url.startsWith("app://");
            }
        };
        first.setNext(second);

        assertTrue(first.shouldOverrideUrl(null, "app://home"));
        assertFalse(first.shouldOverrideUrl(null, "https://example.org"));
        // Both URLs reached second, whichever result it gave.
        assertEquals(2, seen.size());
        // With no link overriding interceptRequest, the chain returns null.
        assertNull(first.interceptRequest(null, null));
    }
}
