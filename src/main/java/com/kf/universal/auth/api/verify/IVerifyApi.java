/*
 * Declares the asynchronous channel-verification calls. Each method returns nothing and delivers
 * its typed result bean only through the supplied RPC callback, so callers must handle both
 * success and failure there.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface IVerifyApi {

    void verifyIdentity(int channelId, String token, int unifiedProductId, int opType, String idenStr, RpcService.Callback<IdentityBean> callback);

    void getChannelListByProduct(String source, String token, int unifiedProductId, boolean isAppForeground, int channelId,
        RpcService.Callback<VerifyBean> callback);

    /**
     * Takes no filters, so an implementation has to supply its own defaults for source, token and
     * product.
     */
    void getChannelList(RpcService.Callback<VerifyBean> callback);

    void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback);

    void verifyIdentityV2(int channelId, int unifiedProductId, RpcService.Callback<IdentityBean> callback);

    void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback);
}
