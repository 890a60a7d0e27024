package config;

import com.didi.sdk.messagecenter.model.PushMessage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import registry.RegisterModule;

/**
 * The app's message config: what each message class declares with {@link Push}. A class without
 * it has no channel here.
 */
@RegisterModule(MessageConfig.class)
public class DeclaredMessageConfig implements MessageConfig {

    /** How the messages of the annotated class arrive by push. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Push {
        /** A DPushType name. */
        String channel();

        String[] tags() default {};

        int priority() default 0;
    }

    @Override
    public Set<String> getTags(Class<? extends PushMessage> messageClass) {
        Push push = messageClass.getAnnotation(Push.class);
        return push != null ? new LinkedHashSet<>(Arrays.asList(push.tags())) : null;
    }

    @Override
    public String getChannel(Class<? extends PushMessage> messageClass) {
        Push push = messageClass.getAnnotation(Push.class);
        return push != null ? push.channel() : null;
    }

    @Override
    public int getPriority(Class<? extends PushMessage> messageClass) {
        Push push = messageClass.getAnnotation(Push.class);
        return push != null ? push.priority() : 0;
    }
}
