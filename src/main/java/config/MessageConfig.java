package config;

import com.didi.sdk.messagecenter.model.PushMessage;

import java.util.Set;

/**
 * How the messages of a class arrive by push: the channel (a DPushType name), the tags they come
 * under and their priority. A module registers the config of its message classes
 * (registry.RegisterModule); a class that a config doesn't know has no channel there.
 */
public interface MessageConfig {
    Set<String> getTags(Class<? extends PushMessage> messageClass);

    String getChannel(Class<? extends PushMessage> messageClass);

    int getPriority(Class<? extends PushMessage> messageClass);
}
