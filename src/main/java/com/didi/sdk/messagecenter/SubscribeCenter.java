/*
 * Keeps one subscription per subscriber object and collects the delivery tasks that subscriptions
 * hand back through handle. Subscribers are matched by identity, so two equal objects get separate
 * subscriptions. release drops a subscriber's subscription and every task still held for it, and
 * subscribeLifecycle calls release when the owner is destroyed.
 */
package com.didi.sdk.messagecenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.didi.sdk.messagecenter.model.PushMessage;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dispatch.DispatchTask;
import subscription.MessageHandler;
import subscription.SubscriptionHub;

/**
 * Keeps the subscriptions, one per subscriber, and the delivery tasks that they build.
 */
public final class SubscribeCenter implements MessageHandler {

    private static final SubscribeCenter INSTANCE = new SubscribeCenter();

    /**
     * Keyed by identity, so a subscriber whose equals or hashCode changes is still found.
     */
    private final Map<Object, MessageSubscription> subscriptions = new IdentityHashMap<>();
    private final List<DispatchTask> tasks = new ArrayList<>();

    public static SubscribeCenter getInstance() {
        return INSTANCE;
    }

    /** The target's subscription; the same one on every call until the target is released. */
    public synchronized SubscriptionHub.Subscription subscribe(Object target) {
        // The check and the put happen under the method's lock, so concurrent calls for one target
        // share one subscription.
        MessageSubscription subscription = subscriptions.get(target);
        if (subscription == null) {
            subscription = new MessageSubscription(target, this);
            subscriptions.put(target, subscription);
        }
        return subscription;
    }

    public SubscriptionHub.Subscription subscribe(Object target, Class<? extends PushMessage> messageClass) {
        return subscribe(target).addMessageClass(messageClass);
    }

    /** The owner's subscription, released when the owner is destroyed. */
    public SubscriptionHub.Subscription subscribeLifecycle(LifecycleOwner owner) {
        // A new observer is added on every call, so the same owner can be released more than once;
        // a later release finds nothing to remove.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                release(source);
            }
        });
        return subscribe(owner);
    }

    /** Drops the target's subscription and its delivery tasks. */
    public synchronized void release(Object target) {
        subscriptions.remove(target);
        for (Iterator<DispatchTask> it = tasks.iterator(); it.hasNext(); ) {
            // Compared by identity, the same way the map keys are matched.
            if (it.next().target == target) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized void handle(Object target, DispatchTask task) {
        tasks.add(task);
    }
}
