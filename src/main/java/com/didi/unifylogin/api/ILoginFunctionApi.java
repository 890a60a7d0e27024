/*
 * Registers the callbacks and delegates that the login module calls back into. These cover login
 * and token results, back and forward jumps, the loading view, WhatsApp, parameter lookup,
 * business login and authorisation, logout and an interceptor, on top of whatever
 * IExternalFunction adds. Business login and logout have add- methods; the other kinds are
 * registered with set- methods. clearAllListeners is the single reset for these registrations.
 */
package com.didi.unifylogin.api;

import com.didi.unifylogin.externalfunction.IExternalFunction;
import com.didi.unifylogin.listener.LoginListeners;

public interface ILoginFunctionApi extends IExternalFunction {

    /**
     * 设置 Custom 的fragment
     * @param customStateFragment state fragment
     */
    void setCustomStateFragment(LoginListeners.CustomStateFragment customStateFragment);

    void setLoadingViewListener(LoginListeners.LoadingViewListener loadingViewListener);

    void setLoginListener(LoginListeners.LoginListener loginResultListener);

    void setTokenRefreshListener(LoginListeners.TokenListener listener);

    void setTokenListener(LoginListeners.TokenListener tokenListener);

    void setLoginResultListener(LoginListeners.LoginListener loginResultListener);

    void setBackJumpListener(LoginListeners.LoginJumpListener backJumpListener);

    void setJumpListener(LoginListeners.LoginJumpListener jumpListener);

    void setWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener);

    void setGetParamsListener(LoginListeners.GetParamsListener getParamsListener);

    /**
     * 设置业务登录时，登录成功后的回调
     */
    void addBizLoginListener(LoginListeners.BizLoginListener loginListener);

    /**
     * 设置业务登录时，授权成功后的回调
     */
    void setBizAuthListener(LoginListeners.BizLoginListener loginListener);

    void addLoginOutListener(LoginListeners.LoginOutListener loginOutListener);

    void setLoginOutCallback(LoginListeners.LoginOutListener loginOutCallback);

    void setLoginInterceptor(LoginListeners.LoginInterceptor loginInterceptor);

    void clearAllListeners();

}
