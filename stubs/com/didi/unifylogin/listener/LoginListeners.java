// Stand-in for the sign-in SDK's listener types (com.didi.unifylogin.listener): the hooks that the
// app hands the login screens through ListenerManager. No caller invokes a member of them, so they
// declare none.
package com.didi.unifylogin.listener;

public interface LoginListeners {

    interface BizLoginListener {
    }

    interface CancelAccFinishListener {
    }

    interface CustomStateFragment {
    }

    interface ExtraInfoListener {
    }

    interface FaceListener {
    }

    interface GetParamsListener {
    }

    interface GlobalizationListener {
    }

    interface GuidePermissionsDelegate {
    }

    interface LoadingViewListener {
    }

    interface LocationListener {
    }

    interface LoginBaseActivityDelegate {
    }

    interface LoginInterceptor {
    }

    interface LoginJumpListener {
    }

    interface LoginListener {
    }

    interface LoginOutListener {
    }

    interface ModifyEmailListener {
    }

    interface ModifyPasswordListener {
    }

    interface MultiFactorListener {
    }

    interface PrivacyListener {
    }

    interface SetCellListener {
    }

    interface TokenListener {
    }

    interface VerifyCodeListener {
    }

    interface WebViewListener {
    }

    interface WhatsAppListener {
    }
}
