/*
 * Supplies upgrade settings by reading each value from the app's singletons on every property
 * access, so nothing is cached. The singletons cover app info, driver info, location, language and
 * the current activity. Localized notification strings resolve through context, which prefers the
 * current activity and falls back to the application context. Numeric values with no source
 * default to zero, and upgradeInfo is null here. The class is open, so subclasses can override
 * individual values.
 */
package upgrade2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LanguageProvider
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.upgrade.api.R

open class SimpleUpgradeConfigAdapter:UpgradeConfig2 {

    override val upgradeInfo: UpgradeInfo?
        get() = null

    override val versionCode: Int
        get() = AppInfo.getInstance().versionCode

    override val apiHost: String
        get() = API_HOST

    override val activity: Activity?
        get() = BusinessApiProvider.getInstance().currentActivity

    /**
     * The version name fills the format placeholder in the localized title string.
     */
    override val notifyTitle: String
        get() = String.format(context.resources.getString(R.string.hh_upgrade_notify_title), AppInfo.getInstance().versionName)

    override val notifyTicker: String
        get() = context.resources.getString(R.string.hh_upgrade_notify_ticker)

    override val appKey: String?
        get() = AppInfo.getInstance().appKey

    override val fragmentActivity: FragmentActivity?
        get() = ActivityService.getInstance().topFragmentActivity

    override val notifyText: String
        get() = context.resources.getString(R.string.hh_upgrade_notify_text)

    // Missing or non-numeric business ids fall back to 0
    override val businessId: Int
        get() = try {
            // A null id gives 0, and any exception thrown while reading or converting it is caught
            // below and also gives 0.
            DriverInfo.getInstance().businessId?.toInt() ?: 0
        } catch (e: Throwable) {
            0
        }

    override val cityId: String?
        get() = LocationProvider.getInstance().cityId

    override val language: String?
        get() = LanguageProvider.getInstance().language

    /**
     * With no last known location, latitude and longitude each fall back to 0.0.
     */
    override val latitude: Double
        get() = LocationProvider.getInstance().lastLocation?.latitude ?: 0.0

    override val longitude: Double
        get() = LocationProvider.getInstance().lastLocation?.longitude ?: 0.0

    override val phone: String?
        get() = DriverInfo.getInstance().phone

    override val ticket: String?
        get() = DriverInfo.getInstance().token

    override val userId: String?
        get() = DriverInfo.getInstance().uid

    override val context: Context
        get() = BusinessApiProvider.getInstance().currentActivity ?: BusinessApiProvider.getInstance().appContext

    override val isDebuggable: Boolean
        get() = AppInfo.getInstance().isDebuggable


    companion object {

        /**
         * The host returned by apiHost; being internal, it is visible only within the module.
         */
        internal const val API_HOST = "https://apm.platform.example"

    }
}
