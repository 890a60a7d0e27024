/*
 * Holds the shared state of a collection SDK in static fields and carries a collection run from
 * upload to the final callback. A host calls init to capture the application context, then sets
 * the parameters, business handler, URLs and pending callback; isInitialized is true once both a
 * context and a handler exist. When a run ends, uploadResult flushes the request client, reports
 * an event built from the parameters and passes the status to dispatchResult. dispatchResult
 * either finishes at once or lets a result listener choose when to finish. finishCollect runs
 * queued tasks, clears per-run state and posts the result to the pending callback on the main
 * thread.
 */
package if_;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.R;
import com.didi.safety.onesdk.biometric.AUTHENTICATION_TYPE;
import com.didi.safety.onesdk.business.BusinessHandler;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.report.OneSDKLogBeanForcarface;
import com.didi.safety.onesdk.report.OnesdkLogBean;
import com.didi.sdk.util.ToastHelper;
import if_.LogUploader;
import com.didichuxing.omega.sdk.Omega;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dz.Bootstrap;
import dz.FaceSdkCleaner;
import dz.NetworkInit;
import dz.SessionTracker;
import dz.SharedPrefs;

import ez.NetworkConfig;

import threads.ThreadUtils;

import te0.FaceSdk;

import ye.ResultCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import util.AppContextUtil;

import brirerex.AppContextHolder;

import re.CollectCallback;
import collect.CollectStatus;
import re.PendingTask;

public class SdkEntry {

    /**
     * Tasks queued to run when a collection ends; finishCollect runs them in list order and then
     * empties the list.
     */
    public static List<PendingTask> pendingTasks = new ArrayList<>();
    /**
     * Parameters of the current run; most helpers here check it for null and fall back to
     * defaults, e.g. createBuryPoint leaves the builder fields unset.
     */
    public static OneSdkParam sdkParam;

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        SdkEntry.debugMode = debugMode;
    }

    public static boolean debugMode;
    public static AUTHENTICATION_TYPE getAuthType() {
        return authType;
    }

    public static void setAuthType(AUTHENTICATION_TYPE authType) {
        SdkEntry.authType = authType;
    }

    public static AUTHENTICATION_TYPE authType = AUTHENTICATION_TYPE.BIOMETRIC;

    /**
     * Returns the listener it was given, not the one it replaced; dispatchResult passes null here
     * to drop a listener once it has finished.
     */
    public static ResultListener replaceResultListener(ResultListener listener) {
        SdkEntry.listener = listener;
        return listener;
    }


    /**
     * False whenever no parameters have been set.
     */
    public static boolean isCameraPermissionBackloaded() {
        return sdkParam != null && sdkParam.cameraPermissionBackloaded;
    }


    /**
     * When no request client exists the callback gets NOT_INITIALIZED right away on the caller's
     * thread and nothing is sent.
     */
    public static void send(byte[] data, int opType, String url, ResultCallback callback) {
        RequestClient client = getRequestClient();
        if (client == null) {
            callback.onResult(CollectStatus.NOT_INITIALIZED);
            return;
        }
        client.send(data, opType, url, callback);
    }


    public static void setFlowStep(int flowStep) {
        SdkEntry.flowStep = flowStep;
    }

    public static int getFlowStep() {
        return flowStep;
    }


    public static void setSdkParam(OneSdkParam param) {
        sdkParam = param;
    }


    public static BusinessHandler getBusinessHandler() {
        return businessHandler;
    }

    public static Context getAppContext() {
        return appContext;
    }


    public static void setBusinessHandler(BusinessHandler businessHandler) {
        SdkEntry.businessHandler = businessHandler;
    }


    public static JSONObject getExtraInfo() {
        return extraInfo;
    }

    public static void setExtraInfo(JSONObject extraInfo) {
        SdkEntry.extraInfo = extraInfo;
    }

    public static void updateVersion(String version) {
        getLogUploader().setAppVersion(version);
    }

    public static String appVersion;

    /**
     * Both fields must be set: init sets the context and setBusinessHandler the handler.
     * finishCollect nulls the handler, so this turns false after every run until a new handler is
     * set.
     */
    public static boolean isInitialized() {
        return appContext != null && businessHandler != null;
    }

    public static int flowStep;

    /**
     * Cached context built for the parameters' locale by getLocalizedString; finishCollect nulls
     * it so the next run builds it again.
     */
    public static Context localizedContext;


    /**
     * Read only through getLocaleOverride; the string helpers in this class take the locale from
     * the parameters.
     */
    public static String localeOverride = null;


    public static void setLocaleOverride(String localeCode) {
        SdkEntry.localeOverride = localeCode;
    }

    public static String getLocaleOverride() {
        return localeOverride;
    }


    /**
     * URL-encodes the token as UTF-8 so it can go into a query string. On any failure it reports
     * the message through a bury point and returns that message in place of the token.
     */
    public static String getEncodedToken() {
        try {
            return URLEncoder.encode(FaceSdk.getToken(true), "UTF-8");
        } catch (Throwable e) {
            createBuryPoint().reportError(e.getMessage());
            return e.getMessage();
        }
    }


    public static BusinessHandler businessHandler;

    /**
     * Volatile so the double-checked creation in getLogUploader publishes a fully built instance
     * to other threads.
     */
    public static volatile LogUploader logger;

    public static String oneId;

    public static JSONObject extraInfo;

    public static String sdkVersion;

    public static String sdkTag;

    public static String uploadTag;

    public static String baseUrl;


    public static String logUrl;

    public static CollectCallback pendingCallback;

    public static void setPendingCallback(CollectCallback pendingCallback) {
        SdkEntry.pendingCallback = pendingCallback;
    }

    public static Context appContext;
    public static boolean toastSuppressed;
    /**
     * True while a run is in progress; finishCollect sets it false, and isCollecting also requires
     * isInitialized.
     */
    public static AtomicBoolean collecting = new AtomicBoolean(false);

    public static boolean isCollecting() {
        return isInitialized() && collecting.get();
    }

    public static void setToastSuppressed(boolean toastSuppressed) {
        SdkEntry.toastSuppressed = toastSuppressed;
    }

    public static void setLogUrl(String logUrl){
        // Adds a trailing slash so buildLogUrl can join paths directly, e.g. "a/logs" is stored as
        // "a/logs/". Null or empty is stored as given, which makes getLogUrl fall back to the base
        // URL.
        if (!TextUtils.isEmpty(logUrl) && '/' != logUrl.charAt(logUrl.length() - 1)){
            SdkEntry.logUrl = logUrl + "/";
        } else
            SdkEntry.logUrl = logUrl;
    }

    public static String getLogUrl(){
        return TextUtils.isEmpty(logUrl) ? getBaseUrl() : logUrl;
    }


    /**
     * One leading slash is dropped so the join never doubles it: with a log URL of "x/", both "up"
     * and "/up" give "x/up". A null or empty path gives null.
     */
    public static String buildLogUrl(String path){
        if (TextUtils.isEmpty(path)){
            return null;
        }
        if ('/' != path.charAt(0)){
            return getLogUrl() + path;
        }
        return getLogUrl() + path.substring(1);
    }

    public static long sessionStartTime = -1;

    /**
     * Keeps the application context rather than the one passed in, and hands the context to the
     * helper classes before Bootstrap runs.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        AppContextHolder.setAppContext(context);
        AppContextUtil.init(context);
        Bootstrap.init();
    }

    public static String getOneId() {
        return oneId;
    }

    /**
     * Lazily creates the preference store named "onesdk_sp" under a lock on the class, checked
     * twice so only one instance is made. It needs init to have run, since it reads getAppContext.
     */
    public static SharedPrefs getSpStore() {
        if (spStore == null) {
            synchronized (SdkEntry.class) {
                if (spStore == null) {
                    spStore = new SharedPrefs(getAppContext(), "onesdk_sp");
                }
            }
        }
        return spStore;
    }

    public static volatile SharedPrefs spStore;


    /**
     * Also passes the id and appendFlag to the log uploader, so appendFlag must be set before this
     * call to take effect.
     */
    public static void setOneId(String oneId) {
        SdkEntry.oneId = oneId;
        getLogUploader().setOneId(oneId);
        getLogUploader().configure(oneId, appendFlag);
    }

    /**
     * Read only by setOneId when configuring the log uploader.
     */
    public static boolean appendFlag = true;

    /**
     * Completes the collection process and cleans up resources
     *
     * @param result The collection result status
     * @param payload Additional data
     */
    public static void finishCollect(final CollectStatus result, final JSONObject payload) {
        // With exitOnResult set, any non-success code is recorded as an error on a new bury point
        // before cleanup starts.
        if (exitOnResult && CollectStatus.SUCCESS.code != result.code) {
            createBuryPoint().setErrorCode(result.code);
        }
        // Cleared before the queued tasks run, so they see no run in progress.
        collecting.getAndSet(false);

        if (!pendingTasks.isEmpty()) {
            for (PendingTask task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }

        collecting.getAndSet(false);
        if (!pendingTasks.isEmpty()) {
            for (PendingTask task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
        // Per-run state is dropped here: the log uploader is reset, the localized context is
        // cleared so a new locale is picked up, the handler is nulled so isInitialized turns
        // false, and the face SDK is cleaned.
        getLogUploader().reset();

        localizedContext = null;
        businessHandler = null;
        extraInfo = null;
        FaceSdkCleaner.getInstance().clean();

        // Without a pending callback the result is not delivered anywhere.
        if (pendingCallback != null) {
            CollectResult finalResult;
            // Global biometric runs go through buildCollectResult, which can remap codes; every
            // other type keeps the status code and message as they are.
            if (sdkParam != null && BIZ_TYPE.TYPE_GLOBAL_BIOMETRIC == sdkParam.bizType) {
                finalResult = buildCollectResult(result, payload);
            } else {
                finalResult = new CollectResult(result.code, result.message, payload);
            }
            if (sdkParam != null) {
                finalResult.setOneId(sdkParam.oneId);
            }
            // Source is "1" only when flowStep and alivePlan both equal 6; any other pair gives
            // "0".
            if (flowStep == 6 && alivePlan == 6) {
                finalResult.source = "1";
            } else {
                finalResult.source = "0";
            }
            // The callback is taken and the field nulled before posting, so a second finishCollect
            // call in the same run finds no callback to deliver to.
            final CollectCallback tempCallback = pendingCallback;
            pendingCallback = null;
            // Posting to the main handler makes the callback run on the main thread, whatever
            // thread finished the run.
            ThreadUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    tempCallback.onResult(finalResult);
                }
            });
        }
    }

    /**
     * Codes 100009 and 100023 are both reported as BIOMETRIC_RESULT and also remove the stored
     * "biometric_info" entry; other codes pass through. An empty processType becomes "0", and the
     * current authType is attached.
     */
    public static CollectResult buildCollectResult(CollectStatus pendingStatus, JSONObject extra) {
        int code;
        String msg;
        if (100009 == pendingStatus.code || 100023 == pendingStatus.code) {
            SdkEntry.getSpStore().remove("biometric_info").apply();
            code = CollectStatus.BIOMETRIC_RESULT.code;
            msg = CollectStatus.BIOMETRIC_RESULT.message;
        } else {
            code = pendingStatus.code;
            msg = pendingStatus.message;
        }

        CollectResult collectResult = new CollectResult(code, msg, extra);

        collectResult.processType = TextUtils.isEmpty(processType) ? "0" : processType;
        collectResult.authenticationType = authType;

        return collectResult;
    }

    public static boolean exitOnResult;

    public static void setExitOnResult(boolean exitOnResult) {
        SdkEntry.exitOnResult = exitOnResult;
    }


    public static void setResultListener(ResultListener resultListener) {
        SdkEntry.listener = resultListener;
    }

    public static ResultListener listener;

    /**
     * Tracks the session, then flushes the request client or, when there is none, reports the
     * client's report name and params through a bury point. On success it shows a toast unless
     * suppressed and resets a counter, then reports the code and dispatches the result.
     */
    public static void uploadResult(CollectStatus status, JSONObject object) {
        SessionTracker.getInstance().track();
        RequestClient client = getRequestClient();
        if (client == null) {
            SdkEntry.createBuryPoint().report(RequestClient.getReportName(), RequestClient.getReportParams());
        } else {
            client.flush();
        }
        if (status.code == CollectStatus.SUCCESS.code) {
            if (!toastSuppressed) {
                // upload success
                ToastHelper.show(getAppContext(), getLocalizedString(R.string.safety_onesdk_upload_success));
            }

            if (SdkEntry.getSdkParam() != null && SdkEntry.getSdkParam().bizType != null) {
                // reset the calculation count of this biz type
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The key is per business type, e.g. a type with ordinal 2 resets
                        // "enCalculationCount2". The parameters are read when the task runs, not
                        // when it is posted.
                        SdkEntry.getSpStore().putInt("enCalculationCount" + SdkEntry.getSdkParam().bizType.ordinal(), 0).apply();
                    }
                });
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("code", status.code);
        // 针对OCR 获取参数cardArray 多个类型分别打点
        if (sdkParam != null && sdkParam.bizType == BIZ_TYPE.TYPE_OCR && sdkParam.cardArray != null) {
            for (int i = 0; i < sdkParam.cardArray.size(); i++) {
                map.put("ocr_type", sdkParam.cardArray.get(i));
                Omega.trackEvent("pub_sstg_onesdk_ex", buildReportParams(map));
            }
        } else if (sdkParam != null && sdkParam.bizType == BIZ_TYPE.TYPE_GLOBAL_BIOMETRIC) {
            // isDowngrade is 1 whenever the run ended with any auth type other than BIOMETRIC.
            map.put("isDowngrade", authType != AUTHENTICATION_TYPE.BIOMETRIC ? 1 : 0);
            //比对异常处理
            if (object != null) {
                // subCode and subMessage are copied only when present; errors while reading them
                // are ignored so the event still goes out.
                try {
                    if (object.has("subCode")) {
                        map.put("subCode", object.get("subCode"));
                    }
                    if (object.has("subMessage")) {
                        map.put("subMessage", object.get("subMessage"));
                    }
                } catch (Throwable e) {

                }
            }
            Omega.trackEvent("pub_sstg_onesdk_ex", buildReportParams(map));

        } else {
            Omega.trackEvent("pub_sstg_onesdk_ex", buildReportParams(map));
        }
        // Dispatch comes last, after the toast, the counter reset and the events are queued.
        dispatchResult(status, object);
    }

    /**
     * Without a listener the run finishes at once. With one, the listener gets a Runnable that
     * clears the listener and finishes the run, so the run ends only when the listener calls it.
     */
    public static void dispatchResult(final CollectStatus status, final JSONObject object) {
        if (listener == null) {
            finishCollect(status, object);
        } else {
            listener.onResult(status, object, new Runnable() {
                @Override
                public void run() {
                    replaceResultListener(null);
                    SdkEntry.completeCollect(status, object);
                }
            });
        }
    }

    public static void setProcessType(String type) {
        processType = type;
    }

    public static String processType;

    /**
     * Pretty-printed JSON without HTML escaping, allowing NaN and infinite floats; used for the
     * debug dumps of log beans.
     */
    public static Gson gson = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create();

    public static void logEvent(OnesdkLogBean bean) {
        logEventWithTag(null, bean);
    }

    /**
     * Stamps the client time before logging. A null or empty tag goes to the untagged log call;
     * otherwise the tag is passed along with a null third argument.
     */
    public static void logEventWithTag(String tag, OnesdkLogBean o) {
        o.client_timestamp = System.currentTimeMillis();
        if (AppContextUtil.isDebuggable(getAppContext())) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            sb.append("--------");
            sb.append(o.eventid);
            sb.append("-------------------------------------------");
            sb.append(gson.toJson(o));
        }
        if (TextUtils.isEmpty(tag)) {
            getLogUploader().log(o);
        } else {
            getLogUploader().logWithTag(o, tag, null);
        }
    }

    /**
     * Same stamping as logEventWithTag, always logged without a tag.
     */
    public static void logForcarfaceEvent(OneSDKLogBeanForcarface o) {
        o.client_timestamp = System.currentTimeMillis();
        if (AppContextUtil.isDebuggable(getAppContext())) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            sb.append("--------");
            sb.append(o.eventid);
            sb.append("-------------------------------------------");
            sb.append(gson.toJson(o));
        }
        getLogUploader().log(o);
    }


    /**
     * Joins a path to getBaseUrl the same way buildLogUrl does, dropping one leading slash; an
     * empty path gives null.
     */
    public static String buildUrl(String sp) {
        if (TextUtils.isEmpty(sp)){
            return null;
        }
        if ('/' != sp.charAt(0)){
            return getBaseUrl() + sp;
        }
        return getBaseUrl() + sp.substring(1);
    }


    public static void setBaseUrl(String baseUrl) {
        // Adds a trailing slash so buildUrl can append paths; null or empty is stored as given,
        // making getBaseUrl use the default.
        if (!TextUtils.isEmpty(baseUrl) && '/' != baseUrl.charAt(baseUrl.length() - 1)){
            SdkEntry.baseUrl = baseUrl + "/";
        } else{
            SdkEntry.baseUrl = baseUrl;
        }
    }

    private static final String DEFAULT_BASE_URL = "https://security.service.example/";

    public static String getBaseUrl() {
        return TextUtils.isEmpty(baseUrl) ? DEFAULT_BASE_URL : baseUrl;
    }

    public static void setSdkVersion(String sdkVersion) {
        SdkEntry.sdkVersion = sdkVersion;
    }

    public static String getSdkVersion() {
        return SdkEntry.sdkVersion;
    }

    /**
     * Stays -1 until set; reported as alive_plan for face business types and compared with
     * flowStep in finishCollect.
     */
    public static int alivePlan = -1;

    /**
     * Lazily creates the uploader with a null argument, using the same double-checked lock on the
     * class as getSpStore.
     */
    public static LogUploader getLogUploader() {
        if (logger == null) {
            synchronized (SdkEntry.class) {
                if (logger == null)
                    logger = new LogUploader(null);
            }
        }
        return logger;
    }

    /**
     * When the current parameters carry a locale, a context configured for it is built once and
     * cached in localizedContext. If that fails, the string comes from the application context;
     * without a locale the application context is used directly.
     */
    public static String getLocalizedString(@StringRes int resId, Object... args) {
        if (getCurrentParam() != null && !TextUtils.isEmpty(getCurrentParam().locale)) {
            try {
                if (localizedContext == null) {
                    android.content.res.Configuration c = new android.content.res.Configuration(appContext.getResources().getConfiguration());
                    c.setLocale(LocaleUtil.toLocale(getCurrentParam().locale));
                    localizedContext = appContext.createConfigurationContext(c);
                }
                Context context = localizedContext != null ? localizedContext : SdkEntry.getAppContext();
                return context.getResources().getString(resId, args);

            } catch (Throwable e) {
                e.printStackTrace();
                return SdkEntry.getAppContext().getResources().getString(resId, args);
            }
        }
        return SdkEntry.getAppContext().getResources().getString(resId, args);
    }

    public static String getSdkTag(){
        return sdkTag;
    }

    public static void setSdkTag(String sdkTag){
        SdkEntry.sdkTag = sdkTag;
    }


    /**
     * Calls FaceSdk.init with the stored application context.
     */
    public static void cleanupFaceSdk() {
        FaceSdk.init(appContext);
    }

    /**
     * Same locale handling as the formatting overload, without format arguments.
     */
    public static String getLocalizedString(@StringRes int resId) {
        if (sdkParam != null && !TextUtils.isEmpty(sdkParam.locale)) {
            try {
                if (localizedContext == null) {
                    android.content.res.Configuration c = new android.content.res.Configuration(appContext.getResources().getConfiguration());
                    c.setLocale(LocaleUtil.toLocale(getCurrentParam().locale));
                    localizedContext = appContext.createConfigurationContext(c);
                }
                Context context = localizedContext != null ? localizedContext : SdkEntry.getAppContext();
                return context.getResources().getString(resId);
            } catch (Throwable e) {
                return SdkEntry.getAppContext().getResources().getString(resId);
            }
        } else {
            return SdkEntry.getAppContext().getResources().getString(resId);
        }
    }


    /**
     * Uploads with no payload, so the global biometric subCode and subMessage are skipped.
     */
    public static void upload(CollectStatus pendingResult) {
        uploadResult(pendingResult, null);
    }

    /**
     * Finishes the run directly, skipping upload and listener; dispatchResult uses it once a
     * listener signals completion.
     */
    public static void completeCollect(CollectStatus pendingResult, JSONObject payload) {
        finishCollect(pendingResult, payload);
    }

    public static RequestClient getRequestClient() {
        return RequestClient.getInstance();
    }

    public static OneSdkParam getCurrentParam() {
        return sdkParam;
    }


    public static OneSdkParam getSdkParam() {
        return sdkParam;
    }

    /**
     * Builds a network configuration from the context and hands it to the network layer.
     */
    public static void initNetwork(Context context) {
        NetworkConfig config = NetworkConfig.create(context);
        NetworkInit.init(config);
    }

    /**
     * Builds a new bury point on each call from the current parameters; with no parameters the
     * builder fields stay at their defaults.
     */
    public static BuryPoint createBuryPoint() {
        BuryPoint.Builder builder = new BuryPoint.Builder();
        if (sdkParam != null) {
            builder.oneId = sdkParam.oneId;
            builder.token = sdkParam.token;
            builder.bizCode = sdkParam.bizCode;
            builder.cardArray = sdkParam.cardArray;
        }
        return new BuryPoint(builder);
    }

    /**
     * Extras are copied last, so they override base keys, e.g. an extra "channel" replaces "1".
     * Device details come from the context when one is set, otherwise from the context-free
     * getters. Any exception stops filling and returns the keys gathered so far.
     */
    public static Map<String, Object> buildReportParams(Map<String, Object> extraParams) {
        Map<String, Object> baseParams = new HashMap<>();
        baseParams.put("channel", "1");
        try {
            baseParams.put("sdk_version", SdkEntry.getSdkVersion());
            if (SdkEntry.getCurrentParam() != null) {
                baseParams.put("biz_code", SdkEntry.getCurrentParam().bizCode);
                if (SdkEntry.getCurrentParam().bizType != null) {
                    baseParams.put("biz_type", SdkEntry.getCurrentParam().bizType.ordinal());
                }
                baseParams.put("oneid", SdkEntry.getCurrentParam().oneId);

                if (SdkEntry.getCurrentParam().bizType == BIZ_TYPE.TYPE_FACE || SdkEntry.getCurrentParam().bizType == BIZ_TYPE.TYPE_GLOBAL_FACE) {
                    baseParams.put("alive_plan", alivePlan);
                }
            }
            if (SdkEntry.getAppContext() != null) {
                baseParams.put("model", AppContextUtil.getModel(SdkEntry.getAppContext()));
                baseParams.put("brand", AppContextUtil.getBrand(SdkEntry.getAppContext()));
                baseParams.put("os_version", AppContextUtil.getOsVersion(SdkEntry.getAppContext()));
                baseParams.put("app_version", AppContextUtil.getAppVersion(SdkEntry.getAppContext()));
                baseParams.put("package_name", AppContextUtil.getPackageName(SdkEntry.getAppContext()));
            } else {
                baseParams.put("model", AppContextUtil.getModel());
                baseParams.put("brand", AppContextUtil.getBrand());
                baseParams.put("os_version", AppContextUtil.getOsVersion());
                baseParams.put("app_version", AppContextUtil.getAppVersion());
                baseParams.put("package_name", AppContextUtil.getPackageName());
            }

            if (extraParams != null) {
                for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                    baseParams.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable e) {

        }
        return baseParams;
    }
}
