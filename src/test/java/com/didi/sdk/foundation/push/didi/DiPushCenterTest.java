/*
 * Exercises the push center inside Robolectric: login changes drive the connection, raw pushes
 * given to PushRecvDataManager.dispatch are decoded and routed, and outgoing binary messages are
 * stamped with city fields. The tests build bytes with the generated protobuf builders, pass them
 * to dispatch with a message type, and then idle the main looper so posted deliveries run before
 * the asserts. Receivers and listeners added in a test are removed in finally blocks, and logout
 * runs after every test, because the managers are process-wide singletons.
 */
package com.didi.sdk.foundation.push.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.dpush.PushRecvDataManager;
import com.didi.sdk.foundation.location.CityIdUtil;
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.unifylogin.store.LoginStore;
import com.squareup.wire.Wire;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.order.OrderConstants.OrderBroadcasts.OrderActions;
import app.order.OrderConstants.OrderBroadcasts.OrderParamKeys;
import app.push.MessageReceiver;
import message.DmcMessage;
import okio.ByteString;
import push.PushManager;

@RunWith(RobolectricTestRunner.class)
public class DiPushCenterTest {

    /**
     * Body type for the DMC test; its public field a is filled from the JSON msg_body.
     */
    public static class Note {
        public int a;
    }

    /**
     * Collects delivered messages and declares type 7, so a msg_type of "7" is what reaches it.
     */
    static class NoteReceiver implements MessageReceiver<Note> {
        final List<DmcMessage<Note>> received = new ArrayList<>();

        @Override
        public void onReceived(DmcMessage<Note> dmcMsg) {
            received.add(dmcMsg);
        }

        @Override
        public int[] getTargetMsgTypes() {
            return new int[]{7};
        }
    }

    /**
     * Passes a null ticket and uid on logout; the login-state change is what starts or stops the
     * push connection.
     */
    private static void setLogin(boolean isLogin) {
        LoginStore.getInstance().saveLoginInfo(isLogin ? "ticket" : null, isLogin ? "42" : null, 0, 0);
        DriverInfo.getInstance().onLoginStateChanged(isLogin);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logout() {
        setLogin(false);
    }

    @Test
    public void loginStartsThePushConnectionAndLogoutStopsIt() {
        // Starts from a known logged-out state in case an earlier test left a session behind.
        setLogin(false);
        assertFalse(TPushManager.getInstance().isConnected());

        setLogin(true);
        assertTrue(TPushManager.getInstance().isConnected());
        assertTrue(PushManager.getInstance().getSession().isLogin());

        setLogin(false);
        assertFalse(TPushManager.getInstance().isConnected());
        // Logout drops the push session as well as the socket.
        assertNull(PushManager.getInstance().getSession());
    }

    @Test
    public void aPaidPushIsToastedAndBroadcastAndGarbageIsDropped() {
        List<String> paid = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                paid.add(intent.getStringExtra(OrderParamKeys.PARAMS_OID) + " " + intent.getIntExtra(OrderParamKeys.PARAMS_PAY_STATUS, 0));
            }
        };
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(receiver, new IntentFilter(OrderActions.ACTION_GET_PAYMENT));
        // The same value is used as the push sub-type passed to dispatch and as the BinaryMsg
        // type, so the push is routed to the payment handling.
        int push = PushMessageType.kPushMessageTypeDriverMsgPayReq.getValue();
        // A BinaryMsg whose payload is a DriverMsgPayReq for order "123", serialized to the bytes
        // that dispatch receives.
        byte[] msg = new BinaryMsg.Builder().type(push)
                .payload(ByteString.of(new DriverMsgPayReq("123").toByteArray())).build().toByteArray();
        try {
            PushRecvDataManager.getInstance().dispatch(MsgType.kMsgTypeAppPushMessageReq.getValue(), push, msg);
            // Three bytes that do not parse as a BinaryMsg; the asserts below show they add no
            // broadcast and throw nothing.
            PushRecvDataManager.getInstance().dispatch(MsgType.kMsgTypeAppPushMessageReq.getValue(), push, new byte[]{1, 2, 3});
            idle();
            // One broadcast for order 123 with pay status 1.
            assertEquals(List.of("123 1"), paid);
            assertEquals("乘客已支付", ShadowToast.getTextOfLatestToast());

            // an oid of an order the app does not serve is not remembered, so a repeat comes through
            PushRecvDataManager.getInstance().dispatch(MsgType.kMsgTypeAppPushMessageReq.getValue(), push, msg);
            idle();
            assertEquals(2, paid.size());
        } finally {
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        }
    }

    @Test
    public void dmcMessageReachesTheReceiversOfItsTypeWithItsBodyParsed() {
        NoteReceiver receiver = new NoteReceiver();
        DiPushCenter.INSTANCE.addDiPushListener(receiver);
        // DMC messages arrive as a UnifyReq under this type, with 0 as the sub-type in each call.
        int dmc = MsgType.kMsgTypeCdntSvrDownReq.getValue();
        try {
            PushRecvDataManager.getInstance().dispatch(dmc, 0,
                    new UnifyReq.Builder().msg_id("m1").msg_type("7").msg_body("{\"a\":3}").build().toByteArray());
            // Type 8 has no receiver registered here.
            PushRecvDataManager.getInstance().dispatch(dmc, 0,
                    new UnifyReq.Builder().msg_id("m2").msg_type("8").msg_body("{\"a\":4}").build().toByteArray());
            // The type matches but the body is not JSON, so the message is dropped and only m1 is
            // delivered.
            PushRecvDataManager.getInstance().dispatch(dmc, 0,
                    new UnifyReq.Builder().msg_id("m3").msg_type("7").msg_body("{not json").build().toByteArray());
            idle();
            assertEquals(1, receiver.received.size());
            assertEquals("m1", receiver.received.get(0).msgId);
            assertEquals(3, receiver.received.get(0).body.a);
        } finally {
            DiPushCenter.INSTANCE.removeDiPushListener(receiver);
        }
    }

    @Test
    public void sendBinaryMsgFillsTheDriversCityUnlessTheCallerSetOne() throws Exception {
        // Saves "5" as the driver's location city.
        CityIdUtil.getInstance().saveLocation("CN", "5", "city", null, null, null);
        try {
            // The caller set no city, so the sent message gets city_id 5 and location_cityid "5"
            // from the saved location.
            BigInteger first = DiPushCenter.sendBinaryMsg(1, new BinaryMsg.Builder().type(3).build());
            BinaryMsg sent = new Wire().parseFrom(TPushManager.getInstance().getLastSent(), BinaryMsg.class);
            assertEquals(Long.valueOf(5), sent.city_id);
            assertEquals("5", sent.location_cityid);

            // The caller's city_id 9 is kept and location_cityid stays unset.
            BigInteger second = DiPushCenter.sendBinaryMsg(1, new BinaryMsg.Builder().type(3).city_id(9L).build());
            sent = new Wire().parseFrom(TPushManager.getInstance().getLastSent(), BinaryMsg.class);
            assertEquals(Long.valueOf(9), sent.city_id);
            assertNull(sent.location_cityid);
            // Each send returns a sequence number one above the previous one.
            assertEquals(first.add(BigInteger.ONE), second);
        } finally {
            // Resets the saved location so later tests see no city.
            CityIdUtil.getInstance().saveLocation(null, "", null, null, null, null);
        }
    }
}
