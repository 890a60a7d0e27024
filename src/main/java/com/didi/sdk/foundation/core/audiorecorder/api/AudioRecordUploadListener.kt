package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音文件上传监听器
 */
interface AudioRecordUploadListener
