package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.core.carstatus.api.model.InterceptParam;

/**
 * The driver's online state, as the module that takes the driver on and off line implements it
 * (registered with registry.RegisterModule), and the server's answer that may intercept a change.
 */
public interface OnlineStateBusinessServiceProvider {

    /** Takes the driver on line (starts listening for orders). */
    void startOff();

    /** Takes the driver off line. */
    void endOff(EndOffParams params);

    boolean isOnline();

    /** Runs the server's intercept (its dialogs and checks); false when none is started. */
    boolean startIntercept(InterceptParam param);

    /** The server's answer to an online-state change; field names are the JSON's. */
    class SetOnlineStatusResponse {

        /** Why the change was intercepted; type 1 asks to go off line after the dialog. */
        public static class InterceptData {
            public int type;
        }

        /** The intercept dialog's two button links. */
        public static class SetOnlineStatusData {
            public String left_url;
            public String right_url;
        }
    }

    /** What going off line takes; none of it is set by its callers yet. */
    class EndOffParams {
        public static EndOffParams create() {
            return new EndOffParams();
        }
    }
}
