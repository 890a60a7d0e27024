/*
 * Declares a remote call, built on the foundation RPC library, that posts a JSON body and hands a
 * RecoderInfoResponse to a callback. The annotations set the interceptor, the transporter and a
 * timeout of 10000 for connect, read and write. The interface also holds string keys and negative
 * integer codes for callers to use.
 */
package app.recorder;

import com.didi.loc.btclient.btinfo.RecoderInfoResponse;
import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.Transportation;

import java.util.Map;

import rpc.Headers;

@Interception(value = UrlRpcInterceptorV2.class)
@Timeout(connectTimeout = 10000, readTimeout = 10000, writeTimeout = 10000)
@Transportation(RootCATransporter.class)
public interface RecorderInfoService extends RpcService {

    /**
     * Key string namespaced with the RequestRecorderInfoService prefix. It pairs with
     * EXTRA_INFO_EXCEPT_MSG below.
     */
    String EXTRA_INFO_RE_CODE = "RequestRecorderInfoService.EXTRA_INFO_RE_CODE";

    /**
     * Five distinct negative codes, -1 through -5.
     */
    int ERROR_CODE_NEG1 = -1;
    int ERROR_CODE_NEG2 = -2;
    int ERROR_CODE_NEG3 = -3;
    int ERROR_CODE_NEG4 = -4;
    int ERROR_CODE_NEG5 = -5;

    String EXTRA_INFO_EXCEPT_MSG = "RequestRecorderInfoService.EXTRA_INFO_EXCEPT_MSG";

    /**
     * Gson handles both directions, and the header fixes the content type to JSON. The empty body
     * parameter name passes the whole params map as the body.
     */
    @Deserialization(GsonDeserializer.class)
    @Serialization(GsonSerializer.class)
    @Headers(contentType = "application/json", headers = "didi-header-rid:0000D001-0000-1000-8000-00805F9B34FB")
    void queryRecorderInfo(@BodyParameter("") Map<String, Object> params, Callback<RecoderInfoResponse> callback);
}
