/*
 * Reads feature switches and experiment parameters from the Apollo SDK for the speech assistant.
 * isToggleOn asks whether a named toggle allows the feature, and getExperimentValue reads one
 * parameter of that toggle's experiment, falling back to a default. The pid checks combine both:
 * when the toggle is on they fetch its comma-separated pidList parameter and test the given pid
 * against each entry.
 */
package speech.util;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloToggles {

    public static final String VAD_UPLOAD_TOGGLE = "Android_assistant_vad_upload";
    public static final String ASR_OMEGA_TOGGLE = "Android_assistant_asr_omega";
    public static final String WAKE_UPLOAD_TOGGLE = "Android_assistant_wake_upload";
    public static final String WORD_UPLOAD_TOGGLE = "Android_assistant_word_upload";
    public static final String FILE_UPLOAD_TOGGLE = "Android_assistant_file_upload";
    public static final String MAP_SHARE_TOGGLE = "bach_map_assistant_update_share_toggle";

    // 阿波开关 RSA 公匙
    public static final String RSA_KEY_TOGGLE = "Assistant_RSA_public_key_toggle";

    // 阿波配置内容 key
    public static final String KEY_DATA_LENGTH = "dataLength";
    /**
     * Keys for values inside a toggle's experiment configuration, meant to be passed to
     * getExperimentValue.
     */
    public static final String KEY_DELAY_TIME = "delayTime";
    public static final String KEY_PUBLIC_KEY = "publicKey";

    /**
     * True only when the VAD upload toggle is on and pid equals one pidList entry exactly; a
     * pidList of "a,b" matches "b" but not " b", because entries are neither trimmed nor split
     * further.
     */
    public static boolean isVadPid(String pid) {
        if (isToggleOn(VAD_UPLOAD_TOGGLE)) {
            String str = getExperimentValue(VAD_UPLOAD_TOGGLE, "pidList", "");
            if (TextUtils.isEmpty(str)) return false;
            String[] list = str.split(",");
            for (String item : list) {
                if (item.equals(pid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否上传实验配置的 ASR PID
     */
    public static boolean isAsrPid(String pid) {
        if (isToggleOn(ASR_OMEGA_TOGGLE)) {
            String str = getExperimentValue(ASR_OMEGA_TOGGLE, "pidList", "");
            // An empty pidList matches nothing, and a null pid matches nothing either, since
            // equals on a non-null entry returns false.
            if (TextUtils.isEmpty(str)) return false;
            String[] list = str.split(",");
            for (String item : list) {
                if (item.equals(pid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断 Apollo toggleName 是否打开
     */
    public static boolean isToggleOn(String toggleName) {
        IToggle wakeUploadToggle = Apollo.getToggle(toggleName);
        return wakeUploadToggle.allow();
    }

    /**
     * 获取 Apollo experimentKey 对应的参数值
     */
    public static <T> T getExperimentValue(String toggleName, String experimentKey, T defValue) {
        T result = defValue;
        IToggle toggle = Apollo.getToggle(toggleName);
        if (toggle != null) {
            IExperiment experiment = toggle.getExperiment();
            if (null != experiment) {
                // The result stays defValue when the toggle or its experiment is null; otherwise
                // the default is handed to getParam as its own fallback.
                result = experiment.getParam(experimentKey, defValue);
            }
        }
        return result;
    }


    /**
     * Same check as isAsrPid, against the same toggle and pidList.
     */
    public static boolean isAsrPidLegacy(String pid) {
        if (isToggleOn(ASR_OMEGA_TOGGLE)) {
            String str = getExperimentValue(ASR_OMEGA_TOGGLE, "pidList", "");
            if (TextUtils.isEmpty(str)) return false;
            String[] list = str.split(",");
            for (String item : list) {
                if (item.equals(pid)) {
                    return true;
                }
            }
        }
        return false;
    }

}
