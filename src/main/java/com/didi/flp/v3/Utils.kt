package com.didi.flp.v3

import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager

/**
 * The VDR plugin's shared state.
 */
object Utils {
    /** The GNSS ephemeris file last downloaded, "" until one is. */
    @JvmField
    @Volatile
    var sLastSuccessEphemerisFilePath = ""
}

/** The worker thread that the VDR engine is started and stopped on. */
internal fun vdrThreadDispatcher(): DLocationThreadDispatcher =
    DLocationThreadDispatcherManager.getOrCreateDispatcher("vdr")
