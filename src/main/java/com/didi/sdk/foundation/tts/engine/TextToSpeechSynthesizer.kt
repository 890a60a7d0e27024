package com.didi.sdk.foundation.tts.engine

import android.content.Context
import android.os.SystemClock
import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import tts.TtsCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * Speaks texts through the speech synthesizer, one [TtsSpeechListener] a task, and keeps how long
 * each task's speech lasted.
 */
class TextToSpeechSynthesizer(context: Context) {

    private val synthesizer = SpeechSynthesizer(context)

    @Volatile
    private var callback: TtsCallback? = null

    private val startTimes = ConcurrentHashMap<Int, Long>()
    private val durations = ConcurrentHashMap<Int, Int>()

    fun setCallback(callback: TtsCallback?) {
        this.callback = callback
    }

    /**
     * False when the synthesizer refuses the text (empty, or released); the listener then also
     * hears onError.
     */
    fun speak(text: String, id: Int, listener: TtsPlayer.Listener): Boolean {
        return synthesizer.speak(text, TimedListener(id, TtsSpeechListener(id, listener, callback))) == 0
    }

    /**
     * The milliseconds from start to finish of task [id]'s speech; 0 while it has not finished.
     */
    fun getDuration(id: Int): Int = durations[id] ?: 0

    fun release() {
        synthesizer.release()
    }

    private inner class TimedListener(
        private val id: Int,
        private val target: TtsSpeechListener
    ) : SpeechSynthesizerListener by target {
        override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
            startTimes[id] = SystemClock.elapsedRealtime()
            target.onSpeechStart(speechSynthesizer)
        }

        override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
            startTimes.remove(id)?.let { durations[id] = (SystemClock.elapsedRealtime() - it).toInt() }
            target.onSpeechFinish(speechSynthesizer)
        }
    }
}
