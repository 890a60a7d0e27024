// Stand-in for the sign-in SDK's listener container: the app's environment listener, none until
// the app sets one.
package com.didi.unifylogin.base.api;

import com.didi.unifylogin.base.net.LoginNetModeListener;

public class BaseListenerContainer {
    private static volatile LoginNetModeListener netModeListener;

    public static LoginNetModeListener getNetModeListener() {
        return netModeListener;
    }

    public static void setNetModeListener(LoginNetModeListener listener) {
        netModeListener = listener;
    }
}
