/*
 * Implements the verification calls by building a parameter map for each request and handing it to
 * one of two RPC proxies created in the constructor against different base addresses.
 * Channel-list, identity and bind requests go to the payment proxy and carry the shared public
 * parameters from PayBaseParamUtil. The union-id exchange goes to the common proxy without them.
 * Responses reach callers only through the callback passed in.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.PayBaseParamUtil;

import java.util.HashMap;

public class VerifyApiImpl implements IVerifyApi {
    public static final String UNIFIED_PRODUCT_ID_PARAM = "unifiedProductId";
    public static final String APP_SOURCE_PARAM = "appSource";
    public static final String SOURCE_PARAM = "source";
    public static final String CALLER_PARAM = "caller";
    public static final String APP_ID_PARAM = "app_id";
    public static final String CODE_PARAM = "code";
    public static final String TOKEN_PARAM = "token";
    public static final String CHANNEL_ID_PARAM = "channel_id";
    public static final String OP_TYPE_PARAM = "op_type";
    public static final String PUBLIC_PARAM = "publicParam";
    public static final String PARAMS_PARAM = "params";
    public static final String OPEN_ID_PARAM = "open_id";
    public static final String OPEN_KEY_PARAM = "open_key";
    public static final String AUTH_CODE_PARAM = "auth_code";
    public static final String PRICE_PARAM = "price";
    public static final String BUSINESS_CHANNEL_LIST_PARAM = "businessChannelList";

    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;

    /**
     * Proxy for the payment endpoints, used by the channel-list, identity and bind calls.
     */
    public VerifyService payVerifyService;
    /**
     * Proxy used only by getUnionId.
     */
    public VerifyService commonVerifyService;

    public Context context;


    /**
     * Each proxy is bound to its base address here, so the paths declared in VerifyService resolve
     * relative to that address.
     */
    public VerifyApiImpl(Context context) {
        this.context = context;
        payVerifyService = new RpcServiceFactory(context).newRpcService(VerifyService.class,
            "https://pay.service.example/web_wallet/passenger/pay");
        commonVerifyService = new RpcServiceFactory(context).newRpcService(VerifyService.class,
            "https://common.service.example");
    }

    /**
     * Most calls nest this result under publicParam, but getChannelListByProduct writes its own
     * keys straight into the returned map.
     */
    public final HashMap<String, Object> getPublicParam() {
        return PayBaseParamUtil.getPublicParams(context);
    }

    @Override
    public void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(CODE_PARAM, code);
        // Source and caller are fixed values; only the app id and code vary per request.
        params.put(SOURCE_PARAM, "weixin_mini");
        params.put(CALLER_PARAM, "pay_verify");
        params.put(APP_ID_PARAM, appId);
        commonVerifyService.getUnionId(params, callback);
    }

    @Override
    public void verifyIdentity(int channelId, String token, int unifiedProductId, int opType, String idenStr,
                               RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(TOKEN_PARAM, token);
        params.put(CHANNEL_ID_PARAM, String.valueOf(channelId));
        params.put(UNIFIED_PRODUCT_ID_PARAM, String.valueOf(unifiedProductId));
        // Maps opType to the key that carries idenStr. For example, opType 3 sends op_type "3"
        // plus open_key=idenStr, while opType 2 sends auth_code=idenStr.
        final String opKey;
        switch (opType) {
            case OP_TYPE_OPEN_ID:
                opKey = OPEN_ID_PARAM;
                break;
            case OP_TYPE_OPEN_KEY:
                opKey = OPEN_KEY_PARAM;
                break;
            case OP_TYPE_AUTH_CODE:
                opKey = AUTH_CODE_PARAM;
                break;
            // Any other opType, such as 0, leaves opKey empty, so neither op_type nor the identity
            // string is added to the request.
            default:
                opKey = "";
        }
        if (!TextUtils.isEmpty(opKey)) {
            params.put(OP_TYPE_PARAM, String.valueOf(opType));
            params.put(opKey, idenStr);
        }
        // Public parameters go in as a single nested entry rather than being merged into the top
        // level, unlike in the channel-list request.
        params.put(PUBLIC_PARAM, getPublicParam());
        payVerifyService.verifyIdentity(params, callback);
    }

    @Override
    public void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(TOKEN_PARAM, token);
        params.put(CHANNEL_ID_PARAM, String.valueOf(channelId));
        params.put(PUBLIC_PARAM, getPublicParam());
        payVerifyService.bindChannel(params, callback);
    }

    @Override
    public void verifyIdentityV2(int channelId, int unifiedProductId, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike verifyIdentity, the token is not passed in but read from the stored base
        // parameters under the key "token".
        params.put(TOKEN_PARAM, PayBaseParamUtil.getParam(context, "token"));
        params.put(CHANNEL_ID_PARAM, String.valueOf(channelId));
        params.put(UNIFIED_PRODUCT_ID_PARAM, String.valueOf(unifiedProductId));
        params.put(PUBLIC_PARAM, getPublicParam());
        payVerifyService.verifyIdentityV2(params, callback);
    }

    @Override
    public void getChannelList(RpcService.Callback<VerifyBean> callback) {
        // Delegates with a null source and token and product 0, so the request sends
        // unifiedProductId "0" along with null token and appSource entries.
        getChannelListByProduct(null, null, 0, false, 0, callback);
    }

    @Override
    public void getChannelListByProduct(String source, String token, int unifiedProductId, boolean isAppForeground,
                                        int channelId, RpcService.Callback<VerifyBean> callback) {
        // Starts from the public parameter map itself, so its values sit at the top level beside
        // token, product id and app source; the endpoint binds that one map as both body and
        // query.
        HashMap<String, Object> params = getPublicParam();
        params.put(TOKEN_PARAM, token);
        params.put(UNIFIED_PRODUCT_ID_PARAM, String.valueOf(unifiedProductId));
        params.put(APP_SOURCE_PARAM, source);
        payVerifyService.queryChannelList(params, callback);
    }

}
