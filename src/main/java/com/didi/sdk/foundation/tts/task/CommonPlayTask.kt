package com.didi.sdk.foundation.tts.task

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didi.sdk.foundation.tts.queue.Priority
import tts.TtsListener
import tts.TtsLogger
import java.io.File

/**
 * One queued playback: texts, and string resources by id, are spoken by [TtsPlayer]; voice files,
 * and voice data written to a cache file, are played by a MediaPlayer. A list plays its parts in
 * turn. The id of a task is its hashCode.
 */
abstract class CommonPlayTask(
    val context: Context,
    val priority: Priority,
    val data: PlayData,
    val listener: TtsListener?,
    val eventId: String?,
    val businessType: String?,
    val extInfo: String?
) {

    /**
     * What a task plays: exactly one of its fields is set.
     */
    class PlayData private constructor(
        val resId: Int? = null,
        val text: String? = null,
        val bytes: ByteArray? = null,
        val file: File? = null,
        val list: List<PlayData>? = null
    ) {
        constructor(resId: Int) : this(resId, null, null, null, null)
        constructor(text: String) : this(null, text, null, null, null)
        constructor(bytes: ByteArray) : this(null, null, bytes, null, null)
        constructor(file: File) : this(null, null, null, file, null)
        constructor(list: List<PlayData>) : this(null, null, null, null, list)

        fun flatten(): List<PlayData> = list?.flatMap { it.flatten() } ?: listOf(this)
    }

    private val parts = ArrayDeque<PlayData>()
    private var player: MediaPlayer? = null
    private var tempFile: File? = null
    private var onEnd: ((CommonPlayTask) -> Unit)? = null
    private var ended = false

    /**
     * Plays the task; [onEnd] runs once on the main thread, after it has played, failed or been
     * stopped.
     */
    @Synchronized
    fun play(onEnd: (CommonPlayTask) -> Unit) {
        this.onEnd = onEnd
        parts.addAll(data.flatten())
        listener?.onStart(hashCode())
        playNext()
    }

    /**
     * Ends the task at once. A MediaPlayer stops; [TtsPlayer] has no stop, so a text that it is
     * speaking is spoken to its end, but nothing after it.
     */
    @Synchronized
    fun stop() {
        end(false)
    }

    @Synchronized
    private fun playNext() {
        if (ended) return
        tempFile?.delete()
        val part = parts.removeFirstOrNull() ?: return end(true)
        try {
            when {
                part.text != null -> speak(part.text)
                part.resId != null -> speak(context.getString(part.resId))
                part.file != null -> playFile(part.file)
                part.bytes != null -> playFile(File.createTempFile("tts", null, context.cacheDir).apply {
                    tempFile = this
                    writeBytes(part.bytes)
                })
            }
        } catch (e: Exception) {
            TtsLogger.debug("play task ${hashCode()} failed: $e")
            end(false)
        }
    }

    private fun speak(text: String) {
        val spoken = TtsPlayer.speak(text, hashCode(), object : TtsPlayer.Listener {
            override fun onStart(id: Int) {}

            override fun onDone(id: Int) = playNext()

            override fun onError(id: Int) = end(false)
        })
        if (!spoken) end(false)
    }

    private fun playFile(file: File) {
        player?.release()
        player = MediaPlayer()
        player?.apply {
            setDataSource(file.path)
            setOnCompletionListener { playNext() }
            setOnErrorListener { _, _, _ -> end(false); true }
            prepare()
            start()
        }
    }

    @Synchronized
    private fun end(played: Boolean) {
        if (ended) return
        ended = true
        parts.clear()
        player?.release()
        player = null
        tempFile?.delete()
        if (played) listener?.onDone(hashCode()) else listener?.onError(hashCode())
        onEnd?.let { Handler(Looper.getMainLooper()).post { it(this) } }
    }
}
