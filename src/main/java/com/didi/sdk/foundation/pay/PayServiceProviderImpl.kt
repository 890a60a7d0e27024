package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The pay service's listeners: each hears when an order has been paid, with the text to show.
 */
object PayServiceProviderImpl {

    interface PayListener {
        fun notifyPaid(oid: String, isPaid: Boolean, msg: String)
    }

    @JvmField
    val listeners: MutableSet<PayListener> = CopyOnWriteArraySet()
}
