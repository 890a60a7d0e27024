package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.didi.sdk.tools.utils.ktx.appContext

object MemoryUtils {

    /**
     * Memory this process uses (total PSS), in KB.
     */
    @JvmStatic
    fun getConsumedMemory(): Long {
        val info = Debug.MemoryInfo()
        Debug.getMemoryInfo(info)
        return info.totalPss.toLong()
    }

    /**
     * Memory the system has available, in bytes.
     */
    @JvmStatic
    fun getAvailableMemory(): Long {
        val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return info.availMem
    }

    /**
     * Java heap the runtime has allocated to the app so far, in bytes.
     */
    @JvmStatic
    fun getTotalMemory(): Long = Runtime.getRuntime().totalMemory()
}
