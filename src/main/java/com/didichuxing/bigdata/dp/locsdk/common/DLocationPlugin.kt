/*
 * Defines the contract for pluggable location sources. Start, stop, restart, destroy and listener
 * registration each default to only logging the action with the implementation's registered alias.
 * Implementations are looked up through ServiceLocator by an alias string. loadByAlias asks for
 * the requested alias and falls back to the default alias when nothing is registered under it.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import locator.ServiceLocator
import registry.RegisterModule

@Keep
interface DLocationPlugin {

    @Keep
    fun stop() {
        LogHelper.log("${serviceProvider?.alias} stop")
    }

    @Keep
    fun start() {
        LogHelper.log("${serviceProvider?.alias} start")
    }

    @Keep
    fun setLocationListener(locationListener: DLocationListener) {
        LogHelper.log("${serviceProvider?.alias} setLocationListener ${locationListener.javaClass.name}")
    }

    @Keep
    fun removeLocationListener(locationListener: DLocationListener) {
        LogHelper.log("${serviceProvider?.alias} removeLocationListener ${locationListener.javaClass.name}")
    }

    @Keep
    fun reStart() {
        LogHelper.log("${serviceProvider?.alias} reStart")
    }

    @Keep
    fun destroy() {
        LogHelper.log("${serviceProvider?.alias} destroy")
    }

    /**
     * Read by reflection from the implementing class's RegisterModule annotation, so it is null
     * for classes without one, and the log lines then print null instead of an alias.
     */
    val serviceProvider: RegisterModule?
        get() = javaClass.getAnnotation(RegisterModule::class.java)


    companion object {

        const val ALIAS_GPS = "alias_gps"
        const val ALIAS_NLP = "alias_nlp"
        const val ALIAS_DIDI_WIFI = "alias_didi_wifi"
        const val ALIAS_DIDI_FLP = "alias_didi_flp"
        const val ALIAS_DEFAULT = "alias_default"
        const val ALIAS_DIDI_VDR = "alias_didi_vdr"
        const val ALIAS_DIDI_RTK = "alias_didi_rtk"
        const val ALIAS_DIDI_BD = "alias_didi_bd"

        // Only records the accepted aliases on loadByAlias; nothing in the lookup checks the
        // argument against this list.
        annotation class Alias(val values: Array<String>)

        @Alias(
            values = [
                ALIAS_DEFAULT,ALIAS_GPS, ALIAS_NLP, ALIAS_DIDI_VDR,
                ALIAS_DIDI_FLP,ALIAS_DIDI_RTK,
                ALIAS_DIDI_BD,ALIAS_DIDI_WIFI
            ]
        )
        fun loadByAlias(alias: String): DLocationPlugin {
            var impl = ServiceLocator.load(
                DLocationPlugin::class.java,
                alias
            ).get()

            /**
             * An unregistered alias falls back to the default implementation; if that is also
             * missing, casting null to the non-null type throws.
             */
            if (null == impl)
                impl = ServiceLocator.load(
                    DLocationPlugin::class.java,
                    ALIAS_DEFAULT
                ).get()
            return impl as DLocationPlugin
        }
        
    }
    
}
