package com.kf.universal.pay.onecar.view.listener

/**
 * The pay page's payment-method callbacks.
 */
interface OnPayMethodClickListener
