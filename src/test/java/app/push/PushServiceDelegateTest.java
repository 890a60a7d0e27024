package app.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PushServiceDelegateTest {

    @Test
    public void withoutAPushServiceEveryCallFallsBack() {
        PushServiceDelegate push = PushServiceDelegate.getInstance();
        push.init();
        push.startPush();
        assertFalse(push.isConnected());
        assertFalse(push.isPushEnabled());
        assertNull(push.sendRawBytes(PushService.PushCode.COMMAND_2000, new byte[]{1}));
        assertNull(push.getSession());
        assertNull(push.resolveName(null, "token"));
    }
}
