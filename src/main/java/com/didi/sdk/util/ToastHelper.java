/*
 * Shows a toast at once: show takes text and uses the short duration, and showToastLong takes a
 * string resource and uses the long one.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
