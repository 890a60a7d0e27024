/*
 * Registers a HostClient on the shared EventTracker singleton and then adds the common parameter
 * source_type with value 2 to it. The client is built from the application context, an info
 * provider, and the mas and omega hosts, which are read from HostConfig once, when initOmega runs.
 */
package driver.omega

import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.HostClient
import com.didi.sdk.business.api.HostConfig
import dispatch.Dispatch

object OmegaInit {
    @Dispatch
    @JvmStatic
    fun initOmega(app: Application) {
        EventTracker.getInstance()
            .setHostClient(
                HostClient.HostClientBuilder().context(app).masHost(HostConfig.getInstance().masHost)
                    .omegaHost(HostConfig.getInstance().omegaHost)
                    .infoProvider(object : HostClient.HostInfoProvider {
                        // Company id and package name are read from AppInfo on each call, not
                        // captured when initOmega runs.
                        override fun companyId() = AppInfo.getInstance().companyId

                        override fun packageName() = AppInfo.getInstance().packageName

                        // Unlike companyId and packageName, this value is a fixed constant.
                        override fun virtualPackageName() = OMEGA_VIRTUAL_PACKAGE_NAME

                        override fun extraInfo(): String {
                            return ""
                        }
                    }).build()
            )
        // Set after the host client, on the same singleton instance.
        EventTracker.getInstance().putCommonParam("source_type", 2)
    }
    const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"
}
