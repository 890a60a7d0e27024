/*
 * Reports an emergency state when the emergency page is shown, when serving is paused for a
 * non-emergency check, or when the driver is offline with no order page visible.
 */
package msgbox

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.ContextUtils
import app.speech.serving.ServingDelegate
import wi.Emergency

class OnlineEmergencyChecker : Emergency.Checker() { 

    override fun checkEmergency(isEmergencyType: Boolean): Boolean {
        if (ContextUtils.isEmergencyPageShown(BusinessApiProvider.getInstance().appContext)) {
            return true
        }
        // For example, paused serving gives true when isEmergencyType is false but falls through
        // to the online check when it is true.
        return if (ServingDelegate.getInstance().isPaused && !isEmergencyType) {
            true
        } else {
            
            if (!OnlineStateBusinessService.getInstance().isOnline && !ContextUtils.isOrderPageShown(BusinessApiProvider.getInstance().appContext)) {
                true
            } else {
                false
            }
        }
    }
}
