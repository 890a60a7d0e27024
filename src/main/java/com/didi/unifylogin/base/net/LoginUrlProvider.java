/*
 * Resolves the passport host and realname page for the current environment, which it reads from
 * the registered LoginNetModeListener on each call, falling back to RELEASE. The addresses come
 * from LoginNetConstants' static fields, so setter changes show on the next call. The single
 * instance lives in the nested holder class.
 */
package com.didi.unifylogin.base.net;

import com.didi.unifylogin.base.api.BaseListenerContainer;

/**
 * 服务端接口地址提供类
 */
public class LoginUrlProvider {

    public static boolean debugEnabled;

    /**
     * 内部类形式单例外部获取
     */
    public static class LoginUrlProviderHolder {

        /**
         * Built when the holder class is first initialized, which the JVM does once and
         * thread-safely.
         */
        public static final LoginUrlProvider instance = new LoginUrlProvider();

        private LoginUrlProviderHolder() {
        }

        public static LoginUrlProvider getInstance() {
            return instance;
        }
    }

    public static LoginUrlProvider getInstance() {
        return LoginUrlProviderHolder.getInstance();
    }

    private LoginUrlProvider() {
    }

    public static void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    public String getPassportHost() {
        // DEBUG maps to the test host, PRE_RELEASE to the pre-release host, and RELEASE or
        // anything else to the release host.
        switch (getEnvironment()) {
            case DEBUG:
                return LoginNetConstants.testPassportHost;
            case PRE_RELEASE:
                return LoginNetConstants.preReleasePassportHost;
            case RELEASE:
            default:
                return LoginNetConstants.releasePassportHost;
        }
    }

    public String getRealnamePage() {
        // PRE_RELEASE shares the release page; only DEBUG gets the test page.
        switch (getEnvironment()) {
            case DEBUG:
                return LoginNetConstants.debugRealnamePage;
            case PRE_RELEASE:
            case RELEASE:
            default:
                return LoginNetConstants.releaseRealnamePage;
        }
    }

    //当前环境由外部监听器提供，未设置时为RELEASE
    public final LoginEnvironment getEnvironment() {
        // Looked up on every call, so a listener registered or replaced later takes effect at
        // once.
        LoginNetModeListener loginNetModeListener = BaseListenerContainer.getNetModeListener();
        return loginNetModeListener != null ? loginNetModeListener.getEnvironment() : LoginEnvironment.RELEASE;
    }
}
