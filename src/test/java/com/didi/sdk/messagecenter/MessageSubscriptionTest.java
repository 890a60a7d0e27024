/*
 * Checks the two decisions MessageSubscription makes: whether a push with a given tag set, channel
 * and numeric third argument is delivered, and how dispatch turns a declared message class into
 * dispatch tasks. Message classes state their channel and tags through the
 * DeclaredMessageConfig.Push annotation, and the lambda given to the constructor collects every
 * task that is handed off.
 */
package com.didi.sdk.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.messagecenter.model.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import config.DeclaredMessageConfig;
import dispatch.DispatchTask;

@RunWith(RobolectricTestRunner.class)
public class MessageSubscriptionTest {

    @Test
    public void aMessageNeedsAChannelAndOnlyTheAppsOwnOrAPriorityOneNeedsATag() {
        MessageSubscription subscription = new MessageSubscription(this, (target, task) -> { });
        // An empty channel is refused even when a tag is present.
        assertFalse(subscription.shouldDeliver(Set.of("t"), "", 0));
        assertTrue(subscription.shouldDeliver(Set.of("t"), "tencent", 0));
        // On this channel a non-empty tag set is required; an empty set is refused.
        assertFalse(subscription.shouldDeliver(Set.of(), "tencent", 0));
        // This channel passes with null tags, but not when the third argument is 1.
        assertTrue(subscription.shouldDeliver(null, "xiaomi", 0));
        assertFalse(subscription.shouldDeliver(null, "xiaomi", 1));
        // An unrecognised channel is refused even with a tag.
        assertFalse(subscription.shouldDeliver(Set.of("t"), "unknown", 0));
    }

    /** The app's message config reads what each class declares. */
    @DeclaredMessageConfig.Push(channel = "tencent", tags = {"t", ""})
    static class Chat extends PushMessage {
    }

    @DeclaredMessageConfig.Push(channel = "xiaomi")
    static class Order extends PushMessage {
    }

    @Test
    public void eachTagGetsATaskAndAVendorMessageWithoutTagsGetsOne() {
        List<DispatchTask> tasks = new ArrayList<>();
        // Empty anonymous implementations; the executor is compared only by identity.
        subscription.MessageExecutor executor = new subscription.MessageExecutor() { };
        subscription.MessageReceiver receiver = new subscription.MessageReceiver() { };
        new MessageSubscription(this, (target, task) -> tasks.add(task))
                .setExecutor(executor).addMessageClass(Chat.class).dispatch(receiver);
        assertEquals(1, tasks.size());
        assertEquals("t", tasks.get(0).tag);
        assertSame(executor, tasks.get(0).executor);

        tasks.clear();
        // Order declares no tags and still gets exactly one task, whose tag is empty.
        new MessageSubscription(this, (target, task) -> tasks.add(task))
                .setExecutor(executor).addMessageClass(Order.class).dispatch(receiver);
        assertEquals(1, tasks.size());
        assertEquals("", tasks.get(0).tag);
        assertSame(executor, tasks.get(0).executor);
    }
}
