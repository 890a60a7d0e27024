// Stand-in for the sign-in SDK's facade: its account store, under both names callers use, and
// the SDK's own action, config and function APIs (LoginActionApi, LoginConfigApi,
// LoginFunctionApi), found through the service lookup where they are registered.
package com.didi.unifylogin.api;

import com.didi.unifylogin.store.LoginStore;

import java.util.List;

import locator.ServiceLocator;

public class OneLoginFacade {
    private static final LawConfig LAW_CONFIG = new LawConfig();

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

    /** The login screens' terms links, under the name that passport.LoginLaws uses. */
    public static LawConfig etenwtheodwrtethrynduxrkped() {
        return LAW_CONFIG;
    }

    public static final class LawConfig {
        /** Hands the links to the config API. */
        public void etenwtheodwrtethrynduxrkped(List<ILoginConfigApi.Law> laws) {
            getConfigApi().setLawList(laws);
        }
    }
}
