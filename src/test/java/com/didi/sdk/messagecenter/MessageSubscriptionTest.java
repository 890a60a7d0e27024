package com.didi.sdk.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.messagecenter.model.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import dispatch.DispatchTask;

@RunWith(RobolectricTestRunner.class)
public class MessageSubscriptionTest {

    @Test
    public void aMessageNeedsAChannelAndOnlyTheAppsOwnOrAPriorityOneNeedsATag() {
        MessageSubscription subscription = new MessageSubscription(this, (target, task) -> { });
        assertFalse(subscription.shouldDeliver(Set.of("t"), "", 0));
        assertTrue(subscription.shouldDeliver(Set.of("t"), "tencent", 0));
        assertFalse(subscription.shouldDeliver(Set.of(), "tencent", 0));
        assertTrue(subscription.shouldDeliver(null, "xiaomi", 0));
        assertFalse(subscription.shouldDeliver(null, "xiaomi", 1));
        assertFalse(subscription.shouldDeliver(Set.of("t"), "unknown", 0));
    }

    static class Chat extends PushMessage {
    }

    static class Order extends PushMessage {
    }

    /** The config of the two message classes, registered in the tests' META-INF/services/config.MessageConfig. */
    public static class Config implements config.MessageConfig {
        @Override
        public Set<String> getTags(Class<? extends PushMessage> messageClass) {
            return messageClass == Chat.class ? new LinkedHashSet<>(Arrays.asList("t", "")) : null;
        }

        @Override
        public String getChannel(Class<? extends PushMessage> messageClass) {
            return messageClass == Chat.class ? "tencent" : messageClass == Order.class ? "xiaomi" : null;
        }

        @Override
        public int getPriority(Class<? extends PushMessage> messageClass) {
            return 0;
        }
    }

    @Test
    public void eachTagGetsATaskAndAVendorMessageWithoutTagsGetsOne() {
        List<DispatchTask> tasks = new ArrayList<>();
        subscription.MessageExecutor executor = new subscription.MessageExecutor() { };
        subscription.MessageReceiver receiver = new subscription.MessageReceiver() { };
        new MessageSubscription(this, (target, task) -> tasks.add(task))
                .setExecutor(executor).addMessageClass(Chat.class).dispatch(receiver);
        assertEquals(1, tasks.size());
        assertEquals("t", tasks.get(0).tag);
        assertSame(executor, tasks.get(0).executor);

        tasks.clear();
        new MessageSubscription(this, (target, task) -> tasks.add(task))
                .setExecutor(executor).addMessageClass(Order.class).dispatch(receiver);
        assertEquals(1, tasks.size());
        assertEquals("", tasks.get(0).tag);
        assertNull(tasks.get(0).executor);
    }
}
