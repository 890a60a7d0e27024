/*
 * Checks that TokenUrlSigner builds and signs the default route query only when
 * HostConstant.ISENCRYPT is on and no query is passed in. With encryption off, a null query gives
 * null. A caller's own query comes back unchanged and unsigned.
 */
package route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.hawiinav.http.RequestSigner;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;

import app.navigation.plan.NavigationPlanParamWrapperJson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenUrlSignerTest {

    @After
    public void tearDown() {
        // ISENCRYPT is a static flag shared by every test in the run, so it is reset after each
        // test and the next one starts unencrypted.
        HostConstant.ISENCRYPT = false;
    }

    @Test
    public void withEncryptionTheDefaultQueryIsSignedAsItIsSent() {
        HostConstant.ISENCRYPT = true;
        TokenUrlSigner signer = new TokenUrlSigner();
        // The provider is where the token comes from, and tk1 shows up as the first parameter of
        // the signed query.
        signer.tokenProvider = new NavigationPlanParamWrapperJson(null, null, 0, true, false, 0, "tk1", 0f, null, null, 0,
                false, null);

        String url = signer.signUrl(null);

        assertEquals("?token=tk1&q=test&strategy=2&fm=1", url);
        // The expected signature covers the method, the route host, the exact URL returned and the
        // user-agent line, each ended by a newline, so any change to the query changes the
        // signature.
        assertEquals(RequestSigner.sign(("GET\n" + HostConstant.getROUTE_SERVER() + "\n" + url + "\nUser-Agent："
                + MapUtil.getUserAgent() + "\n").getBytes()), signer.signature);
    }

    @Test
    public void aGivenQueryOrNoEncryptionLeavesTheUrlUnsigned() {
        TokenUrlSigner signer = new TokenUrlSigner();
        // With encryption off, a null query yields null rather than the default query.
        assertNull(signer.signUrl(null));
        HostConstant.ISENCRYPT = true;
        // A non-null query is returned as given even with encryption on, and no signature is
        // recorded.
        assertEquals("?q=1", signer.signUrl("?q=1"));
        assertNull(signer.signature);
    }
}
