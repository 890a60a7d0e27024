/*
 * Static bridge to the business SDK for speech code: logs go to the business Logger, the app
 * context comes from BusinessApiProvider, and login listeners are handed to DriverInfo. Each call
 * fetches its singleton anew, so no state is held here, and the JVM annotations let Java callers
 * skip the companion and omit the throwable.
 */
package ip

import android.content.Context
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.Logger as BusinessLog
import com.didi.sdk.business.api.ApiCallbacks
import com.didi.sdk.business.api.DriverInfo

class TtsLog {

    companion object {

        // The throwable is accepted but not passed on to the info log.
        @JvmStatic
        @JvmOverloads
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            BusinessLog.getInstance().logInfo(msg)
        }

        /**
         * Unlike logInfo, this passes the throwable on together with the message.
         */
        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            BusinessLog.getInstance().logError(msg, throwable)
        }

        @JvmStatic
        fun getAppContext(): Context {
            return BusinessApiProvider.getInstance().appContext
        }

        @JvmStatic
        fun registerListener(listener: ApiCallbacks.LoginStateListener) {
            DriverInfo.getInstance().addLoginListener(listener)
        }
    }
}
