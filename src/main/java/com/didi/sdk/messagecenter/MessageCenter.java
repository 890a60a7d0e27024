/*
 * Static entry point for the messaging SDK. It stores the application context, starts the push
 * manager, status reporting and message pulling, and forwards subscribe, unsubscribe and send
 * calls to the SubscribeCenter and MessageSender singletons. init must run first, because
 * getAppContext, and through it BaseDeviceInfo.getOS, read the context that init saves.
 * connectAccount2 then links the account and starts pulling, while startPush2 and stopPush2 switch
 * the push connection on and off.
 */
package com.didi.sdk.messagecenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.didi.sdk.messagecenter.model.PushMessage;
import com.didi.sdk.messagecenter.pull.MessagePuller;
import com.didi.sdk.push.http.MsgGateRequest;
import com.didi.sdk.push.manager.DPushManager;
import com.didi.sdk.util.SystemUtil;
import com.squareup.wire.Message;

import receiver.PushReceiver;
import registry.PushRegistry;
import status.StatusReporter;

public class MessageCenter {
    public static boolean initialized;
    public static Context appContext;

    public static void init(Context context) {
        // Keeps the application context rather than the caller's context, so a passed Activity is
        // not held by this static field.
        appContext = context.getApplicationContext();
        SystemUtil.init(context);
        DPushManager.getInstance().initPushConfig(context);
        DPushManager.getInstance().initPush(context);
        StatusReporter.getInstance().report();
        //支持拉取
        MessagePuller.getInstance().init(context);
    }

    public static void enableLog(boolean enable) {
        // Only a true argument does anything, and only the first such call does. The initialized
        // flag is set nowhere else in this class, and it stops a second PushReceiver from being
        // registered with PushRegistry. init does not touch this flag.
        if (!enable) {
            return;
        }
        if (initialized) {
            return;
        }
        initialized = true;
        PushRegistry.getInstance().register(new PushReceiver());
    }

    public static void subscribeType(Object target, Class<? extends PushMessage> cls) {
        // Registers a single message class for the target, whereas subscribe returns a
        // Subscription that the caller configures.
        SubscribeCenter.getInstance().subscribe(target, cls);
    }

    /**
     * 设置网关地址
     */
    public static void setHost(String rtHost) {
        MsgGateRequest.setHost(rtHost);
    }

    /**
     * 连接帐号
     */
    public static void connectAccount2(Context context) {
        // MessagePuller.start is called after connectAccount each time this method runs.
        DPushManager.getInstance().connectAccount(context);
        //尝试重试拉取
        MessagePuller.getInstance().start();
    }

    public static boolean isConnected2() {
        return DPushManager.getInstance().isConnected();
    }
    public static void startPush2() {
        DPushManager.getInstance().startPush();
    }

    public static void stopPush2() {
        DPushManager.getInstance().stopPush();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static subscription.SubscriptionHub.Subscription subscribe(Object target) {
        return SubscribeCenter.getInstance().subscribe(target);
    }

    /**
     * 使用对应的SubscriptionHub去注册Subscriber对象相应的消息处理，此方法是兼容式写法，新接口为{@link SubscribeCenter#subscribe(Object)}
     */
    @Deprecated
    public static subscription.SubscriptionHub.Subscription subscribeLegacy(Object target) {
        // Makes the same call as subscribe, so the two methods behave identically.
        return SubscribeCenter.getInstance().subscribe(target);
    }

    /**
     * 订阅对应生命周期事件
     */
    public static subscription.SubscriptionHub.Subscription subscribeLifecycle(LifecycleOwner owner) {
        return SubscribeCenter.getInstance().subscribeLifecycle(owner);
    }

    /**
     * 订阅对应生命周期事件，此方法是兼容式写法，新接口为{@link SubscribeCenter#subscribeLifecycle(LifecycleOwner)}
     */
    @Deprecated
    public static subscription.SubscriptionHub.Subscription subscribeLifecycleLegacy(LifecycleOwner owner) {
        return SubscribeCenter.getInstance().subscribeLifecycle(owner);
    }

    public static void unsubscribe(Object target) {
        SubscribeCenter.getInstance().release(target);
    }

    public static void sendPushMessage(Message message) {
        MessageSender.getInstance().push(message);
    }

    /**
     * 发送一条Request消息，且这条消息是有response的，根据requestType判断
     */
    public static void sendRequest(int requestType, Message requestMessage) {
        MessageSender.getInstance().request(requestType, requestMessage);
    }

    public static void sendMessage(Message sendMessage, MessageCallback callback) {
        MessageSender.getInstance().send(sendMessage, callback);
    }

    /**
     * 发送消息，指定消息类型
     */
    public static void sendMessageWithType(int messageType, Message sendMessage, MessageCallback callback) {
        // The only send variant that lets the caller choose the message type; sendMessage leaves
        // the type to MessageSender.
        MessageSender.getInstance().sendWithType(messageType, sendMessage, callback);
    }
}
