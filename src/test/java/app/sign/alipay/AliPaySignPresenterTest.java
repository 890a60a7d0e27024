/*
 * Checks AliPaySignPresenter's sign flow through the code, message and extra it passes to its
 * SignCallback. The callback field records each call as one string. The cases cover a missing sign
 * server, a missing payment app, an opened sign page whose return is reported once, and an empty
 * sign URL. Two tests first install the app's package into the shadow package manager.
 */
package app.sign.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.sdk.server.bean.SignResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signing.SignCallback;

@RunWith(RobolectricTestRunner.class)
public class AliPaySignPresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    /**
     * Each call becomes "code message extra", so a null extra shows as the word null.
     */
    private final SignCallback callback = (code, message, extra) -> results.add(code + " " + message + " " + extra);

    /**
     * Builds a server result with the given sign URL and a fixed download URL.
     */
    private static SignResult signUrl(String url) {
        SignResult result = new SignResult();
        result.newSignUrl = url;
        result.downLoadUrl = "https://alipay.example/download";
        return result;
    }

    @Test
    public void withoutTheSignServerNothingIsSigned() {
        AliPaySignPresenter presenter = new AliPaySignPresenter(app);
        // Without a sign server, startSign answers at once with -1.
        presenter.startSign(new SignParam(), callback);
        assertEquals(1, results.size());
        assertEquals("-1 sign server unavailable null", results.get(0));
    }

    @Test
    public void withoutAlipayTheDriverGetsTheDownloadUrl() {
        AliPaySignPresenter presenter = new AliPaySignPresenter(app);
        // Setting the callback field directly lets handleResult run without startSign.
        presenter.callback = callback;
        presenter.handleResult(signUrl("alipays://sign"));
        // With the package absent, the result is -6 with its fixed message. The download URL comes
        // in a JSON extra, with its slashes escaped as JSONObject writes them.
        assertEquals("-6 未安装支付宝 {\"url\":\"https:\\/\\/alipay.example\\/download\"}", results.get(0));
    }

    @Test
    public void withAlipayTheSignPageOpensAndTheReturnIsReportedOnce() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        AliPaySignPresenter presenter = new AliPaySignPresenter(app);
        presenter.callback = callback;

        presenter.handleResult(signUrl("alipays://sign?id=1"));

        // The sign URL opens as a view intent, and nothing is reported until the user returns to
        // the app.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("alipays://sign?id=1", opened.getDataString());
        assertEquals(0, results.size());
        // The first resume reports -2 and the second adds nothing, so the pending report is
        // cleared once it has been sent.
        presenter.onResume();
        presenter.onResume();
        assertEquals(1, results.size());
        assertEquals("-2 sign not confirmed null", results.get(0));
    }

    @Test
    public void anEmptySignUrlOpensNothing() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        AliPaySignPresenter presenter = new AliPaySignPresenter(app);
        presenter.callback = callback;
        // An empty URL starts no activity and leaves no report pending for resume.
        presenter.handleResult(signUrl(""));
        assertNull(shadowOf(app).getNextStartedActivity());
        presenter.onResume();
        assertEquals(0, results.size());
    }
}
