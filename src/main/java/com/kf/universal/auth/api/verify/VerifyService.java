/*
 * Declares the remote endpoints that the RPC factory turns into a proxy. Each method is a POST to
 * a path relative to the proxy's base address, taking the map as the request and invoking the
 * callback on the main thread with the Gson-decoded bean. Only the channel list serializes its
 * body with Gson; every other call sends form-encoded fields.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.FormSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

import http.Post;

/**
 * connectTimeout is in milliseconds: 30 * 1000 = 30000, which is 30 seconds for every method here.
 */
@Timeout(connectTimeout = 30 * 1000)
public interface VerifyService extends RpcService {
    /**
     * The same map is annotated as both the body and the query parameters, with a Gson-serialized
     * body.
     */
    @Post
    @Path("/v2/channel/list")
    @Deserialization(GsonDeserializer.class)
    @Serialization(GsonSerializer.class)
    Object queryChannelList(@BodyParameter("") @QueryParameter("") Map<String, Object> publicParams,
                            @TargetThread(ThreadType.MAIN) Callback<VerifyBean> callback);

    @Post
    @Path("/channel/identity/verify")
    @Deserialization(GsonDeserializer.class)
    @Serialization(FormSerializer.class)
    Object verifyIdentity(@BodyParameter("") Map<String, Object> params,
                          @TargetThread(ThreadType.MAIN) Callback<IdentityBean> callback);

    @Post
    @Path("/channel/bind")
    @Deserialization(GsonDeserializer.class)
    @Serialization(FormSerializer.class)
    Object bindChannel(@BodyParameter("") Map<String, Object> params,
                       @TargetThread(ThreadType.MAIN) Callback<BindUrlBean> callback);


    /**
     * Served by the same payment proxy as verifyIdentity, only under the v2 path, and with a token
     * read from stored parameters.
     */
    @Post
    @Path("/v2/channel/identity/verify")
    @Deserialization(GsonDeserializer.class)
    @Serialization(FormSerializer.class)
    Object verifyIdentityV2(@BodyParameter("") Map<String, Object> params,
                            @TargetThread(ThreadType.MAIN) Callback<IdentityBean> callback);

    /**
     * Reached through the common proxy, so this path resolves against a different base address
     * than the other four endpoints.
     */
    @Post
    @Path("/webapp/platform/oauth2/code2UnionId")
    @Deserialization(GsonDeserializer.class)
    @Serialization(FormSerializer.class)
    Object getUnionId(@BodyParameter("") Map<String, Object> params,
                             @TargetThread(ThreadType.MAIN) Callback<UnionIdBean> callback);
}
