/*
 * Lets the host app choose the environment that LoginUrlProvider resolves addresses for.
 */
package com.didi.unifylogin.base.net;

public interface LoginNetModeListener {

    /**
     * 获取当前登录模块环境，提供给外部接入方
     *
     * @return 内部分为DEBUG、PRE_RELEASE和RELEASE三种环境，默认返回RELEASE生产环境
     */
    LoginEnvironment getEnvironment();
}
