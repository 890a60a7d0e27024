/*
 * Builds the common request parameters for payment calls and sends them with a request body
 * through HttpHelper; it also creates RPC services bound to the given base URL. The constructor
 * initializes SystemUtil with the context before anything reads device details from it. Each post
 * builds a fresh parameter map, so changes to params or to stored values show up on the next call.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.PayBaseParamUtil;
import com.kf.universal.open.param.UniversalPayParams;

import identity.SuuidUtil;

import util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

import util.AppContextUtil;

public class HttpManager {

    public static final String TAG = "HttpManager";
    public HttpHelper httpHelper;
    public Context context;
    public UniversalPayParams params;
    public String baseUrl;

    public HttpManager(Context context, UniversalPayParams params, String baseUrl) {
        SystemUtil.init(context);
        this.context = context;
        httpHelper = new HttpHelper();
        this.params = params;
        this.baseUrl = baseUrl;
    }

    public Map<String, Object> postWithParams(@Nullable Map<String, String> outerParams, Object params) {
        Map<String, String> baseParams = buildBaseParams();
        // Caller-supplied parameters are added after the base ones, so a key present in both takes
        // the caller's value; a null or empty map adds nothing.
        if (!CollectionUtils.isEmpty(outerParams)) {
            baseParams.putAll(outerParams);
        }
        return httpHelper.post(baseParams, params);
    }

    public Map<String, Object> post(Object params) {
        Map<String, String> baseParams = buildBaseParams();
        return httpHelper.post(baseParams, params);
    }

    public Map<String, String> buildBaseParams() {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("appversion", SystemUtil.getVersionName(context));
        baseParams.put("model", SystemUtil.getModel());
        baseParams.put("os", android.os.Build.VERSION.RELEASE);
        baseParams.put("channel", SystemUtil.getChannelId());
        // These fields are skipped when no params were given; bid and accessKeyId are turned into
        // strings by concatenation.
        if (params != null) {
            baseParams.put("oid", params.oid);
            baseParams.put("product_id", params.bid + "");
            baseParams.put("access_key_id", params.accessKeyId + "");
            baseParams.put("token", params.outToken);
        }
        // If any lookup in this block throws, the stack trace is printed, keys added before it
        // stay, and the later ones, extra parameters included, are left out.
        try {
            baseParams.put("lang", "zh-CN");
            baseParams.put("suuid", SuuidUtil.getSuuid());
            baseParams.put("ddfp", SystemUtil.getIMEI());
            baseParams.put("uuid", PayBaseParamUtil.getParam(context, "uuid"));
            // Replaces the token taken from params.outToken above whenever this line is reached.
            baseParams.put("token", PayBaseParamUtil.getParam(context, "token"));
            baseParams.put("app_uni_id", AppContextUtil.getAppUniId(context));
            Map<String, Object> extraParams = PayBaseParamUtil.getExtraParams(context);
            // Extra entries with a null key or value are skipped; the others are stored in their
            // toString form and can overwrite any key set above.
            for(Map.Entry<String, Object> entry : extraParams.entrySet()){
                if (entry.getKey() != null && entry.getValue() != null) {
                    baseParams.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mask the token before logging
        Map<String, String> loggedParams = new HashMap<>(baseParams);
        // The log gets a copy so that the returned map keeps the real token.
        if (loggedParams.containsKey("token")) {
            loggedParams.put("token", "***");
        }
        LogUtil.fi(TAG, "buildBaseParams-> " + loggedParams.toString());
        return baseParams;
    }

    public <T extends RpcService> T createService(Class<T> serviceClass) {
         return new RpcServiceFactory(context).newRpcService(serviceClass, baseUrl);
    }
}
