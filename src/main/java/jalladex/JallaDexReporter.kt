/*
 * Sends analytics events for a screenshot-share screen: each companion method puts the caller's
 * page into a one-entry map and passes it to the shared EventTracker under its own fixed event
 * name. No state is kept, so calls can happen in any order.
 */
package jalladex

import com.didi.sdk.business.api.EventTracker
import dispatch.Dispatch

class JallaDexReporter {
    companion object ShareEvents {

        @JvmStatic
        @Dispatch
        /**
         * 朋友圈icon点击
         */
        fun reportMomentClick(page: String?) {
            val map = HashMap<String, Any?>()
            // A null page is still stored, so every event carries the "page" key.
            map["page"] = page
            EventTracker.getInstance().track("kf_screenshot_share_moment_ck", map)
        }

        @JvmStatic
        @Dispatch
        /**
         * 卡片左右滑动
         */
        fun reportCardSwitch(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            EventTracker.getInstance().track("kf_screenshot_share_card_sw", map)
        }

        @JvmStatic
        @Dispatch
        /**
         * 取消icon点击
         */
        fun reportCancelClick(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            EventTracker.getInstance().track("kf_screenshot_share_cancel_ck", map)
        }

        @JvmStatic
        @Dispatch
        /**
         * 微信icon点击
         */
        fun reportWechatClick(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            EventTracker.getInstance().track("kf_screenshot_share_wechat_ck", map)
        }

    }
}
