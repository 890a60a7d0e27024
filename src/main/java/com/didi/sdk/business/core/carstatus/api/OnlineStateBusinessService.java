package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.core.carstatus.api.model.InterceptParam;

import locator.ServiceLocator;

/**
 * The online-state service, under the names its callers use: it hands each call to the
 * registered {@link OnlineStateBusinessServiceProvider}; with none registered the driver is off
 * line and changes are dropped.
 */
public final class OnlineStateBusinessService implements OnlineStateBusinessServiceProvider {

    public static final OnlineStateBusinessService instance = new OnlineStateBusinessService();

    public final OnlineStateBusinessServiceProvider service =
            ServiceLocator.getService(OnlineStateBusinessServiceProvider.class).get();

    private OnlineStateBusinessService() {
    }

    public static OnlineStateBusinessService getInstance() {
        return instance;
    }

    public static OnlineStateBusinessService instance() {
        return instance;
    }

    @Override
    public void startOff() {
        if (service != null) {
            service.startOff();
        }
    }

    @Override
    public void endOff(EndOffParams params) {
        if (service != null) {
            service.endOff(params);
        }
    }

    @Override
    public boolean isOnline() {
        return service != null && service.isOnline();
    }

    @Override
    public boolean startIntercept(InterceptParam param) {
        return service != null && service.startIntercept(param);
    }
}
