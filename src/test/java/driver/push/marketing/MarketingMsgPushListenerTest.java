/*
 * Sends a marketing push through PushRecvDataManager as an encoded binary frame and checks that
 * MarketingMsgPushListener turns it into a HomeMsg delivered to the home message dispatcher. The
 * listener is found through ServiceLocator and registered in setUp, and the test receiver is found
 * through its service file, so both must be listed for a message to arrive. The shared message
 * list is cleared before each test.
 */
package driver.push.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.dpush.PushRecvDataManager;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didi.sdk.tpush.protobuf.BinaryMsg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import homemsg.HomeMsgDispatcher;
import locator.ServiceLocator;
import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class MarketingMsgPushListenerTest {

    /** Registered in META-INF/services/homemsg.HomeMsgDispatcher$Receiver. */
    public static class Received implements HomeMsgDispatcher.Receiver {
        /**
         * Static so the receiver instance created from the service file and the test read one
         * list.
         */
        static final List<HomeMsg> MSGS = new CopyOnWriteArrayList<>();

        @Override
        public void onHomeMsg(HomeMsg msg) {
            MSGS.add(msg);
        }
    }

    @Before
    public void setUp() {
        Received.MSGS.clear();
        // as the push centre registers the DiPush listeners it finds
        for (DiPushListener<?> listener : ServiceLocator.load(DiPushListener.class)) {
            // Only the marketing listener is registered, so no other push listener can produce
            // home messages here.
            if (listener instanceof MarketingMsgPushListener) {
                PushRecvDataManager.getInstance().addListener((AbsPushRcvDataListener) listener);
            }
        }
    }

    /**
     * Wraps the body in a UnifyReq, then in a BinaryMsg tagged with the marketing type, and
     * dispatches it under the app push message type; idling the main looper then runs any posted
     * delivery before the assertions.
     */
    private static void push(String body) {
        UnifyReq req = new UnifyReq.Builder().msg_body(body).build();
        int type = PushMessageType.kPushMessageTypeMarketingMsgReq.getValue();
        byte[] bytes = new BinaryMsg.Builder().type(type).payload(ByteString.of(req.toByteArray())).build().toByteArray();
        PushRecvDataManager.getInstance().dispatch(MsgType.kMsgTypeHhAppPushMessageReq.getValue(), type, bytes);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMarketingPushBecomesAHomeMessageOfTheDriver() {
        push("{\"mMsgId\":\"m1\",\"mTitle\":\"Bonus\",\"mUid\":\"someone else\"}");

        assertEquals(1, Received.MSGS.size());
        assertEquals("Bonus", Received.MSGS.get(0).mTitle);
        // The uid from the body does not reach the home message unchanged.
        assertTrue(!"someone else".equals(Received.MSGS.get(0).mUid));
    }

    @Test
    public void aBodyThatIsNoJsonIsDropped() {
        // A body that is not JSON is dropped without reaching the receiver and without throwing.
        push("not json");
        assertTrue(Received.MSGS.isEmpty());
    }
}
