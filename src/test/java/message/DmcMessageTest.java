/*
 * Checks that DmcMessage fills its envelope fields and parses the JSON body into the receiver's
 * body type. It does this for two sources: a UnifyReq push request and a bare JSONObject. Both
 * tests share RECEIVER, which supplies the body class Body and targets message type 1.
 */
package message;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.foundation.protobuf.UnifyReq;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.push.MessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class DmcMessageTest {

    public static class Body {
        public String orderId;
    }

    /**
     * Anonymous receiver whose type argument Body is the class the tests expect the body JSON to
     * be parsed into; onReceived is empty because only message construction is checked.
     */
    private static final MessageReceiver<Body> RECEIVER = new MessageReceiver<Body>() {
        @Override
        public void onReceived(DmcMessage<Body> dmcMsg) {
        }

        @Override
        public int[] getTargetMsgTypes() {
            return new int[]{1};
        }
    };

    @Test
    public void aPushBodyIsParsedAsTheReceiversType() {
        UnifyReq req = new UnifyReq.Builder().msg_id("m9").msg_type("1").msg_body("{\"orderId\":\"o1\"}").build();
        DmcMessage<Body> msg = new DmcMessage<>(req, RECEIVER);
        assertEquals("m9", msg.msgId);
        assertEquals("o1", msg.body.orderId);
    }

    @Test
    public void aJsonMessageHasNoEnvelope() throws Exception {
        DmcMessage<Body> msg = new DmcMessage<>(new JSONObject("{\"orderId\":\"o2\"}"), RECEIVER);
        // Built from plain JSON there is no envelope, so msgId comes out as an empty string and
        // requestId holds UnifyReq.DEFAULT_ID.
        assertEquals("", msg.msgId);
        assertEquals(UnifyReq.DEFAULT_ID, msg.requestId);
        assertEquals("o2", msg.body.orderId);
    }
}
