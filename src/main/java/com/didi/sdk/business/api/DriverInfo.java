package com.didi.sdk.business.api;

import com.didi.sdk.foundation.location.CityIdUtil;
import com.didi.unifylogin.api.ILoginFunctionApi;
import com.didi.unifylogin.api.ILoginStoreApi;
import com.didi.unifylogin.api.OneLoginFacade;

import data.prefs.DriverInfoPrefs;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The logged-in driver. Uid, token and phone are those of the login store; nobody is logged in
 * until the login saves a token there. The login SDK tells this class of each login and logout
 * through {@link #onLoginStateChanged}, which hands the change on to the registered listeners.
 */
public final class DriverInfo implements ApiCallbacks.LoginStateListener {

    public static final DriverInfo instance = new DriverInfo();

    private final Set<ApiCallbacks.LoginStateListener> loginListeners = new CopyOnWriteArraySet<>();
    private final Set<ApiCallbacks.SessionListener> sessionListeners = new CopyOnWriteArraySet<>();
    private final Session session = new Session();
    private final Account account = new Account();
    private volatile boolean registered;

    private DriverInfo() {
        ILoginFunctionApi login = OneLoginFacade.getFunctionApi();
        login.setLoginListener(token -> onLoginStateChanged(true));
        login.addLoginOutListener(() -> onLoginStateChanged(false));
    }

    public static DriverInfo getInstance() {
        return instance;
    }

    private static ILoginStoreApi store() {
        return OneLoginFacade.getStore();
    }

    public String getUid() {
        return store().getUid();
    }

    /**
     * The uid as a number, 0 when nobody is logged in.
     */
    public long getId() {
        try {
            return Long.parseLong(getUid());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The login ticket that the app's servers take. */
    public String getToken() {
        return store().getToken();
    }

    public String getPhone() {
        return store().getPhone();
    }

    public boolean isEnabled() {
        return store().isLoggedIn();
    }

    private static DriverInfoPrefs prefs() {
        return DriverInfoPrefs.getInstance(BusinessApiProvider.getInstance().getAppContext());
    }

    /** The business line, car level and city of the driver, from the local driver info cache. */
    public String getBusinessId() {
        return prefs().getString(DriverInfoPrefs.KEY_BUSINESS_ID, null);
    }

    public String getCarLevel() {
        return prefs().getCarType();
    }

    public String getLastCityId() {
        return prefs().getString(DriverInfoPrefs.KEY_CITY_ID, null);
    }

    /**
     * How many city changes a city lookup may retry on; the cache holds no such limit, so none.
     */
    public int getMaxCityCount() {
        return 0;
    }

    public Session getSession() {
        return session;
    }

    public Account getAccount() {
        return account;
    }

    public Editor beginEdit() {
        return new Editor();
    }

    public void addLoginListener(ApiCallbacks.LoginStateListener listener) {
        loginListeners.add(listener);
    }

    public void removeLoginListener(ApiCallbacks.LoginStateListener listener) {
        loginListeners.remove(listener);
    }

    public void addSessionListener(ApiCallbacks.SessionListener listener) {
        sessionListeners.add(listener);
    }

    /**
     * A login starts a new session, so the session listeners reset theirs before the login
     * listeners hear of it.
     */
    @Override
    public void onLoginStateChanged(boolean isLogin) {
        if (isLogin) {
            for (ApiCallbacks.SessionListener listener : sessionListeners) {
                listener.resetSession();
            }
        }
        for (ApiCallbacks.LoginStateListener listener : loginListeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }

    public final class Session {
        private volatile CityIdUtil cityIdUtil;

        public boolean isOnline() {
            return isEnabled();
        }

        public void setCityIdUtil(CityIdUtil cityIdUtil) {
            this.cityIdUtil = cityIdUtil;
        }
    }

    public final class Account {
        public String getUserId() {
            return getUid();
        }

        /** Admitted once the home data says the driver is registered. */
        public boolean isAdmitted() {
            return registered;
        }
    }

    public final class Editor {
        public Editor setRegistered(boolean isRegistered) {
            registered = isRegistered;
            return this;
        }
    }
}
