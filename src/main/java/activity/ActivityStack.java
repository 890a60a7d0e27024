package activity;

import android.app.Activity;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.tools.utils.ContextUtils;

/**
 * The app's activities, as BusinessApiProvider tracks them.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the callback at once: onSuccess with the top activity when it is alive, else onFailure.
     */
    public void runOnTop(TopActivityTask.Callback callback) {
        Activity top = BusinessApiProvider.getInstance().getTopActivity();
        if (ContextUtils.isIllegal(top)) {
            callback.onFailure(top);
        } else {
            callback.onSuccess(top);
        }
    }
}
