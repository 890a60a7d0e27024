/*
 * Maps an order tab type to a creator that gets that tab's ViewModel from the given
 * ViewModelStoreOwner; only HH_SELECTOR has an entry.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {

    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : ViewModelCreator {
                // Narrowing the nullable TabViewModel return to a non-null
                // InstantOrderListViewModel lets createViewModel return that type directly.
                override fun createViewModel(owner: ViewModelStoreOwner): InstantOrderListViewModel {
                    // ViewModelProvider keeps the instance in the owner's store, so repeated calls
                    // with the same owner return the same ViewModel.
                    return ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
                }
            }
        )
    }

    /**
     * Returns null when the tab type has no creator.
     */
    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        return factories[tabType]?.createViewModel(owner)
    }

    /**
     * ViewModel创建器，根据Tab类型创建对应的ViewModel
     */
    interface ViewModelCreator {
        fun createViewModel(owner: ViewModelStoreOwner): OrderSelectorActivity.TabViewModel?
    }
}
