/*
 * Wraps a native fusion engine as a location plugin that keeps sets of subscribers and fans out
 * each fused fix to them. start and stop queue native setup or shutdown on the dispatcher, guarded
 * by isRunning. Fixes come back through the native listener registered in start and are filtered
 * in locationOutPutStrategy. They then reach location listeners, then slope, confidence and GNSS
 * calibration callbacks, in that order. The register and remove methods only edit copy-on-write
 * sets, so a duplicate add is ignored and each delivery loop iterates a snapshot.
 */
package com.didi.flp.v3

import androidx.annotation.Keep
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isLocCorrect
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import recorder.LocationRecorder
import registry.RegisterModule
import renbelia.VdrConstants
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@RegisterModule(DLocationPlugin::class, alias = "alias_didi_vdr")
@Keep
open class VDRLocationPlugin : DLocationPlugin {
    companion object {
        /**
         * Created eagerly, but the class is open with a public constructor, so other instances can
         * exist, each with its own subscriber sets and running flag.
         */
        private val vdrLocationPlugin = VDRLocationPlugin()
        fun getInstance(): VDRLocationPlugin = vdrLocationPlugin
    }

    /**
     * A copy-on-write set lets subscribers be added or removed from any thread while a delivery
     * loop runs, because the loop keeps the snapshot it started with.
     */
    private val mDLocationListenerList by lazy { CopyOnWriteArraySet<DLocationListener>() }

    private val mSlopeStatusCallBackList by lazy { CopyOnWriteArraySet<SlopeStatusCallBack>() }
    private val mLowConfidenceStatusCallBackList by lazy { CopyOnWriteArraySet<LowConfidenceStatusCallBack>() }
    private val mGnssCalResultCallBackCallBackList by lazy { CopyOnWriteArraySet<GnssCalResultCallBack>() }
    val isRunning by lazy { AtomicBoolean(false) }

    // Drops NaN or uncorrected fixes, otherwise hands the fix to all listeners and callbacks.
    private fun locationOutPutStrategy(location: DLocation?) {
        // A null location passes both checks, since neither comparison matches null, and then
        // reaches no subscriber because every delivery below is guarded by the safe call.
        if (location?.isNaNError() == true) {
            LogHelper.logger.log("[ESKF] --> DLocation isNaNError")
            LocationRecorder.record("Nan", location)
            return
        }
        if (location?.isLocCorrect() == false) {
            LogHelper.logger.log("[ESKF] --> DLocation locCorrect")
            LocationRecorder.record("Correct", location)
            return
        }

        mDLocationListenerList.forEach { l ->
            location?.let { l.onLocationChanged(it) }
        }
        mSlopeStatusCallBackList.forEach { l ->
            location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.slopeStatus?.let {
                // Only codes 0 and 1 map to an enum, so 1 gives TUNNEL_IN. Any other code, or a
                // fix without the VDR extra, sends nothing to this callback.
                if (it == 0) l.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_OUT)
                else if (it == 1) l.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_IN)
            }
        }
        mLowConfidenceStatusCallBackList.forEach { l ->
            location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.lowConfidenceStatus?.let {
                // Code 0 maps to HIGH and 1 to LOW; any other value is ignored.
                if (it == 0) l.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.HIGH)
                else if (it == 1) l.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.LOW)
            }
        }

        // The calibration extra is looked up by class-name key in the extra map, so a missing
        // entry or one of another type skips the callback.
        mGnssCalResultCallBackCallBackList.forEach { l ->
            (location?.dLocationExtraMap?.get(DLocationExtraGNSSCalInfo::class.java.name) as? DLocationExtraGNSSCalInfo)?.let { l.onGnssCalResultChanged(it) }
        }
    }

    override fun destroy() {
        super.destroy()
        // Clears the flag without queuing a native stop, so a later start passes its guard and
        // queues initialization again.
        isRunning.set(false)
    }

    override val serviceProvider: RegisterModule?
        get() = super.serviceProvider

    override fun reStart() {
        // stop acts only while running and start only while stopped, so this queues a stop task
        // and then a setup task.
        stop()
        start()
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    /**
     * The listener is removed from both the superclass and the local delivery set.
     */
    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }



    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    override fun start() {
        if (isRunning.get()) return
        vdrThreadDispatcher().execute {
            val isUseGnss = ApolloProxy.getInstance().config.isUseGnss
            val fusionVersion = ApolloProxy.getInstance().config.fusionVersion
            val is84 = ApolloProxy.getInstance().config.is84
            LogHelper.logger.log("ESKF start isMinSystem=${VdrConstants.VDR_FLAG_C}, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=$fusionVersion, is84=$is84")
            // The config is read inside the task, so each start uses the values current when the
            // task runs.
            JniUtils.initWrapper(-2, false, VdrConstants.VDR_FLAG_C, isUseGnss, fusionVersion, is84)
            JniUtils.startVDR()
            // The ephemeris path is passed only if one was recorded earlier.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            // Registered after the engine starts; each fix runs the filter on the thread that
            // invokes this callback.
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // The flag is set right after the task is queued, so true means a start was requested, not
        // that the native start has finished.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) return
        vdrThreadDispatcher().execute {
            LogHelper.logger.log("ESKF stop")
            JniUtils.stopVDR()
        }
        isRunning.set(false)
    }

    interface SlopeStatusCallBack {
        fun onSlopeStatusChanged(slopeStatus: SlopeStatusEnum)
    }

    interface LowConfidenceStatusCallBack {
        fun onLowConfidenceStatusChanged(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    /**
     * The declaration order differs from the codes in locationOutPutStrategy, so an enum's ordinal
     * is not the native status code.
     */
    enum class LowConfidenceStatusEnum {
        LOW, HIGH
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT, TUNNEL_IN
    }

    interface GnssCalResultCallBack {
        fun onGnssCalResultChanged(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }
}
