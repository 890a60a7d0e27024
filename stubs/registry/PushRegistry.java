// Stand-in for the push SDK's registry of receivers of pushed data: it keeps them.
package registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import receiver.PushReceiver;

public final class PushRegistry {
    private static final PushRegistry INSTANCE = new PushRegistry();

    private final List<PushReceiver> receivers = new CopyOnWriteArrayList<>();

    public static PushRegistry getInstance() {
        return INSTANCE;
    }

    public void register(PushReceiver receiver) {
        receivers.add(receiver);
    }
}
