/*
 * Maps an order tab type to a creator that builds that tab's fragment; only HH_SELECTOR has an
 * entry, and each call returns a new instance.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment

class OrderSelectorFragmentFactory {

    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : FragmentCreator {
                // Narrowing the return type from Fragment lets createFragment return
                // InstantOrderListFragment without a cast.
                override fun create(): InstantOrderListFragment {
                    return InstantOrderListFragment()
                }
            }
        )
    }

    /**
     * Returns null for any tab type with no creator.
     */
    fun createFragment(tabType: OrderTabType): InstantOrderListFragment? {
        return factories[tabType]?.create()
    }

    /**
     * Fragment创建器，封装每个Tab的具体Fragment创建逻辑
     */
    interface FragmentCreator {
        fun create(): Fragment
    }
}
