package com.peltelin.driver.order_serving.serving.util;

import android.app.Activity;
import android.content.Context;

import com.didi.sdk.business.api.DialogService;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.LoadingService;
import com.peltelin.driver.order_serving.serving.model.NOrderArrivedResponse;

/**
 * The serving screen's loading mask and its answer to a refused arrival.
 */
public final class ServingUtil {

    private ServingUtil() {
    }

    /** Shows the loading dialog on the screen, or on the top activity when it is no activity. */
    public static void showLoading(Context context) {
        if (context instanceof Activity) {
            LoadingService.getInstance().showLoading((Activity) context);
        } else {
            LoadingService.getInstance().showLoading();
        }
    }

    public static void dismissLoading() {
        LoadingService.getInstance().hideLoading();
    }

    /** The server refused the arrival: its reason is shown in a dialog on the serving screen. */
    public static void handleArriveRefused(Context context, NOrderArrivedResponse response, String oid) {
        if (context == null || response == null) {
            return;
        }
        DialogService.getInstance().showDialog(context, new DialogServiceProvider.DialogInfo.Builder()
                .setContent(response.errmsg)
                .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setText(context.getString(android.R.string.ok)).setHighlight(true).build())
                .build(), null);
    }
}
