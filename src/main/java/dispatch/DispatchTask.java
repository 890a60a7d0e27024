package dispatch;

import com.didi.sdk.messagecenter.model.PushMessage;

import subscription.MessageExecutor;
import subscription.MessageReceiver;

/**
 * One delivery route: messages of messageClass that come under tag on channel go to the
 * target's receiver, through its executor when it has one.
 */
public final class DispatchTask {
    public final Object target;
    public final String tag;
    public final int priority;
    public final String channel;
    public final MessageExecutor executor;
    public final MessageReceiver receiver;
    public final Class<? extends PushMessage> messageClass;

    public DispatchTask(Object target, String tag, int priority, String channel, MessageExecutor executor,
                        MessageReceiver receiver, Class<? extends PushMessage> messageClass) {
        this.target = target;
        this.tag = tag;
        this.priority = priority;
        this.channel = channel;
        this.executor = executor;
        this.receiver = receiver;
        this.messageClass = messageClass;
    }
}
