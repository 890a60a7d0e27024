// Stand-in for the Omega feedback SDK's floating-menu state. The dynamic menu items come from the
// feedback server, which can't be had here, so the stand-in holds none and has none to clear.
package com.didichuxing.omega.sdk.feedback;

public class FloatingViewState {
    private static final FloatingViewState INSTANCE = new FloatingViewState();

    public static FloatingViewState getInstance() {
        return INSTANCE;
    }

    public void clearDynamicMenuItem() {
    }
}
