package subscription;

import com.didi.sdk.messagecenter.model.PushMessage;

/**
 * Where subscribers sign up for push messages.
 */
public interface SubscriptionHub {

    /** One subscriber's sign-up: the message classes it wants and how they reach it. */
    interface Subscription {
        Subscription setExecutor(MessageExecutor executor);

        Subscription addMessageClass(Class<? extends PushMessage> messageType);

        /** Completes the sign-up: the messages go to messageReceiver. */
        void dispatch(MessageReceiver messageReceiver);
    }
}
