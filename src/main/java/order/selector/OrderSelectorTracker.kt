/*
 * Reports user actions in the order selection hall to the EventTracker singleton. Each companion
 * method is marked @JvmStatic so Java callers reach it without an instance; it builds a fresh
 * HashMap from its arguments, adds fixed keys where needed, and tracks one fixed event name. Null
 * session or order IDs are stored as null values, not left out.
 */
package order.selector

import com.didi.sdk.business.api.EventTracker

class OrderSelectorTracker {

    companion object {
        const val ORDER_SELECTOR_PAGE = "order_selector" //选单页

        const val ORDER_SELECTOR_INSTANT_PAGE = "order_selector_instant_list" //选单页-即时单列表页
        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE = "order_selector_instant_intercept" //选单页-即时单拦截页


        @JvmStatic
        fun trackSortIconClick(sessionId: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["page"] = "选单大厅"
            EventTracker.getInstance().track("hh_choose_order_sort_icon_ck", params)
        }

        @JvmStatic
        fun trackPageShow(sessionId: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            EventTracker.getInstance().track("hh_choose_order_pg_sd", params)
        }

        @JvmStatic
        fun trackCardSwitch(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["order_id"] = orderId
            // The dispatch type is passed through unchanged under the key module.
            params["module"] = orderDispatchType
            // This fixed page label matches the one sent by the sort icon and sort confirm events.
            params["page"] = "选单大厅"
            EventTracker.getInstance().track("hh_choose_order_card_sw", params)
        }

        @JvmStatic
        fun trackRefreshClick() {
            // Uses the overload without a map, so this event carries no session ID.
            EventTracker.getInstance().track("hh_choose_order_refresh_ck")
        }


        @JvmStatic
        fun trackCardPick(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["order_id"] = orderId
            // Unlike trackCardSwitch, this event sends no page key.
            params["module"] = orderDispatchType
            EventTracker.getInstance().track("hh_choose_order_card_pick_ck", params)
        }


        @JvmStatic
        fun trackInterceptSwitch(sessionId: String?, status: Int) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            // The status integer is sent as given; this class assigns it no meaning.
            params["status"] = status
            EventTracker.getInstance().track("hh_choose_order_pg_sw", params)
        }

        @JvmStatic
        fun trackSortConfirm(sessionId: String?, sortName: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["sort_name"] = sortName
            params["page"] = "选单大厅"
            EventTracker.getInstance().track("hh_choose_order_sort_confirm_ck", params)
        }
    }
}
