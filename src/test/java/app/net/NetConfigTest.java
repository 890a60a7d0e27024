/*
 * Checks NetConfig's static state: the host resolver that can move a request's URL to another
 * server, and the common parameters and response listeners set up by init. It also checks the
 * rules of FileBody's builder. These are static fields, so tearDown clears the resolver, the
 * parameters and the listeners after each test.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.didi.drivingrecorder.net.http.BaseResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import params.NameValuePair;

@RunWith(RobolectricTestRunner.class)
public class NetConfigTest {

    @After
    public void tearDown() {
        NetConfig.setHostResolver(null);
        NetConfig.commonParams = null;
        NetConfig.listeners = null;
    }

    private static NetConfig.HostResolver resolver(boolean synced) {
        return new NetConfig.HostResolver() {
            @Override public String resolvePath(String path) { return path.startsWith("/a") ? "https://h2" : null; }
            @Override public boolean isHostValid(String url) { return synced; }
        };
    }

    @Test
    public void syncedHostConfigMovesTheRequestToItsServer() throws IOException {
        // With no resolver the URL is left as it is. With a synced one only the /a path moves to
        // h2, keeping its path and query.
        assertEquals("https://h1/a/b?x=1", NetConfig.resolveUrl("https://h1/a/b?x=1"));
        NetConfig.setHostResolver(resolver(true));
        assertEquals("https://h2/a/b?x=1", NetConfig.resolveUrl("https://h1/a/b?x=1"));
        assertEquals("https://h1/z", NetConfig.resolveUrl("https://h1/z"));

        // An unsynced resolver makes resolveUrl throw IOException for a path the resolver would
        // move.
        NetConfig.setHostResolver(resolver(false));
        try {
            NetConfig.resolveUrl("https://h1/a/b");
            fail();
        } catch (IOException e) {
            assertEquals("Host config is not synced!", e.getMessage());
        }
    }

    @Test
    public void signedInitAddsTheSourceOnceAndResponsesReachTheListeners() {
        // After init, putting the source key again replaces its value instead of adding a third
        // entry, so there are two params with the source second.
        NetConfig.init(RuntimeEnvironment.getApplication(), true, false, "recorder");
        NetConfig.putCommonParam(NetConfig.KEY_SRC, "recorder2");
        assertEquals(2, NetConfig.commonParams.size());
        NameValuePair src = NetConfig.commonParams.get(1);
        assertEquals(NetConfig.KEY_SRC, src.getName());
        assertEquals("recorder2", src.getValue());

        BaseResponse[] got = new BaseResponse[1];
        NetConfig.addListener(response -> got[0] = response);
        BaseResponse response = new BaseResponse();
        // An empty BaseCallback subclass passes a success straight to the registered listeners.
        new BaseCallback<BaseResponse>() { }.onSuccess(response);
        assertSame(response, got[0]);
    }

    @Test
    public void fileBodyNeedsANameAndABody() {
        // Building from a file without a file name throws NullPointerException; once the name is
        // set, the body keeps the file's path.
        FileBody.Builder builder = new FileBody.Builder().setBody(new Object());
        try {
            builder.fromFile(new File("f"));
            fail();
        } catch (NullPointerException e) {
            assertEquals("fileName param is null", e.getMessage());
        }
        FileBody body = builder.setFileName("f.txt").fromFile(new File("f"));
        assertTrue(body.getFilePath().endsWith("f"));
    }
}
