package com.didi.sdk.business.api;

/**
 * The callbacks that {@link DriverInfo} makes when a driver logs in or out.
 */
public interface ApiCallbacks {

    interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    /**
     * Told when a driver logs in, so that data kept for the previous session is dropped.
     */
    interface SessionListener {
        void resetSession();
    }
}
