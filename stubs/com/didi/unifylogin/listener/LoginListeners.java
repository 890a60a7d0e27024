// Stand-in for the sign-in SDK's listener types (com.didi.unifylogin.listener): the hooks that the
// app hands the login screens through ListenerManager. Only a finished login and a logout are told
// to their listeners; the other hooks have no member that a caller invokes, so they declare none.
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
        /** The login screen finished with a driver logged in under this ticket. */
        void onSuccess(String token);
    }

    interface LoginOutListener {
        void onSuccess();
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
