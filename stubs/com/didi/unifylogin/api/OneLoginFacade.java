// Stand-in for the sign-in SDK's facade: its account store, under both names callers use, and
// the SDK's own action, config and function APIs (LoginActionApi, LoginConfigApi,
// LoginFunctionApi), found through the service lookup where they are registered.
package com.didi.unifylogin.api;

import com.didi.unifylogin.store.LoginStore;

import locator.ServiceLocator;

public class OneLoginFacade {
    public static ILoginStoreApi getStore() {
        return LoginStore.getInstance();
    }

    public static ILoginStoreApi getStoreApi() {
        return LoginStore.getInstance();
    }

    public static ILoginActionApi getActionApi() {
        return ServiceLocator.getService(ILoginActionApi.class).get();
    }

    public static ILoginConfigApi getConfigApi() {
        return ServiceLocator.getService(ILoginConfigApi.class).get();
    }

    public static ILoginFunctionApi getFunctionApi() {
        return ServiceLocator.getService(ILoginFunctionApi.class).get();
    }
}
