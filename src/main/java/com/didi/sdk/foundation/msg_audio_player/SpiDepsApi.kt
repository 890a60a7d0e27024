/*
 * Static entry points that forward voice playback, stopping and host-name lookup to the TtsService
 * and HostConfig singletons, each fetched lazily on first use; play calls return the service's
 * integer result unchanged.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.TtsService
import com.didi.sdk.business.api.VoicePlayback

class SpiDepsApi {
    companion object {
        private val ttsService: TtsService by lazy { TtsService.getInstance() }
        private val reqEnv: HostConfig by lazy { HostConfig.getInstance() }

        @JvmStatic
        fun getReqEnvName() = reqEnv.getCurrentHost()

        @JvmStatic
        fun playVoice(voiceData: ByteArray, @VoicePlayback.Priority priority: Int, listener: VoicePlayback.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.playVoice(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * Same forwarding as playVoice, so both methods behave identically.
         */
        @JvmStatic
        fun playVoiceCompat(voiceData: ByteArray, @VoicePlayback.Priority priority: Int, listener: VoicePlayback.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.playVoice(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun stop(taskId: Int) {
            // Looks up the instance on every call instead of reading the cached ttsService field.
            TtsService.getInstance().stop(taskId)
        }
    }
}
