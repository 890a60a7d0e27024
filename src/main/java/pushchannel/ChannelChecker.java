package pushchannel;

import com.didi.sdk.push.manager.DPushType;

/**
 * Which push channels the push SDK can deliver through.
 */
public final class ChannelChecker {

    private ChannelChecker() {
    }

    /** Whether channel is the name of one of the push SDK's channels. */
    public static boolean isSupported(String channel) {
        for (DPushType type : DPushType.values()) {
            if (type.getName().equals(channel)) {
                return true;
            }
        }
        return false;
    }
}
