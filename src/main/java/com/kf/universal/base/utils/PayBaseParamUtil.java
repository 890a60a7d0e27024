package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.ParamProxyHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters that the host app gives the pay module through its param proxy
 * (PayProxyHolder.setParamProxy); without a proxy there are none.
 */
public final class PayBaseParamUtil {

    private PayBaseParamUtil() {
    }

    /** A new map of the host's parameters, token included, for the caller to add to. */
    public static HashMap<String, Object> getPublicParams(Context context) {
        IParamProxy proxy = ParamProxyHolder.getParamProxy();
        HashMap<String, Object> params = proxy == null ? null : proxy.getParams(context);
        return params == null ? new HashMap<>() : new HashMap<>(params);
    }

    /** The extra parameters of the host's requests. */
    public static Map<String, Object> getExtraParams(Context context) {
        return getPublicParams(context);
    }

    /** One of the host's parameters as text, "" when it has none. */
    public static String getParam(Context context, String key) {
        Object value = getPublicParams(context).get(key);
        return value == null ? "" : value.toString();
    }
}
