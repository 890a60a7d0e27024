package abi

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo

/**
 * Where the JVMTI abilities may run, as the remote toggle jvmti_abi_config says: whether they are
 * on, and the ABIs (its parameter excluded_abis, comma separated) that they skip.
 */
class AbiConfig private constructor() {

    @Volatile
    private var enabled = false

    @Volatile
    private var excludedAbis: List<String> = emptyList()

    fun load(context: Context) {
        val toggle = Apollo.getToggle(TOGGLE)
        enabled = toggle.allow()
        excludedAbis = toggle.experiment.getParam("excluded_abis", "").split(",").filter { it.isNotBlank() }
    }

    companion object {
        private const val TOGGLE = "jvmti_abi_config"

        @JvmField
        val instance = AbiConfig()

        @JvmStatic
        fun isEnabled(): Boolean = instance.enabled

        @JvmStatic
        fun getExcludedAbis(): List<String> = instance.excludedAbis
    }
}
