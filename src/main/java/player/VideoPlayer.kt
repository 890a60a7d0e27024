/*
 * Declares the calls a player implementation must provide: opening a url with optional headers,
 * starting, pausing, stopping and seeking, volume, mute and speed, plus queries for buffering,
 * stalls, preparation, completion, errors and display modes. No behaviour is defined here, so each
 * implementation decides the units of the Long positions and what applySpeed returns.
 */
package player

// 播放器公共接口：定义播放器自定义相关的基本操作。
interface VideoPlayer {
    // 打开指定视频（url 和可选 headers）。
    fun open(url: String?, headers: Map<String, String>?)

    fun reconnace()

    fun pause()

    fun start()

    fun setVolume(volume: Int)

    fun getVolume(): Int

    fun getMaxVolume(): Int

    fun mute()

    fun isMuted(): Boolean

    fun applySpeed(speed: Float): Float

    fun setSpeed(speed: Float)

    fun release()

    fun reset()

    fun setContinueFromLastPosition(continueFromLastPosition: Boolean)

    fun isPlaying(): Boolean

    fun getDuration(): Long

    fun getCurrentPosition(): Long

    fun seekTo(pos: Long)

    // 当前缓冲百分比。

    fun getBufferPercentage(): Int

    // 返回当前的 TCP 速度。

    fun getTcpSpeed(): Long

    fun isBuffering(): Boolean

    fun isSeeking(): Boolean

    fun isStalled(): Boolean

    fun isBufferingOrStalled(): Boolean

    fun hasStartedRendering(): Boolean

    fun isInitialized(): Boolean

    fun isPrepared(): Boolean

    fun hasCompletedPlayback(): Boolean

    fun isErrorState(): Boolean

    fun isAudioOnlyMode(): Boolean

    fun isHardwareDecoding(): Boolean

    fun isFullscreen(): Boolean

    fun seekToPosition(position: Long)

    /**
     * 停止播放
     */
    fun stop()
}
