/*
 * Implements the login API by passing each call straight to static members of ListenerManager and
 * keeps no state of its own. The RegisterModule annotation files this class under
 * ILoginFunctionApi. Whether a call reaches an add or a set method of ListenerManager decides if
 * it feeds a queue or fills a slot, whatever the call's own name says.
 */
package com.didi.unifylogin.api;

import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;

import registry.RegisterModule;

/**
 * Hands the app's login callbacks to the login SDK's registry, {@link ListenerManager}. A listener
 * that two methods take (login and login result, token and token refresh, jump and back jump, biz
 * login and biz auth, logout listener and callback) goes into the same queue.
 */
@RegisterModule(ILoginFunctionApi.class)
public class LoginFunctionApi implements ILoginFunctionApi {

    @Override
    public void setCustomStateFragment(LoginListeners.CustomStateFragment customStateFragment) {
        ListenerManager.setCustomStateFragment(customStateFragment);
    }

    @Override
    public void setLoadingViewListener(LoginListeners.LoadingViewListener loadingViewListener) {
        ListenerManager.setLoadingViewListener(loadingViewListener);
    }

    @Override
    public void setLoginListener(LoginListeners.LoginListener loginResultListener) {
        // Although its name says set, this goes to the add call that setLoginResultListener also
        // uses, so it does not replace a listener given before.
        ListenerManager.addLoginListener(loginResultListener);
    }

    @Override
    public void setTokenRefreshListener(LoginListeners.TokenListener listener) {
        ListenerManager.addTokenListener(listener);
    }

    @Override
    public void setTokenListener(LoginListeners.TokenListener tokenListener) {
        // Tokens go to the same add call as setTokenRefreshListener, so a listener given through
        // either method is handled alike.
        ListenerManager.addTokenListener(tokenListener);
    }

    @Override
    public void setLoginResultListener(LoginListeners.LoginListener loginResultListener) {
        ListenerManager.addLoginListener(loginResultListener);
    }

    @Override
    public void setBackJumpListener(LoginListeners.LoginJumpListener backJumpListener) {
        ListenerManager.addLoginJumpListener(backJumpListener);
    }

    @Override
    public void setJumpListener(LoginListeners.LoginJumpListener jumpListener) {
        ListenerManager.addLoginJumpListener(jumpListener);
    }

    @Override
    public void setWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener) {
        ListenerManager.setWhatsAppListener(whatsAppListener);
    }

    @Override
    public void setGetParamsListener(LoginListeners.GetParamsListener getParamsListener) {
        ListenerManager.setGetParamsListener(getParamsListener);
    }

    @Override
    public void addBizLoginListener(LoginListeners.BizLoginListener loginListener) {
        ListenerManager.addBizLoginListener(loginListener);
    }

    @Override
    public void setBizAuthListener(LoginListeners.BizLoginListener loginListener) {
        // Auth listeners share the biz-login add call with addBizLoginListener.
        ListenerManager.addBizLoginListener(loginListener);
    }

    @Override
    public void addLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        ListenerManager.addLoginOutListener(loginOutListener);
    }

    @Override
    public void setLoginOutCallback(LoginListeners.LoginOutListener loginOutCallback) {
        ListenerManager.addLoginOutListener(loginOutCallback);
    }

    @Override
    public void setLoginInterceptor(LoginListeners.LoginInterceptor loginInterceptor) {
        ListenerManager.setLoginInterceptor(loginInterceptor);
    }

    /**
     * Empties the queues and the single slots that this API fills.
     */
    @Override
    public void clearAllListeners() {
        // Empties each queue whose name matches an add call above, then sets each single slot to
        // null. After this, listeners must be registered again before they hear anything.
        ListenerManager.loginListeners.clear();
        ListenerManager.loginJumpListeners.clear();
        ListenerManager.loginOutListeners.clear();
        ListenerManager.tokenListeners.clear();
        ListenerManager.bizLoginListeners.clear();
        // The setters take null, and that is how a slot is emptied.
        ListenerManager.setCustomStateFragment(null);
        ListenerManager.setLoadingViewListener(null);
        ListenerManager.setWhatsAppListener(null);
        ListenerManager.setGetParamsListener(null);
        ListenerManager.setLoginInterceptor(null);
    }
}
