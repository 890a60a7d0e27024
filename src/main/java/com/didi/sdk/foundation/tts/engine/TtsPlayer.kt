package com.didi.sdk.foundation.tts.engine

import android.content.Context
import tts.TtsCallback

object TtsPlayer {

    /**
     * Set by init; speak throws UninitializedPropertyAccessException if init was never called.
     */
    private lateinit var appContext: Context

    private var synthesizer : TextToSpeechSynthesizer? = null

    private var ttsCallback : TtsCallback? = null

    // The synthesizer is created lazily on first use, with the current callback attached.
    fun speak(text: String, id: Int, listener: Listener): Boolean {
        if (synthesizer == null) {
            synthesizer = TextToSpeechSynthesizer(appContext).apply {
                setCallback(ttsCallback)
            }
        }
        return synthesizer!!.speak(text, id, listener)
    }

    @Synchronized
    fun init(context: Context) {
        // Keeping the application context means this singleton does not hold on to the caller's
        // Activity or Service.
        appContext = context.applicationContext
    }


    fun setCallback(callback: TtsCallback?) {
        // Stored so that a synthesizer created later by speak also receives this callback.
        ttsCallback = callback

        synthesizer?.setCallback(ttsCallback)
    }

    // Returns null if no synthesizer exists yet or the call fails.
    fun getDuration(id: Int): Int? {
        return runCatching {
            synthesizer?.getDuration(id)
        }.getOrNull()
    }

    // The synthesizer that speak made; null before the first speak.
    fun getEngine(): TextToSpeechSynthesizer? = synthesizer

    // Returns null if no synthesizer exists yet or the call fails.
    fun release() = runCatching {
        synthesizer?.release()
    }.getOrNull()

    interface Listener {

        fun onStart(id: Int)

        fun onDone(id: Int)

        fun onError(id: Int)
    }
}
