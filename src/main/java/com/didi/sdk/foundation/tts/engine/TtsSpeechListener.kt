/*
 * Forwards one synthesis task's engine events to two optional callbacks, tagging each with the
 * fixed taskId, and calls the lifecycle callback before the player listener. Pause, resume,
 * working, new-data and synthesize-finish events are ignored.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import tts.TtsCallback
import tts.TtsLogger

class TtsSpeechListener(
    val taskId: Int,
    val listener: TtsPlayer.Listener?,
    var lifecycleCallback: TtsCallback?
) : SpeechSynthesizerListener {

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onTaskStart(taskId)
        listener?.onStart(taskId)
    }

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onSpeechProgressChanged(
        speechSynthesizer: SpeechSynthesizer,
        bytes: ByteArray,
        len: Int
    ) {
        // Audio progress reaches only the lifecycle callback; the player listener gets no progress
        // events.
        lifecycleCallback?.onTaskProgress(taskId, bytes, len)
    }

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onTaskFinish(taskId)
        listener?.onDone(taskId)
    }

    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onTaskCancel(taskId)
        // The listener hears onDone for both a cancel and a normal finish, so it can't tell them
        // apart.
        listener?.onDone(taskId)
    }

    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        TtsLogger.debug("DSpeechSynthesizer->onError: $taskId~ $speechError")
        lifecycleCallback?.onError(taskId)
        listener?.onError(taskId)
    }

    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onNewDataArrive(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, isLast: Boolean) {
    }

    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {
    }
}
