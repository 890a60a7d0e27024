/*
 * Builds event records and sends them to a log upload endpoint. The constructor fixes the identity
 * fields and collects device and app details once. Each logEvent call copies these, with the event
 * id and a JSON-encoded detail map, into a fresh LogReportParams, which it hands to the uploader.
 * The three convenience methods all pass into logEvent, with either a null detail map or one that
 * has a single entry.
 */
package app.logreport;

import android.content.Context;

import com.didi.greatwall.frame.report.LogReportParams;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.dfbasesdk.logupload2.LogUploader;

import util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import util.AppContextUtil;

public class LogReportClient {
    public final Context context;
    public String token;
    public final String greatId;
    public final String appKey;
    public final LogUploader uploader;
    public String model;
    public String clientOS;
    public String appVersion;
    public String userAgent;
    public String ddfp;


    public LogReportClient(Context context, String token, String greatId,
        String appKey, String baseUrl) {
        this.context = context;
        this.token = token;
        this.greatId = greatId;
        this.appKey = appKey;
        // The base URL given to the uploader's constructor is set again through setUrl with a
        // false flag.
        uploader = new LogUploader(baseUrl);
        uploader.setUrl(baseUrl, false);
        // The device lookups run in order inside one try block, so if one throws, that field and
        // every later one stay null and later events still go out without them.
        try {
            model = AppContextUtil.getModel();
            clientOS = "Android " + AppContextUtil.getOsVersion(context);
            appVersion = AppContextUtil.getAppVersion(context);
            // For example, OS version 13, app name Foo and version 1.2 give "Android/13 Foo/1.2".
            userAgent = String
                .format("Android/%s %s/%s", AppContextUtil.getOsVersion(context),
                    AppContextUtil.getAppName(context), appVersion);
            ddfp = SystemUtil.getIMEI(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 日志上报请求接口
     * @param eventId 唯一事件Id
     * @param detail eventDetail
     * @param param 原生追加的一些字段
     */
    public void logEvent(String eventId, Map<String, Object> detail, Map<String, Object> param) {
        // The device fields come from the values cached at construction, but the brand is looked
        // up again on every call.
        LogReportParams params = new LogReportParams();
        // 公参
        params.greatId = greatId;
        params.token = token;
        params.eventId = eventId;
        params.sdkVersion = "2.0.8.37";
        params.clientOS = clientOS;
        params.appVersion = appVersion;
        params.model = model;
        params.userAgent = userAgent;
        params.ddfp = ddfp;
        params.brand = AppContextUtil.getBrand();

        // A null detail is sent as an empty JSON object, so logEventOnly always produces "{}".
        if (detail != null) {
            params.eventDetail = JsonUtil.mapToJson(detail);
        } else {
            params.eventDetail = "{}";
        }

        if (null != uploader) {
            uploader.upload(params);
        }
    }

    public void logEventWithDetail(String eventId, Map<String, Object> detail) {
        logEvent(eventId, detail, null);
    }

    public void logEventOnly(String eventId) {
        logEventWithDetail(eventId, null);
    }

    /**
     * The int error code becomes the only detail entry, under the key code.
     */
    public void logEventWithCode(String eventId, int errorCode) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("code", errorCode);
        logEventWithDetail(eventId, data);
    }

}
