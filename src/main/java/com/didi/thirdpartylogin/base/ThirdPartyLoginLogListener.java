package com.didi.thirdpartylogin.base;

/**
 * 日志监听类
 */
public interface ThirdPartyLoginLogListener {
    /**
     *
     * @param msg 具体的log 消息
     */
    public void onLog(String msg);

}
