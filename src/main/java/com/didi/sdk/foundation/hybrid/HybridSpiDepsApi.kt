package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.Toggle
import com.didichuxing.apollo.sdk.IToggle

/**
 * hybrid 模块接受外部依赖方法类: the remote toggles that the H5 pages are configured by.
 */
object HybridSpiDepsApi {

    interface Listener {
        fun onChanged()
    }

    @JvmStatic
    val deps = Deps()

    class Deps {
        /**
         * The listener hears of the toggle now, and of each change that the toggle service tells.
         */
        fun register(name: String, listener: Listener) {
            Toggle.getInstance().addToggleListener(name) { listener.onChanged() }
        }

        fun lookup(name: String): IToggle = Toggle.getInstance().get(name)
    }
}
