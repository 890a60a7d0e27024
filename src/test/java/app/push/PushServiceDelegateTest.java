/*
 * Checks that PushServiceDelegate connects its push channel when DriverInfo reports a login and
 * sends raw bytes through TPushManager. It also checks that the channel disconnects on pause and
 * reconnects on resume. setLogin writes the login store before announcing the state change, so the
 * ticket and id are already present when the change is handled. The logout after each test leaves
 * the shared singletons logged out.
 */
package app.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.unifylogin.store.LoginStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushServiceDelegateTest {

    private static void setLogin(boolean isLogin) {
        LoginStore.getInstance().saveLoginInfo(isLogin ? "ticket" : null, isLogin ? "42" : null, 0, 0);
        DriverInfo.getInstance().onLoginStateChanged(isLogin);
    }

    @After
    public void logout() {
        setLogin(false);
    }

    @Test
    public void theAppsPushChannelConnectsOnLoginAndSends() {
        PushServiceDelegate push = PushServiceDelegate.getInstance();
        assertFalse(push.isConnected());

        setLogin(true);
        assertTrue(push.isConnected());
        assertTrue(push.isRunning());
        assertNotNull(push.getSession());
        byte[] bytes = {1, 2};
        // The send returns a non-null result, and the exact bytes reach TPushManager.
        assertNotNull(push.sendRawBytes(PushService.PushCode.COMMAND_2000, bytes));
        assertArrayEquals(bytes, TPushManager.getInstance().getLastSent());

        push.pausePush();
        assertFalse(push.isConnected());
        push.resumePush();
        assertTrue(push.isConnected());
    }
}
