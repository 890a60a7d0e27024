/*
 * Static slot for the parameter proxy, which PayProxyHolder fills with its token-adding wrapper.
 * getParamProxy returns null until then.
 */
package com.kf.universal.base.proxy;

import com.kf.universal.base.open.proxy.IParamProxy;

/**
 *  给外部工程提供的代理
 */
public class ParamProxyHolder {

    public static IParamProxy paramProxy;

    public static void setParamProxy(IParamProxy paraProxy) {
        ParamProxyHolder.paramProxy = paraProxy;
    }

    public static IParamProxy getParamProxy() {
        return paramProxy;
    }
}
