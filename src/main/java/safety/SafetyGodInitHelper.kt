/*
 * Sets up the safety SDK once, passing it a location source, an endpoint and a style. The style is
 * 1 when the custom style is active and 4 otherwise. It decides both the SDK style argument and
 * which camera-permission tip string is sent. A callback routes URLs that the SDK asks to open to
 * the app navigator, using the context given to init.
 */
package safety

import android.content.Context
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.Navigator
import com.peltelin.driver.R
import nortanix.SafetySdk
import brirerex.AppContextHolder
import org.json.JSONObject
import safetyapi.SafetyCallback
import safetyapi.SafetyLocationSource

object SafetyGodInitHelper {

    private const val URL = "https://security.vendor.example"

    private const val TAG: String = "SafetyGodInitHelper"

    @JvmStatic
    fun init(context: Context) {
        // 1 when the custom style is active, 4 otherwise
        var style = 4
        if (AppContextHolder.isCustomStyle()) {
            style = 1
        }
        Logger.instance().i(TAG, "style is:$style")
        SafetySdk.init(
            context,
            object : SafetyLocationSource {
                // These getters read the location provider on every access, so the SDK gets
                // current coordinates rather than values fixed at init.
                override val lat: Double
                    get() = LocationProvider.getInstance().lat

                override val lng: Double
                    get() = LocationProvider.getInstance().lng
                override val cityId: String
                    get() = ""
            },
            URL,
            style
        )
        SafetySdk.setCallback(object : SafetyCallback {
            override fun onOpenUrl(url: String) {
                // The anonymous callback captures the context passed to init and keeps it for as
                // long as the SDK holds the callback.
                Navigator.getInstance().openUrl(context, url)
            }

            override fun onResult(jsonObject: JSONObject) {
            }
        })
        // This check must match the style chosen above, so that tip text and SDK style stay in
        // step.
        val permissionTips = if (style == 1) {
            context.getString(R.string.kf_camera_permission_tips_window_content)
        } else {
            context.getString(R.string.hh_camera_permission_tips_window_content)
        }
        SafetySdk.setPermissionTips(permissionTips)
    }

}
