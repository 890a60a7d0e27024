/*
 * Implements DFLogger by turning each event into a LoggerParam and handing it to the shared
 * LogManager. Each param is built from the current token, biz code, session id and sequence id,
 * with the platform id as its channel. Detail and extra are then filled as JSON strings, and "{}"
 * is used when either is null. The map-based calls all end in logMapEventWithExtra. start gives
 * LogManager the device id, the app context, the session id and the app version, and stop calls
 * its stop.
 */
package brirerex;

import com.didichuxing.dfbasesdk.logupload.LoggerParam;

import util.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import logupload.LogManager;

public class DFLoggerImpl implements DFLogger {

    public String token;
    public String userId;
    public String bizCode;
    public String seqId;
    public String sessionId;
    public final String appVersion;
    public final String deviceId;

    public DFLoggerImpl(String bizCode, String token, String sessionId, String appVersion, String deviceId) {
        this.bizCode = bizCode;
        this.token = token;
        // One random UUID per logger instance, so every event from this instance carries the same
        // sequence id.
        this.seqId = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
    }

    public final LoggerParam buildParam(String eventId) {
        LoggerParam loggerParam = new LoggerParam();
        loggerParam.token = token;
        loggerParam.bizCode = bizCode;
        loggerParam.seqId = seqId;
        // PLATFORM_ID is 1, so the channel string is "1".
        loggerParam.channel = String.valueOf(DFConstants.PLATFORM_ID);
        loggerParam.eventId = eventId;
        loggerParam.sessionId = sessionId;
        return loggerParam;
    }

    @Override
    public void logJsonEvent(String eventId, JSONObject detailJson, JSONObject extra) {
        LoggerParam param = buildParam(eventId);
        if (detailJson != null) {
            param.eventDetail = detailJson.toString();
        } else {
            param.eventDetail = "{}";
        }
        if (extra != null) {
            param.extra = extra.toString();
        } else {
            param.extra = "{}";
        }
        LogManager.getInstance().log(param);
    }

    @Override
    public void logMapEvent(String eventId, Map<String, Object> detailMap) {
        logMapEventWithExtra(eventId, detailMap, null);
    }

    @Override
    public void logCodeEvent(String eventId, int errorNo) {
        Map<String, Object> detailMap = new HashMap<>();
        // The code becomes a one-entry detail map; for example, errorNo 5 is sent as detail
        // holding code=5.
        detailMap.put("code", errorNo);
        logMapEvent(eventId, detailMap);
    }

    @Override
    public void logEvent(String eventId) {
        // A null detail map makes the event detail "{}".
        logMapEvent(eventId, null);
    }

    @Override
    public void logMapEventWithExtra(String eventId, Map<String, Object> detailMap, Map<String, Object> extra) {
        LoggerParam param = buildParam(eventId);
        if (detailMap != null) {
            param.eventDetail = JsonUtil.mapToJson(detailMap);
        } else {
            param.eventDetail = "{}";
        }
        if (extra != null) {
            param.extra = JsonUtil.mapToJson(extra);
        } else {
            param.extra = "{}";
        }
        LogManager.getInstance().log(param);
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        // Keeps this logger's own copy, which later buildParam calls read, in step with
        // LogManager's.
        LogManager.getInstance().setSessionId(sessionId);
    }

    @Override
    public void start() {
        LogManager.getInstance().setDeviceId(deviceId);
        // Reads the app context from AppContextHolder, so it must be set before start is called.
        LogManager.getInstance().init(AppContextHolder.getAppContext(), sessionId, appVersion);
    }

    @Override
    public void stop() {
        LogManager.getInstance().stop();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
