package com.kf.universal.base.open.proxy;

import android.content.Context;

import java.util.HashMap;

/**
 *  给外部工程提供的代理
 */
public interface IParamProxy {

    /**
     * 获取额外的参数
     *
     * @param context 上下文
     * @return 参数
     */
    HashMap<String, Object> getParams(Context context);

    /**
     * 获取票据凭证
     *
     * @param context 上下文
     * @return 票据
     */
    String getToken(Context context);
}
