/*
 * Reports a voice assistant card event to the shared EventTracker, adding the order id when one is
 * given.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.EventTracker

class VoiceAssistantOmegaUtil {

    companion object {

        @JvmStatic
        fun trackOrder(orderId: String?) {
            EventTracker.getInstance()
                .trackEvent(
                    "hh_voice_assistant_card_sw",
                    mutableMapOf<String, Any>().apply {
                        // A null id is left out, so the event is then sent with an empty map.
                        if (orderId != null) {
                            put("order_id", orderId)
                        }
                    }
                )
        }
    }
}
