// Stand-in for the in-trip recording SDK's host contract (the SDK can't be had here): what the SDK
// asks the app it runs in for (who records, where, the log and the upload). The app registers its
// implementation with @RegisterModule(LogHost.class).
package host;

import android.content.Context;

import upload.UploadService;

public interface LogHost {

    String getVersionName();

    String getAppKey();

    String getToken();

    String getUserId();

    /** Minutes east of UTC. */
    int getTimezoneOffset();

    String getEnvName();

    int getEnvType();

    String getCaller();

    int getClientType();

    String getLanguage();

    /** JSON text sent with each recording. */
    String getExtraInfo();

    long getTimestamp();

    Context getAppContext();

    LogSink getLogger();

    boolean isRecordingInTrip();

    String getBusinessId();

    String getSessionId();

    boolean isUploadEnabled();

    String getCacheDirPath();

    boolean isTestEnv();

    int getBizType();

    UploadService getUploadService();

    interface LogSink {
        void log(String msg);

        void log(String msg, Throwable e);
    }
}
