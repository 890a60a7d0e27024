package notifier;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import brirerex.AppContextHolder;
import notify.NotifyBuilders;
import notify.NotifyListener;

/**
 * Posts the app's notifications and tells the poster what was posted.
 */
public class Notifier {
    private static final Notifier INSTANCE = new Notifier();

    private final List<String> tags = new ArrayList<>();
    private int nextId = 1;

    public static Notifier getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the builder's notification under the builder's tag, each one with a new id; its channel
     * is created, named after its id, if it does not exist yet. The listener then gets whether it was
     * a group summary and the tags posted so far. Without a builder nothing is posted.
     */
    public synchronized void deliver(NotifyBuilders.NotifyBuilder builder, NotifyListener listener) {
        if (builder == null) {
            return;
        }
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) AppContextHolder.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = notification.getChannelId();
        if (channelId != null && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(builder.getTag(), nextId++, notification);
        if (builder.getTag() != null) {
            tags.add(builder.getTag());
        }
        if (listener != null) {
            boolean isSummary = (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
            listener.onNotify(isSummary, builder, new ArrayList<>(tags));
        }
    }
}
