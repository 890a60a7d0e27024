/*
 * Holds the push idle-action settings read from the remote toggle and decides whether this device
 * may perform the idle action. On first access, the init block registers a change listener and
 * also applies the toggle that the listen call returns, so the fields are filled before either
 * accessor reads them. Each update replaces the flag, the back time and both whitelists as a
 * whole.
 */
package com.didi.sdk.foundation.push.didi.util

import com.didi.sdk.business.api.Logger as LogUtil
import com.didi.sdk.business.api.Toggle
import com.didichuxing.apollo.sdk.IToggle
import dispatch.Dispatch
import util.AppContextUtil

object PushIdleActionApollo {

    private const val TAG = "PushIdleActionApollo"
    private const val DEFAULT_BACK_TIME_MS = 5000
    private var backTimeMs = DEFAULT_BACK_TIME_MS
    private var allowIdleAction = false
    private const val WHITE_ALL_DEFAULT = "all"
    private val whiteBrands = HashSet<String>()
    private val whiteModels = HashSet<String>()

    init {
        // Listen for toggle changes and apply the current toggle right away
        Toggle.getInstance().listen("kfdriver_push_idle_action") { toggle ->
            update(toggle)
        }.let { update(it)}
    }

    private fun update(toggle: IToggle) {
        allowIdleAction = toggle.allow()
        // Falls back to 5000 ms when the config gives no value.
        backTimeMs = toggle.config.getIntValue("back_time_ms", DEFAULT_BACK_TIME_MS)

        whiteBrands.clear()
        val brands = toggle.config.getStringValue("white_brands", "")
        // Entries are stored exactly as split on commas, without trimming, so "a, b" stores " b",
        // which must then match the device value character for character.
        val brandArray = brands.split(",")
        brandArray.forEach {
            whiteBrands.add(it)
        }

        whiteModels.clear()
        val models = toggle.config.getStringValue("white_models", "")
        val modelArray = models.split(",")
        modelArray.forEach {
            whiteModels.add(it)
        }

        LogUtil.getInstance().i(
            TAG, "push idle action: allow=$allowIdleAction, back_time_ms="
                    + "$backTimeMs, white_brands=$brands, white_models=$models"
        )
    }

    @JvmStatic
    @Dispatch
    fun currentBackTimeMs() = backTimeMs

    @JvmStatic
    @Dispatch
    fun isIdleActionAllowed(): Boolean {
        if (!allowIdleAction) {
            LogUtil.getInstance().i(TAG, "push idle action not allow")
            return false
        }

        // The literal "all" in a list matches every device. Otherwise the exact brand or model
        // must be listed, and both checks must pass, so a listed brand with an unlisted model
        // returns false.
        val isMatchBrand = whiteBrands.contains(WHITE_ALL_DEFAULT) || whiteBrands.contains(AppContextUtil.getBrand())
        val isMatchModel = whiteModels.contains(WHITE_ALL_DEFAULT) || whiteModels.contains(AppContextUtil.getModel())

        LogUtil.getInstance().i(
            TAG, "isMatchBrand=$isMatchBrand isMatchModel=$isMatchModel, " +
                    "current device brand=${AppContextUtil.getBrand()}, current device model=${AppContextUtil.getModel()}"
        )

        return isMatchBrand && isMatchModel
    }

}
