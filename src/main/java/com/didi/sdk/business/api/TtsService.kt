/*
 * Speaks text through one Android TextToSpeech engine and plays voice bytes through one
 * MediaPlayer per task. Texts given before the engine is ready wait in a list that the init
 * callback flushes in order. A failed init drops them, and the next text builds a new engine. Each
 * playback writes its bytes to a cache file named by task id, and stop releases that player and
 * deletes the file.
 */
package com.didi.sdk.business.api

import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import java.io.File

/**
 * Voice output: texts are spoken by the device's text-to-speech engine, in order, once it is
 * ready; voice data is played from a file in the cache, one player a task, until it ends or
 * [stop] is called with the id that [playVoice] returned.
 */
class TtsService private constructor() {

    private var engine: TextToSpeech? = null
    private var engineReady = false
    private var engineFailed = false
    private val pendingTexts = ArrayList<String>()
    private val players = HashMap<Int, MediaPlayer>()
    private var lastTaskId = 0

    @Synchronized
    fun speak(text: String?, @VoicePlayback.Priority priority: Int) {
        if (text.isNullOrEmpty()) return
        val tts = engine
        if (tts != null && engineReady) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null)
            return
        }
        pendingTexts += text
        // An engine that is still initialising is left alone. Only a missing or failed engine is
        // shut down and rebuilt, and the text waits for its callback.
        if (tts == null || engineFailed) {
            tts?.shutdown()
            engineFailed = false
            engine = TextToSpeech(BusinessApiProvider.getInstance().appContext) { status -> onEngineInit(status) }
        }
    }

    @Synchronized
    private fun onEngineInit(status: Int) {
        engineReady = status == TextToSpeech.SUCCESS
        engineFailed = !engineReady
        if (engineReady) pendingTexts.forEach { engine?.speak(it, TextToSpeech.QUEUE_ADD, null, null) }
        pendingTexts.clear()
    }

    @Synchronized
    fun playVoice(voiceData: ByteArray, @VoicePlayback.Priority priority: Int, listener: VoicePlayback.Listener, msgId: String, extInfo: String?): Int {
        val taskId = ++lastTaskId
        val file = File(BusinessApiProvider.getInstance().appContext.cacheDir, "voice_$taskId")
        file.writeBytes(voiceData)
        val player = MediaPlayer()
        // The player is stored before prepare, so if setup throws, stop can release it and remove
        // the file before the error is rethrown.
        players[taskId] = player
        try {
            player.apply {
                setDataSource(file.path)
                setOnCompletionListener { stop(taskId) }
                prepare()
                start()
            }
        } catch (e: Exception) {
            stop(taskId)
            throw e
        }
        return taskId
    }

    @Synchronized
    fun stop(taskId: Int) {
        players.remove(taskId)?.release()
        File(BusinessApiProvider.getInstance().appContext.cacheDir, "voice_$taskId").delete()
    }

    companion object {
        private val INSTANCE = TtsService()

        @JvmStatic
        fun getInstance(): TtsService = INSTANCE
    }
}
