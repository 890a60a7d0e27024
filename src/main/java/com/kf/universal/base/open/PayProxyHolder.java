/*
 * Lets the host app register its parameter and header proxies. The parameter proxy is wrapped
 * before it is stored in ParamProxyHolder, so every params map starts with a "token" entry taken
 * from the host's getToken, followed by the host's own entries.
 */
package com.kf.universal.base.open;

import android.content.Context;

import com.kf.universal.base.open.proxy.IHeaderProxy;
import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.HeaderProxyHolder;
import com.kf.universal.base.proxy.ParamProxyHolder;
import com.kf.universal.base.singleton.SingletonHolder;

import java.util.HashMap;

/**
 * 给外部工程提供的代理
 */
public class PayProxyHolder {

    private PayProxyHolder() {}

    public static PayProxyHolder getInstance() {
        return SingletonHolder.getInstance(PayProxyHolder.class);
    }

    public void setParamProxy(final IParamProxy paramProxy) {
        ParamProxyHolder.setParamProxy(new IParamProxy() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                // The token goes in first, so a "token" key in the host's map overwrites it. With
                // a null host proxy, the result is just {"token": ""}.
                final HashMap<String, Object> params = new HashMap<>();
                final String token = getToken(context);
                params.put("token", token);
                final HashMap<String, Object> param = paramProxy == null ? null : paramProxy.getParams(context);
                if (null != param) {
                    params.putAll(param);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                return paramProxy == null ? "" : paramProxy.getToken(context);
            }
        });
    }

    public void setHeaderProxy(IHeaderProxy headerProxy) {
        HeaderProxyHolder.setHeaderProxy(headerProxy);
    }


}
