package com.didi.sdk.foundation.pay

import com.didi.sdk.business.api.ToastService
import locator.ServiceLocator
import registry.RegisterModule
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The pay service's listeners: each hears when an order has been paid, with the text to show. The
 * registered ones (META-INF/services) are there from the start.
 */
object PayServiceProviderImpl {

    interface PayListener {
        fun notifyPaid(oid: String, isPaid: Boolean, msg: String)
    }

    /** Shows the driver the text of a paid order. */
    @RegisterModule(PayListener::class)
    class PaidToast : PayListener {
        override fun notifyPaid(oid: String, isPaid: Boolean, msg: String) = ToastService.getInstance().showToast(msg)
    }

    @JvmField
    val listeners: MutableSet<PayListener> = CopyOnWriteArraySet(ServiceLocator.load(PayListener::class.java).toList())
}
