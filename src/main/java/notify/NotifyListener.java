/*
 * Callback taking a summary flag, a platform builder and tag strings.
 */
package notify;

import android.app.Notification;

import java.util.List;

public interface NotifyListener {

	void onNotify(boolean isSummary, Notification.Builder builder,
				  List<String> tagList);


}
