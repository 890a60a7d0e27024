package com.didi.sdk.business.core.orderselector.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.constants.OrderTabType

/**
 * The order selector: shows the instant-order tab, with its view model from the factories.
 */
class OrderSelectorActivity : FragmentActivity() {

    /** The view model behind one tab. */
    interface TabViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        OrderSelectorViewModelFactory().createViewModel(OrderTabType.HH_SELECTOR, this)
        if (savedInstanceState == null) {
            OrderSelectorFragmentFactory().createFragment(OrderTabType.HH_SELECTOR)?.let {
                supportFragmentManager.beginTransaction().add(container.id, it).commitNow()
            }
        }
    }
}
