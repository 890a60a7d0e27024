/*
 * Supplies the recording SDK's LogHost with host values: most getters read the
 * AudioRecordBizHolder singleton or its config at call time, and a few return fixed values. The
 * class is registered as a LogHost module under MODULE_ALIAS. The logger, the upload service and
 * the timezone offset are each created once per process. They live in static fields, guarded by
 * double-checked locking on the class object, and every instance shares them.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.tools.utils.DateUtil;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

import host.LogHost;
import registry.RegisterModule;
import upload.UploadService;

@RegisterModule(value = LogHost.class, alias = AudioRecordContextImpl.MODULE_ALIAS)
public class AudioRecordContextImpl implements LogHost {
    public static final int ENABLED = 1;
    public static final int DISABLED = 0;
    public static final String MODULE_ALIAS = "kf_hh_mixing";

    @Override
    public String getVersionName() {
        return AudioRecordBizHolder.INSTANCE.getVersionName();
    }

    @Override
    public String getAppKey() {
        return AudioRecordBizHolder.INSTANCE.getAppKey();
    }

    @NonNull
    @Override
    public String getToken() {
        return AudioRecordBizHolder.INSTANCE.getToken();
    }

    @Override
    public String getUserId() {
        return AudioRecordBizHolder.INSTANCE.getUserId();
    }

    /**
     * -1 marks the offset as not yet computed. The first getTimezoneOffset call replaces it, and
     * later calls return the cached value without parsing again.
     */
    public static int cachedTimezoneOffset = -1;

    @Override
    public int getTimezoneOffset() {
        if (cachedTimezoneOffset == -1) {
            synchronized (AudioRecordContextImpl.class) {
                if (cachedTimezoneOffset == -1) {
                    try {
                        // The integer parsed from DateUtil's text is cached as is. If the text is
                        // not a plain integer, the catch uses Calendar instead, where ZONE_OFFSET
                        // is raw milliseconds without daylight saving, so UTC+8 gives 28800000 /
                        // 60000 = 480.
                        cachedTimezoneOffset = Integer.parseInt(DateUtil.getTimezoneOffsetText());
                    } catch (NumberFormatException e) {
                        // Fall back to the calendar's zone offset in minutes
                        cachedTimezoneOffset =
                                Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 60000;
                    }
                }
            }
        }
        return cachedTimezoneOffset;
    }

    @NonNull
    @Override
    public String getEnvName() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getEnvName();
    }

    @Override
    public int getEnvType() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getEnvType();
    }

    @NonNull
    @Override
    public String getCaller() {
        // Caller and client type are fixed values, independent of the holder and its config.
        return "record_in_trip";
    }

    @Override
    public int getClientType() {
        return 1;
    }

    @Override
    @Nullable
    public String getLanguage() {
        return null;
    }

    @Nullable
    @Override
    public String getExtraInfo() {
        // The JSON is rebuilt on every call, so it reflects the holder's state at that moment.
        // This path still returns a string when nothing was added: a failure before the first put
        // yields "{}".
        JSONObject object = new JSONObject();

        try {
            AudioRecordBizHolder holder = AudioRecordBizHolder.INSTANCE;

            // scene_flag is inverted relative to recording: it is 0 while the holder reports
            // recording and 1 otherwise.
            object.put("scene_flag", holder.isRecording() ? 0 : 1);

            final AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder order =
                    holder.getOrder();

            // base_product_id is left out entirely when there is no current order, so readers of
            // this JSON must treat it as optional.
            if (order != null) {
                object.put("base_product_id", order.getProductId());
            }
        } catch (Exception e) {
            // extra info is best-effort; return whatever was collected
        }

        return object.toString();
    }

    @Override
    public long getTimestamp() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getTimestamp();
    }

    @Override
    @NonNull
    public Context getAppContext() {
        return AudioRecordBizHolder.INSTANCE.getAppContext();
    }

    /**
     * Forwards both log overloads to whatever logger the holder returns at call time, and the
     * Throwable overload goes to logError. The private constructor leaves creation to the outer
     * class.
     */
    public static class InternalLogger implements LogSink {
        private InternalLogger() {}

        @Override
        public void log(String msg) {
            AudioRecordBizHolder.INSTANCE.getLogger().log(msg);
        }

        @Override
        public void log(String msg, Throwable e) {
            AudioRecordBizHolder.INSTANCE.getLogger().logError(msg, e);
        }
    }

    /**
     * Set lazily by getLogger. It is volatile so that a thread skipping the lock sees a fully
     * built InternalLogger.
     */
    public static volatile LogSink logSink = null;

    @Nullable
    @Override
    public LogSink getLogger() {
        if (logSink == null) {
            synchronized (AudioRecordContextImpl.class) {
                if (logSink == null) {
                    logSink = new InternalLogger();
                }
            }
        }

        return logSink;
    }

    @Override
    public boolean isRecordingInTrip() {
        return AudioRecordBizHolder.INSTANCE.isRecordingInTrip();
    }

    @NonNull
    @Override
    public String getBusinessId() {
        return AudioRecordBizHolder.INSTANCE.getBusinessId();
    }

    @NonNull
    @Override
    public String getSessionId() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getSessionId();
    }

    @Override
    public boolean isUploadEnabled() {
        // Upload is always reported as enabled, and isTestEnv always returns false, whatever the
        // holder's config says.
        return true;
    }

    @Override
    public String getCacheDirPath() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getCacheDir().getAbsolutePath();
    }

    @Override
    public boolean isTestEnv() {
        return false;
    }

    @Override
    public int getBizType() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getBizType();
    }

    /**
     * Adapts the holder's uploader to the SDK's UploadService. The url and body pass through
     * unchanged, and the uploader's callback is translated into the caller's UploadCallback.
     */
    public static class InternalUploadService<T extends UploadResponse> implements UploadService {

        private InternalUploadService() {}

        @Override
        public void upload(String url, Map<String, Object> requestBody, final UploadCallback callback) {
            AudioRecordBizHolder.INSTANCE.getUploader().upload(url, requestBody, new AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.AudioUploadCallback() {
                @Override
                public void onSuccess(@NonNull AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse response) {
                    // Copies errno, errmsg and retry into the SDK's own UploadResponse type, so
                    // the caller never handles the holder's response class.
                    UploadResponse responseWrapper = new UploadResponse();

                    responseWrapper.errno = response.getErrno();
                    responseWrapper.errmsg = response.getErrmsg();
                    responseWrapper.retry = response.getRetry();

                    callback.onSuccess(responseWrapper);
                }

                @Override
                public void onFailed() {
                    // Failure carries no details and is forwarded as a bare onFailed.
                    callback.onFailed();
                }
            });
        }
    }

    /**
     * Every instance shares this once getUploadService creates it. Because the field is public,
     * assigning it from outside replaces the uploader for every later call.
     */
    public static volatile UploadService uploadService = null;

    @Override
    public UploadService getUploadService() {
        if (uploadService == null) {
            synchronized (AudioRecordContextImpl.class) {
                if (uploadService == null) {
                    uploadService = new InternalUploadService<>();
                }
            }
        }

        return uploadService;
    }
}
