package upgrade2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * What the host app tells the upgrade check: its identity, the driver and where they are, the
 * pages to show the upgrade on and the texts of the upgrade notification.
 */
interface UpgradeConfig2 {
    val upgradeInfo: UpgradeInfo?
    val versionCode: Int
    val apiHost: String
    val activity: Activity?
    val notifyTitle: String
    val notifyTicker: String
    val appKey: String?
    val fragmentActivity: FragmentActivity?
    val notifyText: String
    val businessId: Int
    val cityId: String?
    val language: String?
    val latitude: Double
    val longitude: Double
    val phone: String?
    val ticket: String?
    val userId: String?
    val context: Context
    val isDebuggable: Boolean
}
