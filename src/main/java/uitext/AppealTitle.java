package uitext;

import android.text.TextUtils;

import com.didi.security.diface.R;

import utils.StringResUtil;

public class AppealTitle {

    public String title;

    public AppealTitle() {
    }

    public AppealTitle(String title) {
        this.title = title;
    }

    /** Falls back to the default title resource when no title is set. */
    public String getTitle() {
        // Null and empty both trigger the lookup, and the result is cached into title for later
        // calls.
        if (TextUtils.isEmpty(title)) {
            title = StringResUtil.getString(R.string.safety_onesdk_df_appeal_cancel_default_title);
        }
        return title;
    }
}
