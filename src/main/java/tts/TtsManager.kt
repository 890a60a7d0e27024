package tts

import android.content.Context
import com.didi.sdk.business.api.BusinessApiProvider

/**
 * The context that queued playbacks use: the app's.
 */
object TtsManager {
    val appContext: Context
        get() = BusinessApiProvider.getInstance().appContext
}
