/*
 * Supplies the order selector's tab types: a one-element list holding only HH_SELECTOR.
 */
package app.order.selector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class OrderTabConfig {
    companion object Tabs {
        fun getTabTypes(): List<OrderTabType> {
            return listOf(OrderTabType.HH_SELECTOR)
        }
    }
}
