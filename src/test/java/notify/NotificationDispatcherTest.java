/*
 * Checks that NotificationDispatcher posts a notification built with NotifyBuilder on the
 * builder's channel and tag. It also checks that the dispatch callback then reports the
 * notification as non-summary, with its tag.
 */
package notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NotificationDispatcherTest {

    @Test
    public void aDispatchedNotificationIsPostedAndReported() {
        Application app = RuntimeEnvironment.getApplication();
        List<List<String>> reported = new ArrayList<>();
        // The builder's channel "orders" and tag "order-1" are what the assertions below look for
        // on the posted notification.
        NotifyBuilders.NotifyBuilder builder = new NotifyBuilders.NotifyBuilder(app, "orders")
                .setTag("order-1").setContentTitle("New order").setSmallIcon(android.R.drawable.ic_dialog_info);

        // setListener returns the dispatcher, so dispatch can be chained. Its callback gets
        // whether the post is a summary, the posted notifications and their tags.
        NotificationDispatcher.getInstance().setListener(builder)
                .dispatch((isSummary, posted, tags) -> {
                    assertFalse(isSummary);
                    reported.add(tags);
                });

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow NotificationManager lists the posted notifications, and one must carry both
        // the tag and the channel.
        assertTrue(Arrays.stream(Shadows.shadowOf(manager).getActiveNotifications())
                .anyMatch(posted -> "order-1".equals(posted.getTag()) && "orders".equals(posted.getNotification().getChannelId())));
        assertEquals(1, reported.size());
        assertEquals("order-1", reported.get(0).get(0));
    }
}
