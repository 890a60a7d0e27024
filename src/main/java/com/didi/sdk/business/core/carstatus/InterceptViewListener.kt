/*
 * Turns intercept-view button clicks into broadcasts for the trip end page.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

class InterceptViewListener : DialogServiceProvider.ButtonClickListener {

    override fun onButtonClick(buttonType:Int,schemeType : Int, key: String?) {
        // schemeType 4 is checked first. For example, schemeType 4 with buttonType 2 sends only
        // the finish broadcast. Any other combination sends nothing.
        if (schemeType == 4) {
            BroadcastUtil.send(Intent("action_finish_trip_end_page"))
        } else if (buttonType == 2) {
            BroadcastUtil.send(Intent("action_finish_trip_end_page_resume_countdown"))
        }
    }

}
