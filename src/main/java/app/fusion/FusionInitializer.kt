/*
 * Registers with the business manager a callback that supplies a no-module code, the pay host, the
 * style and a version. Each getter reads its source only when called, so later changes to host or
 * style settings show up.
 */
package app.fusion

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessManager
import com.didi.sdk.business.api.HostConfig
import dispatch.Dispatch
import style.StyleConfig

object FusionInitializer {

    // 注册业务接口配置回调
    @Dispatch
    @JvmStatic
    fun initialize(app: Application) {
        BusinessManager.getInstance().setCallback(object : ApiConfig.Callback {
            override fun getNoModuleCode(): String {
                // Puts the subsystem id between two fixed parts, so an id of 7 gives "101-7-001".
                return String.format("101-%s-001", AppInfo.getInstance().subsystemId)
            }

            override fun getPayHost(): String {
                return HostConfig.getInstance().payHost
            }

            override fun getStyle(): String {
                return StyleConfig.getStyle()
            }

            override fun getVersion(): Int {
                return 2
            }

        })

    }

}
