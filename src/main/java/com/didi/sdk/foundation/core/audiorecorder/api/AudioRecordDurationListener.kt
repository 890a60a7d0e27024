package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音时长监听器
 *
 **/
interface AudioRecordDurationListener {

    /**
     * 时长变化回调
     *
     * @param duration 实时录音时长
     */
    fun onDurationChanged(duration: Int)
}
