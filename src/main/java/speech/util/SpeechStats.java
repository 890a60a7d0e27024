/*
 * Builds an attribute map for each speech event and sends it through Omega.trackEvent under a
 * fixed event name. All callers share one instance from getInstance, which the nested holder
 * creates on first use. Recording-end and wake-up events are always sent, each stamped with a
 * hard-coded sdkversion; the recognize-statistics event goes out only for pids listed in the ASR
 * experiment read through ApolloToggles.
 */
package speech.util;

import com.didichuxing.omega.sdk.Omega;
import com.xiaoju.didispeech.upload.SceneCommand;

import java.util.HashMap;
import java.util.Map;

public class SpeechStats {

    public static final String TAG_STATISTICS = "tech_bach_recognize_sdk_statistics";

    public static final SpeechStats getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * 单例持有者
     */
    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, which the JVM does once and without
         * races between threads.
         */
        public static final SpeechStats INSTANCE = new SpeechStats();


        public static SpeechStats getInstance() {
            return INSTANCE;
        }
    }


    /**
     * 录音结束埋点
     */
    public void trackEndRecording(int error_code, int result, String fid, long duration,
                                  int type, String oid, String xtype, SceneCommand sceneCommand) {
        Map<String, Object> attrs = new HashMap<>();
        // sceneCommand must be non-null, since its mId and mCommand are read before anything is
        // sent.
        attrs.put("scene_id", sceneCommand.mId);
        attrs.put("error_code", error_code);
        attrs.put("command", sceneCommand.mCommand);
        attrs.put("result", result);
        attrs.put("fid", fid);
        attrs.put("duration", duration);
        attrs.put("type", type);
        attrs.put("sdkversion", "0.1.24.20");
        attrs.put("error_code", error_code);
        attrs.put("order_id", oid);
        attrs.put("xtype", xtype);
        Omega.trackEvent("wk_end_recording", attrs);
    }


    /**
     * 新增语音各端埋点，仅对 Apollo 配置的 pid 上报
     *
     * @param pid        pid
     * @param sid        sid
     * @param fid        文件id
     * @param sdkState   sdk状态
     * @param asrState   asr状态
     * @param vadState   vad状态
     * @param order_id   订单id
     */
    public void trackRecognizeStatistics(
            String pid,
            String sid,
            String fid,
            int vadState,
            int sdkState,
            int asrState,
            String order_id
    ) {

        // The pid check runs before the map is built, so while the toggle is off, or for a pid not
        // in pidList, no event is produced.
        if (!ApolloToggles.isAsrPid(pid)) {
            return;
        }

        Map<String, Object> attrs = new HashMap<>();
        attrs.put("pid", pid);
        attrs.put("file_id", fid);
        attrs.put("sid", sid);
        attrs.put("vad_status", vadState);
        attrs.put("sdk_status", sdkState);
        attrs.put("asr_status", asrState);
        attrs.put("order_id", order_id);

        Omega.trackEvent(TAG_STATISTICS, attrs);
    }


    /**
     * 唤醒耗时埋点
     */
    public void trackWakeUpDuration(String pid, long triggerTime) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("pid", pid);
        // triggerTime is sent unchanged as wake_up_duration; no subtraction of start and end times
        // happens here.
        attrs.put("wake_up_duration", triggerTime);
        attrs.put("sdkversion", "0.1.24.20");
        Omega.trackEvent("tech_aispeech_wake_up_duration", attrs);
    }
}
