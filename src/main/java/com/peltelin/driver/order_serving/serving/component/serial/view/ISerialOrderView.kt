/*
 * Declares the view side of the serial order feature: a panel to show or hide, a banner fed a
 * BroadOrder, lifecycle hooks, and the SerialOrderPresenter it works with.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.view.base.BaseView
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

/**
 * <p>串单竞抢相关操作的触发组件
 */
interface ISerialOrderView : BaseView {
    /**
     * 显示串单Panel
     */
    fun showSerialPanel()

    /**
     * 显示串单类型Banner
     *
     * @param broadOrder 串单
     */
    fun showBroadOrder(broadOrder: BroadOrder)

    /**
     * 隐藏串单Panel
     */
    fun hideSerialPanel()

    fun updateBroadOrder(broadOrder: BroadOrder)

    fun onCreate()

    fun onDestroy()

    /**
     * The presenter is supplied after the view exists, so the view and presenter are wired
     * together by this call rather than by construction.
     */
    fun setPresenter(presenter: SerialOrderPresenter)
}
