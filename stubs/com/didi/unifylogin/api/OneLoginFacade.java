// Stand-in for the sign-in SDK's facade: its account store, under both names callers use.
package com.didi.unifylogin.api;

import com.didi.unifylogin.store.LoginStore;

public class OneLoginFacade {
    public static ILoginStoreApi getStore() {
        return LoginStore.getInstance();
    }

    public static ILoginStoreApi getStoreApi() {
        return LoginStore.getInstance();
    }
}
