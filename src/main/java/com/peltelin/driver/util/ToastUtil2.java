/*
 * Both methods fetch the application context on each call and pass plain text to ToastHelper, so
 * callers need no context of their own.
 */
package com.peltelin.driver.util;

import android.content.Context;

import androidx.annotation.StringRes;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;
import com.didi.sdk.util.ToastHelper;

/**
 * Short toasts on the application context.
 */
public final class ToastUtil2 {

    private ToastUtil2() {
    }

    public static void show(CharSequence text) {
        ToastHelper.show(AppContextKtKt.getAppContext(), text);
    }

    public static void showRes(@StringRes int resId) {
        Context context = AppContextKtKt.getAppContext();
        // The resource is resolved on the application context first; an unknown resId makes
        // getString throw Resources.NotFoundException.
        ToastHelper.show(context, context.getString(resId));
    }
}
