package com.didi.sdk.business.view.toast;

import androidx.annotation.StringRes;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.business.api.ToastService;

/**
 * Toasts a string resource through the app's toast service.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(@StringRes int resId) {
        ToastService.getInstance().showToast(BusinessApiProvider.getInstance().getAppContext().getString(resId));
    }
}
