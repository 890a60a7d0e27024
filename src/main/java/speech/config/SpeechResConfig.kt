/*
 * Reads one remote toggle, SPEECH_RES_CONFIG: whether it is on, whether tracking is enabled, and a
 * JSON list of DownloadModel entries. getResList parses that list through parseResList, which logs
 * any parse error and falls back to an empty list.
 */
package speech.config

import android.text.TextUtils
import android.util.Log
import app.toggle.ApolloToggle as AppToggle
import app.toggle.JsonParser2
import app.toggle.ToggleLog
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {
    const val KEY_RES_LIST = "resList"
    const val KEY_ENABLE_TRACK = "resEnableTrack"  //开启打点，默认开
    const val SPEECH_RES_CONFIG = "Android_detect_res_download"
    /**
     * An absent param falls back to 1, so tracking counts as enabled. Any other stored value, such
     * as 0, disables it.
     */
    fun isTrackEnabled() = AppToggle.getParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) == 1

    fun <T : Any?> parseResList(json: String?, type: Type): List<T> {
        var list: List<T>? = null
        if (TextUtils.isEmpty(json)) {
            return arrayListOf()
        }
        try {
            list = JsonParser2.fromJson(json, type)
        } catch (e: Throwable) {
            ToggleLog.logError("config json error:${Log.getStackTraceString(e)}")
        }
        // Null or empty json, a thrown parse error and a null parse result all yield an empty
        // list, never null.
        return list ?: arrayListOf()
    }

    fun hasSpeechResConfig() = AppToggle.isSwitchOn(SPEECH_RES_CONFIG)
    fun getResList(): List<DownloadModel> {
        val json = AppToggle.getParam(
            SPEECH_RES_CONFIG,
            KEY_RES_LIST,
            ResListDefaults.defaultResList()
        )
        // The anonymous TypeToken subclass keeps the generic argument List<DownloadModel> at
        // runtime, which a plain class literal would lose to erasure.
        val type = object : TypeToken<List<DownloadModel>>() {}.type
        val list = parseResList<DownloadModel>(json, type)
        ToggleLog.logDebug("download res list:$list")
        return list
    }
}
