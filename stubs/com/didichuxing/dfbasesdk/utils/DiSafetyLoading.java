// Stand-in for the security base SDK's loading indicator (com.didichuxing.dfbasesdk.utils): it
// keeps the activity and the drawable it is to show.
package com.didichuxing.dfbasesdk.utils;

import android.app.Activity;

public class DiSafetyLoading {
    private final Activity activity;
    private int drawable;

    public DiSafetyLoading(Activity activity) {
        this.activity = activity;
    }

    public DiSafetyLoading setDrawable(int drawable) {
        this.drawable = drawable;
        return this;
    }
}
