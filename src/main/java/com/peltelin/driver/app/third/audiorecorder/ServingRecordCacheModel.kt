package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo

/**
 * An order whose trip audio is recorded, and the seconds of recording it has left after the trip.
 */
class ServingRecordCacheModel(var orderInfo: NOrderInfo, var duration: Long) {

    fun updateDuration(duration: Long) {
        this.duration = duration
    }

    /** Brings the remaining seconds down to [duration]; a longer value leaves them as they are. */
    fun reduceDuration(duration: Long) {
        this.duration = minOf(this.duration, duration)
    }

    /** Takes the newer order data; true when its recording flag changed. */
    fun updateOrderInfo(orderInfo: NOrderInfo): Boolean {
        val changed = this.orderInfo.mRecordInfo?.flag != orderInfo.mRecordInfo?.flag
        this.orderInfo = orderInfo
        return changed
    }
}
