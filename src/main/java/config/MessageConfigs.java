package config;

import com.didi.sdk.messagecenter.model.PushMessage;

import java.util.Set;

import locator.ServiceLocator;

/**
 * The message configs that the modules register, together.
 */
public final class MessageConfigs {

    private static final MessageConfig REGISTERED = new MessageConfig() {
        /** The first registered config that gives the class a channel, or null. */
        private MessageConfig configOf(Class<? extends PushMessage> messageClass) {
            for (MessageConfig config : ServiceLocator.getService(MessageConfig.class)) {
                if (config.getChannel(messageClass) != null) {
                    return config;
                }
            }
            return null;
        }

        @Override
        public Set<String> getTags(Class<? extends PushMessage> messageClass) {
            MessageConfig config = configOf(messageClass);
            return config != null ? config.getTags(messageClass) : null;
        }

        @Override
        public String getChannel(Class<? extends PushMessage> messageClass) {
            MessageConfig config = configOf(messageClass);
            return config != null ? config.getChannel(messageClass) : null;
        }

        @Override
        public int getPriority(Class<? extends PushMessage> messageClass) {
            MessageConfig config = configOf(messageClass);
            return config != null ? config.getPriority(messageClass) : 0;
        }
    };

    private MessageConfigs() {
    }

    /** The config that answers for messageClass and every other class: the registered ones, each asked in turn. */
    public static MessageConfig getConfig(Class<? extends PushMessage> messageClass) {
        return REGISTERED;
    }
}
