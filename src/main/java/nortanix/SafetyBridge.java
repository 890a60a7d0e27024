/*
 * Keeps one shared detection session per process and sends its outcomes back to the host along two
 * routes. JSON outcomes go through the quitAndCallback methods: they record a CALLBACK entry
 * through HttpUtil.addParams, pass the JSON to the registered JsonCallback, rebuild the network
 * setup when a context is held, and flush SensorHelper. ResponseHolder outcomes are built by
 * sendResult or sendError and funnelled through dispatchResult. Every callback and the listener
 * are null-checked, so the setters should run before outcomes are sent; otherwise delivery is
 * skipped silently.
 */
package nortanix;

import android.content.Context;

import app.route.JsonCallback;
import callback.Listener;
import callback.ResponseHolder;
import com.didi.safety.god.http.DetectListener;
import com.didi.safety.god.http.HttpUtil;
import com.didi.safety.god.http.SafetyHttp;
import network.NetworkInit;
import netconfig.NetworkConfigFactory;
import tracking.EventTracker;
import logging.SafetyLog;
import registry.CallbackRegistry;
import telroro.SensorHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyBridge {
    public static final int CODE_START = 100;
    public static final int CODE_FACE_DETECTED = 101;
    public static final int CODE_LIVENESS = 102;
    public static final int CODE_VERIFY = 103;
    public static final int CODE_UPLOAD = 104;
    public static final int CODE_RESULT = 105;
    public static final int CODE_MUTE = 106;
    public static final int CODE_TIMEOUT = 107;
    public static final int CODE_SDK_ERROR = 108;
    public static final int CODE_EXPIRED = 109;
    public static final int CODE_QUIT = 110;
    public static final int CODE_NETWORK_ERROR = 111;
    public static final int CODE_INVALID = 113;
    public static final int CODE_BASE = 100000;
    /**
     * Created lazily by getInstance, but public and writable, so code that assigns it directly
     * bypasses that lazy creation.
     */
    public static SafetyBridge instance;
    /**
     * No setter is shown for this field; dispatchResult delivers to it only when it is non-null.
     */
    public Listener resultCallback;
    public DetectConfig config;
    /**
     * Set through setResultCallback and used by both quitAndCallback variants; setCallback writes
     * quitCallback, not this field.
     */
    public JsonCallback callback;
    public DetectListener listener;
    public String token;
    public String bizId;
    public long startTime;
    public JsonCallback quitCallback;
    public boolean active;
    public Context context;
    public String sessionId;
    public String modelName = "model-all-in.bin";

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SafetyBridge getInstance() {
        if (instance == null) {
            instance = new SafetyBridge();
        }
        return instance;
    }

    public void setMuted(boolean flag) {
        if (listener != null) {
            listener.onMuteChanged(flag);
        }
    }

    public void setCallback(JsonCallback callback) {
        quitCallback = callback;
    }

    /**
     * The host callback receives the original JSON, not the params map. The network setup and the
     * sensor flush run even when no callback is registered.
     */
    public void quitAndCallback(JSONObject json) {
        SafetyLog.log("quitAndCallback, json===" + json);
        if (callback != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cmd", "CALLBACK");
            if (json != null) {
                if (json.has("code")) {
                    // optInt yields 0 when the value cannot be read as a number, so a present but
                    // non-numeric code is recorded as 0.
                    params.put("code", json.optInt("code"));
                }
                if (json.has("message")) {
                    params.put("errMsg", json.optString("message"));
                }
            }
            HttpUtil.addParams(params);
            callback.onCallBack(json);
        }
        if (context != null) {
            initNetwork(context);
        }
        SensorHelper.flush();
    }

    public void setConfig(DetectConfig params) {
        config = params;
    }

    public void setBizId(String id) {
        bizId = id;
    }

    /**
     * Same as quitAndCallback, except that the whole JSON is also recorded as a string under
     * "params".
     */
    public void quitAndCallbackWithParams(JSONObject json) {
        SafetyLog.log("quitAndCallback, json===" + json);
        if (callback != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cmd", "CALLBACK");
            if (json != null) {
                if (json.has("code")) {
                    params.put("code", json.optInt("code"));
                }
                if (json.has("message")) {
                    params.put("errMsg", json.optString("message"));
                }
                params.put("params", json.toString());
            }
            HttpUtil.addParams(params);
            callback.onCallBack(json);
        }
        if (context != null) {
            initNetwork(context);
        }
        SensorHelper.flush();
    }

    /**
     * Adds keeperId to the caller's own params object, so the caller sees the change. A missing
     * keeperId becomes an empty string. If the put throws, the event is reported with code 4
     * instead of the given code.
     */
    public void reportEvent(int code, JSONObject params) {
        try {
            Map<String, Object> commonParams = SafetyHttp.getCommonParams();
            Object keeperId = commonParams.get("keeperId");
            params.put("keeperId", keeperId == null ? "" : keeperId.toString());
            EventTracker.getInstance().reportEvent("NORTANIX", code, params);
        } catch (JSONException e) {
            e.printStackTrace();
            EventTracker.getInstance().reportEvent("NORTANIX", 4, params);
        }
    }

    /**
     * Builds {"code", "message", "result": {"fieldMiss": [...]}}. For example, code 113 with
     * ["name","id"] gives result.fieldMiss = ["name","id"]. A null array leaves out "result". Any
     * exception is logged and the partly built response is still delivered.
     */
    public void callbackWithMissingFields(int code, String message, String[] moduleName) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", code);
            response.put("message", message);
            if (moduleName != null) {
                JSONObject extra = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (String item : moduleName) {
                    jsonArray.put(item);
                }
                extra.put("fieldMiss", jsonArray);
                response.put("result", extra);
            }
        } catch (Exception e) {
            SafetyLog.logError(e);
        }
        quitAndCallbackWithParams(response);
    }

    /**
     * Order matters here: time and a3 go in first, the common params may overwrite them, and the
     * listener has the last word on any key.
     */
    public void addCommonParams(Map<String, Object> paramsMap) {
        paramsMap.put("time", System.currentTimeMillis());
        if (SafetySdk.isEnabled()) {
            paramsMap.put("a3", SafetySdk.getSignature());
        }
        paramsMap.putAll(SafetyHttp.getCommonParams());
        if (listener != null) {
            listener.addParams(paramsMap);
        }
    }

    /**
     * Same delivery path as callbackWithMissingFields, but the JSON holds only code and message.
     */
    public void callbackWithError(int errorCode, String message) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", errorCode);
            response.put("message", message);
        } catch (Exception e) {
            SafetyLog.logError(e);
        }
        quitAndCallbackWithParams(response);
    }

    public void setResultCallback(JsonCallback cb) {
        callback = cb;
        // Registration happens on every call, including when cb is null.
        CallbackRegistry.register(cb);
    }

    public void setListener(DetectListener inPutData) {
        listener = inPutData;
    }

    public void setAudioEnabled(boolean flag) {
        if (listener != null) {
            listener.onAudioChanged(flag);
        }
    }

    /**
     * Builds a new config from the context on each call; quitAndCallback invokes it after each
     * outcome.
     */
    public void initNetwork(Context context) {
        NetworkInit.configure(NetworkConfigFactory.create(context));
    }

    /**
     * Lazily creates a default config, so callers never get null even if setConfig was never
     * called or was passed null.
     */
    public DetectConfig getConfig() {
        if (config == null) {
            config = new DetectConfig();
        }
        return config;
    }

    /**
     * The priority slot carries the code. If a setter throws, the error is logged and the holder
     * is dispatched anyway.
     */
    public void sendResult(int priority, String text, JSONObject data) {
        ResponseHolder result = new ResponseHolder();
        try {
            result.setPriority(priority);
            result.setText(text);
            result.setJsonData(data);
        } catch (Exception ex) {
            SafetyLog.logError(ex);
        }
        dispatchResult(result);
    }

    public void dispatchResult(ResponseHolder response) {
        if (resultCallback != null) {
            resultCallback.onResult(response);
        }
        // The flush runs whether or not resultCallback is set.
        SensorHelper.flush();
    }

    public String getBizId() {
        return bizId;
    }

    /**
     * Like sendResult but with no JSON data attached.
     */
    public void sendError(int errorCode, String message) {
        ResponseHolder response = new ResponseHolder();
        try {
            response.setPriority(errorCode);
            response.setText(message);
        } catch (Exception e) {
            SafetyLog.logError(e);
        }
        dispatchResult(response);
    }

    /**
     * Builds a new JSON holding only keeperId, unlike reportEvent, which extends the caller's
     * object. If the put fails, code 4 is reported with whatever was added.
     */
    public void reportStatus(int statusCode) {
        JSONObject logData = new JSONObject();
        try {
            Map<String, Object> commonParams = SafetyHttp.getCommonParams();
            Object keeperIdObj = commonParams.get("keeperId");
            logData.put("keeperId", keeperIdObj == null ? "" : keeperIdObj.toString());

            EventTracker.getInstance().reportEvent("NORTANIX", statusCode, logData);
        } catch (JSONException e) {
            e.printStackTrace();
            EventTracker.getInstance().reportEvent("NORTANIX", 4, logData);
        }
    }

    public void onSessionInfo(String s, String s1, String s2, String s3) {

    }

    /**
     * Holds plain tunables. Fields without an initializer start at 0, false or null; the others
     * carry the defaults shown.
     */
    public static class DetectConfig {
        public double scaleY = 1.0;
        public double scaleZ = 1.0;
        public double scaleX = 1.0;
        public boolean useGpu = false;
        public boolean showPreview = true;
        public int maxAttempts = 3;
        public boolean enableYaw;
        public boolean playSound = true;
        public float brightnessMin;
        public int warmupMs = 1000;
        public String actionSequence;
        public int jpegQuality = 25;
        public boolean enableBlink;
        public float glareMax;
        public int retryCount = 2;
        public boolean enableSharpness;
        public int delayMs = 1000;
        public float blinkThreshold;
        public float sharpnessMin;
        public float ratioScale;
        public int defaultCode = -2;
        public float yawThreshold;
        public float noiseMax;
        public double yawOffset = 0.0;
        public float contrastMin;
        public float brightnessMax;
        public float glareMin;
        public int frameRate = 30;
        public boolean enableMouth;
        public float scoreThreshold = 0.5f;
        public int timeoutMs = 2000;
        public double pitchOffset = 0.0;
        public float pitchThreshold;
        public long totalTimeoutMs = 5000L;

        public boolean debugMode = false;
        public int stepCount = 1;
        public int mode = 0;
        public boolean saveImages;
        public boolean useFrontCamera;
    }

}
