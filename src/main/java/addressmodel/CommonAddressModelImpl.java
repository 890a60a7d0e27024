/*
 * Each request is a POST made by builder, and each public method adds its own parameters to it.
 * Fetch and delete both go through send, which passes the answer to the callback and, on success,
 * stores it in a cache that all instances share, keyed by user id; getCachedCommonAddress reads
 * that cache. Sync has its own callback and does not touch the cache. All three use toException to
 * turn transport errors into exceptions.
 */
package addressmodel;

import android.content.Context;

import com.didi.sdk.business.api.HostConfig;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;
import java.net.SocketException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.RequestCallback;

/**
 * The common addresses through the driver server. An answer with a nonzero errno fails with the
 * server's message; a request that does not get through fails with a SocketException.
 */
public class CommonAddressModelImpl implements CommonAddressModel {

    /**
     * Static, so every instance shares it. It holds the last successful fetch or delete answer for
     * each uid, and nothing in this class removes an entry.
     */
    private static final Map<String, RpcCommon> CACHE = new ConcurrentHashMap<>();

    public CommonAddressModelImpl(Context context, boolean isGlobalRequest) {
    }

    @Override
    public void fetchCommonAddress(AddressParam<?, ?> param, RequestCallback<RpcCommon> callback) {
        send(builder(param, "dGetCommonAddress"), param, callback);
    }

    @Override
    public void deleteCommonAddress(AddressParam<?, ?> param, Object tag, RequestCallback<RpcCommon> callback) {
        // The type to delete is added on top of builder's common parameters. Because the answer
        // goes through send, a successful delete also replaces the cached addresses for that uid.
        send(builder(param, "dDeleteCommonAddress").addParam("type", param.addressType), param, callback);
    }

    @Override
    public void syncCommonAddress(PoiSelectParam<?, ?> param, boolean switchOn, RequestCallback<HttpResultBase> callback) {
        // The switch is sent as 1 for on and 0 for off. The answer is an HttpResultBase rather
        // than the address list, so it is checked but not cached.
        NetParam netParam = builder(param, "dSyncCommonAddress").addParam("switch", switchOn ? 1 : 0).build();
        NetRequestManager.getInstance().send(netParam, new NetRequestCallback<HttpResultBase>() {
            @Override
            public void onReceiveResponse(String id, HttpResultBase response) {
                // A null answer fails with an IOException whose message is null. An errno of, say,
                // 5 fails with the server's errmsg. Only errno 0 reaches success.
                if (response == null || response.errno != 0) {
                    callback.failure(new IOException(response == null ? null : response.errmsg));
                    return;
                }
                callback.success(response);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                callback.failure(toException(response));
            }
        });
    }

    @Override
    public RpcCommon getCachedCommonAddress(String uid) {
        // ConcurrentHashMap rejects a null key, so a null uid returns null instead of throwing. A
        // uid with no stored answer also gives null.
        return uid == null ? null : CACHE.get(uid);
    }

    /**
     * Holds the part every request shares: a POST to the host's base URL at path, with
     * ThreadType.MAIN and product_id always set. It is returned unbuilt so callers can add their
     * own parameters.
     */
    private static NetParam.Builder builder(AddressParam<?, ?> param, String path) {
        NetParam.Builder builder = new NetParam.Builder()
                .setBaseUrl(HostConfig.getInstance().getBaseUrl())
                .setPath(path)
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .addParam("product_id", param.productid);
        // Without a user-info callback, the request goes out with neither uid nor token.
        if (param.getUserInfoCallback != null) {
            builder.addParam("uid", param.getUserInfoCallback.getUid())
                    .addParam("token", param.getUserInfoCallback.getToken());
        }
        return builder;
    }

    private static void send(NetParam.Builder builder, AddressParam<?, ?> param, RequestCallback<RpcCommon> callback) {
        NetRequestManager.getInstance().send(builder.build(), new NetRequestCallback<RpcCommon>() {
            @Override
            public void onReceiveResponse(String id, RpcCommon response) {
                if (response == null || response.errno != 0) {
                    callback.failure(new IOException(response == null ? null : response.errmsg));
                    return;
                }
                // The uid is read again when the answer arrives. A null uid is skipped because the
                // map can't hold a null key, but the caller is still told of success.
                if (param.getUserInfoCallback != null && param.getUserInfoCallback.getUid() != null) {
                    CACHE.put(param.getUserInfoCallback.getUid(), response);
                }
                callback.success(response);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                callback.failure(toException(response));
            }
        });
    }

    /** errno -1 is a request that did not get through; others are the server's HTTP status. */
    private static IOException toException(BaseNetResponse response) {
        String message = response == null ? null : response.errmsg;
        // A null response also gives a plain IOException, with no message. SocketException is an
        // IOException, so callers that don't need the difference can handle both alike.
        return response != null && response.errno == -1 ? new SocketException(message) : new IOException(message);
    }
}
