package com.didi.sdk.tools.utils

/**
 * The platform countdown: onTick every [countDownInterval] ms, then onFinish after
 * [millisInFuture] ms, on the thread that calls start.
 */
abstract class CountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    android.os.CountDownTimer(millisInFuture, countDownInterval)
