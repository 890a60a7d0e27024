/*
 * Holds one subscriber's target, handler, optional executor and set of PushMessage classes, and
 * turns an incoming receiver into dispatch tasks. dispatch hands off to deliver, which looks up a
 * MessageConfig and asks shouldDeliver whether each class's tags, channel and priority allow
 * delivery. It then calls the handler once per non-empty tag, or once with an empty tag when no
 * tags are configured. setExecutor and addMessageClass return this, so they can be chained before
 * a message arrives.
 */
package com.didi.sdk.messagecenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sdk.messagecenter.model.PushMessage;
import com.didi.sdk.push.manager.DPushType;

import java.util.HashSet;
import java.util.Set;

public class MessageSubscription implements subscription.SubscriptionHub.Subscription {
    public Object target;
    public subscription.MessageExecutor executor;
    public subscription.MessageHandler callback;
    //订阅的类型
    public Set<Class<? extends PushMessage>> messageTypes = new HashSet<Class<? extends PushMessage>>();

    public MessageSubscription(@NonNull Object target, subscription.MessageHandler callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public subscription.SubscriptionHub.Subscription setExecutor(subscription.MessageExecutor executor) {
        this.executor = executor;
        return this;
    }

    @Override
    public subscription.SubscriptionHub.Subscription addMessageClass(Class<? extends PushMessage> messageType) {
        messageTypes.add(messageType);
        return this;
    }

    @Override
    public void dispatch(subscription.MessageReceiver messageReceiver) {
        deliver(messageReceiver);
    }

    public final void deliver(subscription.MessageReceiver messageReceiver) {
        if (messageTypes.isEmpty()) {
            return;
        }
        if (messageReceiver == null) {
            return;
        }
        // Fetched once, for the first class iterated, and then reused for the tag, channel and
        // priority lookups of every later class.
        config.MessageConfig messageConfig = null;
        for (Class<? extends PushMessage> messageClass : messageTypes) {
            if (messageConfig == null) {
                messageConfig = config.MessageConfigs.getConfig(messageClass);
            }
            Set<String> tags = messageConfig.getTags(messageClass);
            String channel = messageConfig.getChannel(messageClass);
            int priority = messageConfig.getPriority(messageClass);
            if (!shouldDeliver(tags, channel, priority)) {
                continue;
            }

            if (tags != null && !tags.isEmpty()) {
                for (String tag : tags) {
                    // Empty tags in the configured set are skipped, so a set holding only an empty
                    // tag passes shouldDeliver but produces no task.
                    if (TextUtils.isEmpty(tag)) {
                        continue;
                    }
                    dispatch.DispatchTask task = new dispatch.DispatchTask(target, tag, priority, channel, executor, messageReceiver, messageClass);
                    callback.handle(target, task);
                }
            } else {
                // The untagged path uses an empty tag and the executor set by setExecutor.
                dispatch.DispatchTask task = new dispatch.DispatchTask(target, "", priority, channel, executor, messageReceiver, messageClass);
                callback.handle(target, task);
            }
        }
    }

    /**
     * 如果tag为空则只有走厂商通道才有效
     */
    public final boolean shouldDeliver(Set<String> tags, String configuredChannel, int priority) {
        // tagEmpty is true when configuredChannel is empty, and channelEmpty is its negation, so
        // after the early return below channelEmpty is always true.
        boolean tagEmpty = TextUtils.isEmpty(configuredChannel);
        boolean channelEmpty = !tagEmpty;
        boolean hasTag = tags != null && !tags.isEmpty();
        boolean hasPri = priority > 0;
        if (tagEmpty) {
            //没有配置通道则不分发
            return false;
        }
        // Example: a set channel with priority 2 and tags {"a"} gives true, while the same call
        // with no tags gives false.
        if (hasPri) {
            //走高优先级通道
            //只有设置tag才有效
            return hasTag;
        }
        //以下是走正常的
        if (TextUtils.equals(configuredChannel, DPushType.TENCENT_PUSH.getName())) {
            return hasTag;
        } else {
            // Example: a supported channel with priority 0 and no tags returns true, which is the
            // only way an untagged subscription gets delivered.
            if (pushchannel.ChannelChecker.isSupported(configuredChannel)) {
                //走厂商通道
                return channelEmpty;
            } else {
                //这个渠道暂不支持
                return false;
            }
        }
    }
}
