// Stand-in for the DF base SDK's log-upload manager (package "logupload" as the code names it).
// The log-upload server can't be had here: like the other logging stand-ins, each event is one
// android.util.Log line, tag "DFLog", once init has run and until stop.
package logupload;

import android.content.Context;
import android.util.Log;

import com.didichuxing.dfbasesdk.logupload.LoggerParam;

public final class LogManager {

    private static final LogManager INSTANCE = new LogManager();

    private String sessionId;
    private String deviceId;
    private String appVersion;
    private boolean started;

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String sessionId, String appVersion) {
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        started = true;
    }

    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public synchronized void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public synchronized void log(LoggerParam param) {
        if (!started) {
            return;
        }
        Log.i("DFLog", param.eventId + " biz=" + param.bizCode + " channel=" + param.channel
                + " session=" + sessionId + " device=" + deviceId + " version=" + appVersion
                + " detail=" + param.eventDetail + " extra=" + param.extra);
    }

    public synchronized void stop() {
        started = false;
    }
}
