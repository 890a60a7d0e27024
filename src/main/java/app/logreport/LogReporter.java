/*
 * Holds one process-wide reporter that forwards preset and custom events to a LogReportClient.
 * init stores the application context, builds the client from the init parameters and the
 * configured upload URL, and then sends the launch event at once. This means init must run before
 * any other report call. Every public report method ends in sendEvent, which is where a missing
 * client is handled.
 */
package app.logreport;

import android.content.Context;
import android.util.Log;

import config.LogConfig;
import brirerex.AppContextHolder;
import params.InitParams;
import util.Asserts;

import java.util.HashMap;
import java.util.Map;

public class LogReporter {
    /**
     * This is null until init runs, and a second init replaces it with a new client.
     */
    public LogReportClient client;

    public static LogReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context, InitParams params) {
        AppContextHolder.setAppContext(context);
        client = new LogReportClient(context,
                params.getToken(),
                params.getGreatId(),
                params.getAppKey(),
                LogConfig.getUploadUrl());
        // This runs only after the client is assigned, because sendEvent needs it.
        reportLaunch();
    }

    /**
     * 日志上报
     *
     * @param eventId 唯一事件Id
     * @param detail  eventDetail
     * @param param   原生追加的一些字段
     */
    public void sendEvent(String eventId, Map<String, Object> detail, Map<String, Object> param) {
        Asserts.assertTrue(null != client, "logReporter==null!!!");
        // The field is read into a local once so that the check and the call use the same client
        // even if init reassigns it in between; if the assertion returns, a null client means the
        // event is dropped without notice.
        LogReportClient reportClient = client;
        if (null != reportClient) {
            reportClient.logEvent(eventId, detail, param);
        }
    }

    /**
     * 使用预设如{@link ReportCodes#CODE_MINUS_110} 灯埋点事件id报错
     */
    public void reportException(Exception ex) {
        HashMap<String, Object> map = new HashMap<>();
        // The exception message and the full stack trace go into the detail under desc and st,
        // always with the -110 event id.
        map.put("desc", ex.getMessage());
        map.put("st", Log.getStackTraceString(ex));
        sendEvent(ReportCodes.CODE_MINUS_110, map, null);
    }

    /**
     * 上报预设code的事件
     *
     * @param code 使用预设值{@link ReportCodes}
     */
    public void reportEvent(String code) {
        sendEvent(code, null, null);
    }

    /**
     * 上报预设的事件{@link ReportCodes#CODE_1} 埋点
     */
    public final void reportLaunch() {
        sendEvent(ReportCodes.CODE_1, null, null);
    }


    /**
     * 收集code, detail-code
     */

    public void reportWithCode(String code, int errorCode) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("code", errorCode);
        sendEvent(code, data, null);
    }

    /**
     * 仅带event detail的日志上报
     */
    public void reportEventWithDetail(String eventId, Map<String, Object> detail) {
        sendEvent(eventId, detail, null);
    }

    /**
     * This holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily, and class initialization runs once even when several threads call first.
     */
    public static final class InstanceHolder {
        public static final LogReporter INSTANCE = new LogReporter();
    }
}
