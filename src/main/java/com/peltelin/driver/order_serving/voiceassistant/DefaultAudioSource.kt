package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * The voice assistant's audio source. The speech recogniser and its microphone feed are no part of
 * this app, so none is set here and there is no source.
 */
object DefaultAudioSource {
    @JvmStatic
    fun getDataSource(): IVoiceDataSource? = null
}
