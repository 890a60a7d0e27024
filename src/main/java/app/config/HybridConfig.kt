/*
 * Holds the single HybridConfig instance; the private constructor prevents creating others.
 */
package app.config

import dispatch.Dispatch
import app.provider.ConfigProvider

class HybridConfig private constructor(): ConfigProvider {

    companion object {
        @Dispatch
        @JvmStatic
        val INSTANCE: HybridConfig = HybridConfig()
    }
}
