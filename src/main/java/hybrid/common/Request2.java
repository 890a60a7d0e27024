package hybrid.common;

import android.net.Uri;

import java.util.Map;

import hybrid.request.RequestBody;

/**
 * A resource request of a page.
 */
public interface Request2 extends ValueProvider {
    Uri getUrl();

    /** True for the page itself, false for what the page loads. */
    boolean isMainFrame();

    String getMethod();

    Map<String, String> getHeaders();

    Map<String, String> getParams();

    String getContent();

    RequestBody getBody();

    boolean isSecure();

    boolean isRedirect();

    boolean isCancelable();
}
