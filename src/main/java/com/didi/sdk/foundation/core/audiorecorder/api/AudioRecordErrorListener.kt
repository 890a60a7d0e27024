package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音错误监听器
 *
 **/
interface AudioRecordErrorListener {

    /**
     * 录音出错回调
     *
     * @param errCode 错误码
     */
    fun onError(errCode: Int)
}
