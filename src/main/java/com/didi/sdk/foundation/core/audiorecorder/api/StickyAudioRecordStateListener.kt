package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 有黏性的录音状态监听器
 *
 **/
interface StickyAudioRecordStateListener : AudioRecordStateListener
