/*
 * Checks the device's API level and ABI list against given bounds; shouldUseFallback adds a config
 * switch and an excluded-ABI check on top of that.
 */
package app.log

import abi.AbiConfig
import android.content.Context
import android.os.Build
import android.text.TextUtils
import util.AppContextUtil

fun isAbiSupported(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    // The range is inclusive, so bounds 21..28 accept both API 21 and API 28; a minSdk above
    // maxSdk always yields false.
    return Build.VERSION.SDK_INT in minSdk..maxSdk
            && getSupportedAbis().contains(requireAbi)
}

fun shouldUseFallback(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    return isAbiSupported(minSdk, maxSdk, requireAbi)
            && AbiConfig.isEnabled() &&
            !AbiConfig.getExcludedAbis().contains(AppContextUtil.getAbi(context))
}

fun getSupportedAbis(): Array<String> {
    if (Build.SUPPORTED_ABIS.isNotEmpty()) {
        return Build.SUPPORTED_ABIS
    }
    // The older fields are read only when SUPPORTED_ABIS is empty, and CPU_ABI2 is appended only
    // if it is non-empty.
    val abi2 = Build.CPU_ABI2
    return if (!TextUtils.isEmpty(abi2)) {
        arrayOf(Build.CPU_ABI, abi2)
    } else {
        arrayOf(Build.CPU_ABI)
    }
}
