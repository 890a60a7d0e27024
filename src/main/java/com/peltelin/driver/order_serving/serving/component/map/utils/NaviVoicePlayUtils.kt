package com.peltelin.driver.order_serving.serving.component.map.utils

import app.navigation.route.RouteMeta
import com.didi.sdk.business.api.TtsService

/**
 * Speaks the navigation's voice prompts.
 */
object NaviVoicePlayUtils {

    /** The prompt's text is its detail. */
    @JvmStatic
    fun play(routeMeta: RouteMeta?) {
        TtsService.getInstance().speak(routeMeta?.detail, 2)
    }
}
