package app.raltetra.sdk;

import app.raltetra.rpc.ContentType;
import app.raltetra.serialization.JsonResponseSerializer;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.ocr.doorgod.model.DoorGodResponse;
import com.didichuxing.security.ocr.doorgod.model.VinAnalysisRespResult;
import com.didichuxing.security.ocr.doorgod.model.X1RuleCheckRespResult;

import java.util.Map;

/**
 * 风控网关ocr相关请求
 */
@Interception(BizAccessInterceptor.class)
public interface RiskGodService extends RpcService {
    /**
     * 查询vin码解析结果
     *
     * @param param    传参
     * @param query    查询参数
     * @param callback 回调
     */
    @Serialization(JsonResponseSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(GsonDeserializer.class)
    @Path("sec/risk-gateway/common/risk_god_vin_analysis_sdk") // 通用
    Object queryVinAnalysis(@BodyParameter("") Map<String, Object> param,
                            @QueryParameter("") Map<String, Object> query,
                            @TargetThread(ThreadType.MAIN)Callback<DoorGodResponse<VinAnalysisRespResult>> callback);

    /**
     * 查询x1校验结果
     *
     * @param param    传参
     * @param query    查询参数
     * @param callback 回调
     */
    @Serialization(JsonResponseSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(GsonDeserializer.class)
    @Path("sec/risk-gateway/common/risk_god_x1_rule_check_sdk") // 通用
    Object queryX1RuleCheck(@BodyParameter("") Map<String, Object> param,
                            @QueryParameter("") Map<String, Object> query,
                            @TargetThread(ThreadType.MAIN)Callback<DoorGodResponse<X1RuleCheckRespResult>> callback);

    /**
     * 查询ocr结果
     *
     * @param oneId    oneid
     * @param bizCode  bizCode
     * @param token    token
     * @param dataJson dataJson
     * @param param    查询参数
     * @param callback 回调
     */
    @Serialization(JsonResponseSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(StringDeserializer.class)
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk") // 通用
    Object queryOcrResult(@BodyParameter("oneId") String oneId,
                          @BodyParameter("bizCode") int bizCode,
                          @BodyParameter("token") String token,
                          @BodyParameter("dataJson") String dataJson,
                          @QueryParameter("") Map<String, Object> param,
                          @TargetThread(ThreadType.MAIN)Callback<String> callback);

    /**
     * 获取结果加密
     */
    @Serialization(JsonResponseSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(StringDeserializer.class)
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk_encrypt") // 通用
    Object getOcrResultEncrypted(@BodyParameter("") Map<String, Object> param,
                                 @QueryParameter("") Map<String, Object> query,
                                 @TargetThread(ThreadType.MAIN)Callback<String> callback);
}
