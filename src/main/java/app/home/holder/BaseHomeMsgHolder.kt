/*
 * Base view holder for home list cards whose data is a HomeMsg. The adapter calls the final
 * bindItem, which checks the item type and hands the message to the subclass's bindMsg. The click
 * handlers route the message's action through MessageRouter and then record a click statistic.
 */
package app.home.holder

import android.view.View
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeListApi
import com.didi.sdk.business.core.home.util.HomeStatistics
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import app.message.MessageRouter

/**
 * 首页卡片项基类。
 */
abstract class BaseHomeMsgHolder(itemView: View) : HHHomeListAdapter.ViewHolder(itemView) {

    /**
     * Jump type codes passed to MessageRouter.handleAction to say which part of the card was
     * clicked.
     */
    val typeJumpButton = 1

    val typeJumpBottom = 2

    val typeJumpCard = 3

    /**
     * Only types 3, 20, 5 and 6 are bound; any other type throws in debuggable builds and
     * otherwise leaves the holder unbound without error.
     */
    final override fun bindItem(itemData: HomeListApi.ItemData, position: Int) {
        // 这些类型的卡片数据为 HomeMsg
        if (itemData.type == 3
                || itemData.type == 20
                || itemData.type == 5
                || itemData.type == 6) {
            bindMsg(itemData.data as HomeMsg)
        } else {
            if (AppInfo.getInstance().isDebuggable()) {
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 3 or 6 or 5")
            }
        }
    }

    abstract fun bindMsg(msgHH: HomeMsg)

    /**
     * Routes with jump code 1, then tracks the click on the "home" page with the message's
     * statistics content; an override that skips super loses both steps.
     */
    open fun handleJumpButtonClick(msgHH: HomeMsg) {
        MessageRouter.handleAction(itemView.context, msgHH, typeJumpButton)
        HomeStatistics.trackMsgItemClick("home", msgHH.mStatisticsContent)
    }

    open fun handleJumpCardClick(msgHH: HomeMsg) {
        MessageRouter.handleAction(itemView.context, msgHH, typeJumpCard)
        HomeStatistics.trackMsgItemClick("home", msgHH.mStatisticsContent)
    }
}
