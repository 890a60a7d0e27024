/*
 * Loads a native JVMTI library, attaches it as an agent to the running process, then serves thread
 * stack traces and loaded-class lists through it. init must run first: it loads the ABI config,
 * checks the fallback gate, loads the library, attaches the agent, marks the core enabled and
 * reports that state. On Android P and later the attach is wrapped by briefly making the runtime
 * debuggable.
 */
package app.jvmti

import abi.AbiConfig
import android.content.Context
import android.os.Build
import android.os.Debug
import app.event.EventBus
import app.log.LogHelper2
import app.log.shouldUseFallback
import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException
import java.io.IOException
import util.AppContextUtil

object JvmTiCore {
    private const val LIB_NAME: String = "libjvmtiapm.so"

    private const val TAG: String = "jvmti"
    private const val SUPPORT_ABI: String = "arm64-v8a"

    /**
     * Set by startTiListener so stopTiListener releases only once; a repeat stop just logs.
     */
    private var isListening: Boolean = false

    private var isHack = false
    private val jvmtiLib: NativeLib = NativeLib()

    private var jvmTiEnable: Boolean = false

    fun setJvmTiEnable(flag: Boolean) {
        jvmTiEnable = flag
    }

    fun stopTiListener() {
        if (isListening) {
            jvmtiLib.attachRelease()
            isListening = false
        } else {
            LogHelper2.getInstance().i(TAG, "TiListener has been removed already!")
        }
    }

    fun getThreadStackTrace(thread: Thread, maxCount: Int): String {
        val stackTrace = jvmtiLib.getStackTrace(thread, maxCount)
        LogHelper2.getInstance().i(TAG, "getStackTrace\r\n$stackTrace")
        return stackTrace
    }

    fun collectLoadedClasses(list: List<String>) {
        jvmtiLib.getLoadedClasses(list)
    }


    @Throws(JvmTiEnvFailException::class)
    private fun enableHack() {
        val ret = jvmtiLib.setJdwpAllow(true)
        val ret1 = jvmtiLib.setJavaDebuggable(true, RuntimeDebugState.KJavaDebuggableAtInit.ordinal)
        // Both native calls must return 0; any other code throws with process and device details
        // and leaves isHack false.
        if (ret != 0 || ret1 != 0) {
            throw JvmTiEnvFailException(
                AppContextUtil.getProcessName(),
                AppContextUtil.getAppId(),
                AppContextUtil.getModel(),
                AppContextUtil.getOsVersion()
            )
        }
        isHack = true
        LogHelper2.getInstance().i(TAG, "hackRelease")
    }

    private fun disableHack() {
        if (isHack) {
            jvmtiLib.setJdwpAllow(false) // 设置为关闭
            jvmtiLib.setJavaDebuggable(
                false,
                RuntimeDebugState.KNonJavaDebuggable.ordinal
            ) // 设置为非可调试
            isHack = false
            LogHelper2.getInstance().i(TAG, "resetHack")
        }
    }

    fun getJvmTiEnable(): Boolean {
        return jvmTiEnable
    }

    fun startTiListener() {
        jvmtiLib.attachInit()
        isListening = true
    }

    @Suppress("DEPRECATION")
    @Throws(JvmTiEnvFailException::class, IOException::class)
    private fun attachAgent(
        agentLibName: String,
        classLoader: ClassLoader
    ) {
        // Build.VERSION_CODES.P is API 28; below it nothing is attached and no exception is
        // raised, so init still marks the core enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LogHelper2.getInstance().i(TAG, "package Release need hack")
            enableHack()
            // The finally restores the non-debuggable state even when the attach throws.
            try {
                Debug.attachJvmtiAgent(agentLibName, null, classLoader)
            } finally {
                disableHack()
            }
        } else {
            LogHelper2.getInstance().w(TAG, "The current system version does not support jvmti! Do nothing...")
        }
    }

    @Suppress("DEPRECATION")
    @Throws(JvmTiEnvFailException::class, IOException::class)
    fun init(context: Context) {
        LogHelper2.getInstance().i(TAG, "JVMTI core init start...")
        AbiConfig.instance.load(context)
        // Only the result of shouldUseFallback decides whether anything is loaded; when false,
        // jvmTiEnable keeps whatever setJvmTiEnable last set.
        if (shouldUseFallback(28, 34, SUPPORT_ABI, context)) {
            System.loadLibrary("jvmtiapm")
            attachAgent(LIB_NAME, javaClass.classLoader!!)
            jvmTiEnable = true
            // Reached only after a successful attach, since an exception from attachAgent skips
            // both the flag and the report.
            EventBus.instance.report(mapOf("jvmti_state" to "enable"))
        }
    }

}
