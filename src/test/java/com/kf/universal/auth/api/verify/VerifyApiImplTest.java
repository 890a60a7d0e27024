/*
 * Checks the form that VerifyApiImpl.verifyIdentity posts: the path, each field, and the public
 * parameters. setUp points the api's payVerifyService at a MockWebServer. Each test queues an
 * empty JSON answer and inspects the recorded request. The callback does nothing, since only the
 * outgoing request is checked.
 */
package com.kf.universal.auth.api.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.auth.api.verify.bean.IdentityBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The pay channel's identity check, with the public parameters the app gives the pay module. */
@RunWith(RobolectricTestRunner.class)
public class VerifyApiImplTest {

    private final MockWebServer server = new MockWebServer();
    private VerifyApiImpl api;

    @Before
    public void setUp() throws Exception {
        server.start();
        api = new VerifyApiImpl(RuntimeEnvironment.getApplication());
        // Replaced after construction so calls go to the mock server. The service's own path is
        // appended to the base "/web_wallet/passenger/pay".
        api.payVerifyService = new RpcServiceFactory(RuntimeEnvironment.getApplication())
                .newRpcService(VerifyService.class, server.url("/web_wallet/passenger/pay").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Arguments map to fields as follows: 1 becomes channel_id, "tk" becomes token, 2 becomes
     * unifiedProductId, opType becomes op_type, and "c" becomes auth_code.
     */
    private RecordedRequest verify(int opType) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        api.verifyIdentity(1, "tk", 2, opType, "c", new RpcService.Callback<IdentityBean>() {
            @Override
            public void onSuccess(IdentityBean bean) {
            }

            @Override
            public void onFailure(java.io.IOException e) {
            }
        });
        // Waits up to five seconds. If nothing arrives this returns null, and form would then fail
        // on it.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    private static Uri form(RecordedRequest request) {
        // The url-encoded body is prefixed with "?" so Uri parses it as a query string.
        return Uri.parse("?" + request.getBody().readUtf8());
    }

    @Test
    public void anAuthCodeIsSentAsAFormWithThePublicParameters() throws Exception {
        RecordedRequest request = verify(VerifyApiImpl.OP_TYPE_AUTH_CODE);
        assertEquals("POST", request.getMethod());
        assertEquals("/web_wallet/passenger/pay/channel/identity/verify", request.getPath());
        Uri form = form(request);
        // OP_TYPE_AUTH_CODE goes out as op_type "2".
        assertEquals("2", form.getQueryParameter("op_type"));
        assertEquals("c", form.getQueryParameter("auth_code"));
        assertEquals("tk", form.getQueryParameter("token"));
        assertEquals("1", form.getQueryParameter("channel_id"));
        // publicParam is a JSON string that includes a "token" key.
        assertTrue(form.getQueryParameter("publicParam").contains("\"token\""));
    }

    @Test
    public void anUnknownOperationSendsNoIdentifier() throws Exception {
        // Operation 9 is unknown. Neither op_type nor auth_code is sent, but the other fields
        // still are.
        Uri form = form(verify(9));
        assertFalse(form.getQueryParameterNames().contains("op_type"));
        assertFalse(form.getQueryParameterNames().contains("auth_code"));
        assertEquals("2", form.getQueryParameter("unifiedProductId"));
    }
}
