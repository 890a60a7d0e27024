package com.didi.sdk.business.api

/**
 * The types of the in-trip chat.
 */
interface IMServiceProvider {

    /** An order as the chat sees it; the order's own fields come from [OrderServiceProvider.OrderInfo]. */
    interface IMOrderInfo
}
