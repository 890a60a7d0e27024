/*
 * Sends analytics events to the EventTracker singleton. Each function builds a parameter map and
 * passes it with a fixed event name, or passes only the name when there are no parameters. Nothing
 * is stored between calls; business id and car level are read from DriverInfo on every call. A
 * missing order id is handled in one of three ways, depending on the function: sent as a null
 * value, replaced by an empty string, or left out of the map entirely.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.tools.utils.TextUtil as StringUtil

class ServingOmegaUtil {
    companion object {

        @JvmStatic
        fun trackBlackCardSwitch(page: String?, orderId: String?) {
            EventTracker.getInstance().track("hh_tripfinish_blackcard_sw", HashMap<String, Any?>().apply {
                this["page"] = page
                this["business_id"] = DriverInfo.getInstance().businessId
                this["order_id"] = orderId
                this["carlevel"] = DriverInfo.getInstance().carLevel
            })
        }

        /**
         * The five reportTechCancelType functions send the same event name and differ only in the
         * integer type value, 1 through 5. None of them takes the number as an argument, so a
         * sixth kind would need a sixth function.
         */
        @JvmStatic
        fun reportTechCancelType1(oid: String?) {
            EventTracker.getInstance().track("tech_order_cancel", mapOf("oid" to oid, "type" to 1))
        }
        @JvmStatic
        fun reportTechCancelType2(oid: String?) {
            EventTracker.getInstance().track("tech_order_cancel", mapOf("oid" to oid, "type" to 2))
        }
        @JvmStatic
        fun reportTechCancelType3(oid: String?) {
            EventTracker.getInstance().track("tech_order_cancel", mapOf("oid" to oid, "type" to 3))
        }
        @JvmStatic
        fun reportTechCancelType4(oid: String?) {
            EventTracker.getInstance().track("tech_order_cancel", mapOf("oid" to oid, "type" to 4))
        }
        @JvmStatic
        fun reportTechCancelType5(oid: String?) {
            EventTracker.getInstance().track("tech_order_cancel", mapOf("oid" to oid, "type" to 5))
        }

        // stateEvaluate 不上报
        @JvmStatic
        fun trackMaskAnswer(trip_id: String?, stateEvaluate: Int, maskText: String?, quesId: String?, stage: Int) {
            // page is the literal "trip_end", which equals PAGE_TYPE_TRIP_END. Each of trip_id,
            // maskText and quesId is replaced by an empty string when StringUtil.isEmpty reports
            // it empty, so all three keys are always present. stage is sent unchanged.
            EventTracker.getInstance().track("hh_tripfinish_mask_answer_ck", HashMap<String, Any?>().apply {
                this["page"] = "trip_end"
                this["business_id"] = DriverInfo.getInstance().businessId
                this["carlevel"] = DriverInfo.getInstance().carLevel
                this["order_id"] = if (StringUtil.isEmpty(trip_id)) "" else trip_id
                this["answer_txt"] = if (StringUtil.isEmpty(maskText)) "" else maskText
                this["question_id"] = if (StringUtil.isEmpty(quesId)) "" else quesId
                this["answer_stage"] = stage
            })
        }

        @JvmStatic
        fun trackTripFinishOffYet(page: String) {
            // page is a non-null String here, unlike the other page parameters, so Kotlin callers
            // cannot pass null. The event name mixes upper and lower case, unlike the other names,
            // and is passed exactly as written.
            EventTracker.getInstance().track("hh_tripFinish_offYet_ck", HashMap<String, Any?>().apply {
                this["page"] = page
            })
        }

        @JvmStatic
        fun trackMoreOfflineSwitch(orderId: String?) {
            // A null orderId is still put into the map, so order_id is always present, possibly
            // with a null value.
            EventTracker.getInstance().track("hh_more_offline_bt_sw", HashMap<String, Any?>().apply {
                this["order_id"] = orderId
            })
        }
        @JvmStatic
        fun trackMoreOfflineClick() {
            // Uses the single-argument track call, so no parameter map is sent.
            EventTracker.getInstance().track("hh_more_offline_bt_ck")
        }
        @JvmStatic
        fun track110Click(orderId: String?, travelId: String?) {
            // page is fixed to PAGE_TYPE_ORDER_SERVING_MORE whatever screen calls this. orderId
            // and travelId are sent as given, null included.
            EventTracker.getInstance().track("hh_110_ck", HashMap<String, Any?>().apply {
                this["page"] = PAGE_TYPE_ORDER_SERVING_MORE
                this["business_id"] = DriverInfo.getInstance().businessId
                this["order_id"] = orderId
                this["travel_id"] = travelId
                this["carlevel"] = DriverInfo.getInstance().carLevel
            })
        }

        //乘客验证码页曝光埋点
        @JvmStatic
        fun trackVerifyCodePage(orderId: String?) {
            EventTracker.getInstance().track("hh_pas_verify_code_pg_sw", HashMap<String, Any?>().apply {
                // When StringUtil.isEmpty reports orderId empty, an empty string is sent in its
                // place, so order_id is always present.
                this["order_id"] = if (StringUtil.isEmpty(orderId)) "" else orderId
            })
        }

        // 导航按钮关闭、导航按钮开启
        @JvmStatic
        fun trackNavCardClose() {
            EventTracker.getInstance().track("hh_trip_navcardclose_ck")
        }
        @JvmStatic
        fun trackNavCardStart() {
            EventTracker.getInstance().track("hh_trip_navcardstart_ck")
        }

        /**
         * A null orderId leaves order_id out of the map rather than sending null, so the event can
         * arrive with no parameters at all.
         */
        fun trackConfirmPassAddSwitch(orderId: String?) {
            EventTracker.getInstance().track("hh_trip_confirm_passadd_sw", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }
        fun trackConfirmPassAdd(orderId: String?) {
            // Uses the same omit-on-null rule as trackConfirmPassAddSwitch. If a screen passes the
            // same id to both, the show and click events can be paired.
            EventTracker.getInstance().track("hh_trip_confirm_passadd_ck", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }

        @JvmStatic
        fun trackDrunkCardClick(orderId: String?) {
            // order_id is added only when orderId is non-null, the same rule as
            // trackDrunkCardSwitch below.
            EventTracker.getInstance().track("hh_trip_drunkcard_ck", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }

        @JvmStatic
        fun trackDrunkCardSwitch(orderId: String?) {
            EventTracker.getInstance().track("hh_trip_drunkcard_sw", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }

        @JvmStatic
        fun trackBlackCard(page: String?, orderId: String?) {
            EventTracker.getInstance().track("hh_tripfinish_black_ck", HashMap<String, Any?>().apply {
                this["page"] = page
                this["business_id"] = DriverInfo.getInstance().businessId
                this["order_id"] = orderId
                this["carlevel"] = DriverInfo.getInstance().carLevel
            })
        }

        @JvmStatic
        fun trackBlackCardCancel(pageType: String?, orderId: String?) {
            // The parameter is named pageType, but its value is stored under the same page key
            // that trackBlackCard uses.
            EventTracker.getInstance().track("hh_tripfinish_blackcardcancel_ck", HashMap<String, Any?>().apply {
                this["page"] = pageType
                this["business_id"] = DriverInfo.getInstance().businessId
                this["order_id"] = orderId
                this["carlevel"] = DriverInfo.getInstance().carLevel
            })
        }

        @JvmStatic
        fun trackBlackCardOk(pageType: String?, orderId: String?) {
            // The same four keys as trackBlackCardCancel; only the event name differs.
            EventTracker.getInstance().track("hh_tripfinish_blackcardok_ck", HashMap<String, Any?>().apply {
                this["page"] = pageType
                this["business_id"] = DriverInfo.getInstance().businessId
                this["order_id"] = orderId
                this["carlevel"] = DriverInfo.getInstance().carLevel
            })
        }


        @JvmStatic
        fun trackPriceClick(orderId: String?) {
            // Both trackPriceClick overloads send the same event name with page set to
            // PAGE_TYPE_TRIP_END. This one adds order_id and the other adds option_state, so each
            // event carries only one of the two keys.
            EventTracker.getInstance().track("hh_tripfinish_price_ck", HashMap<String, Any?>().apply {
                this["page"] = PAGE_TYPE_TRIP_END
                this["order_id"] = orderId
            })
        }

        /** The same click with the state of the price option (1 chosen, 0 not) in place of the order. */
        @JvmStatic
        fun trackPriceClick(optionState: Int) {
            EventTracker.getInstance().track("hh_tripfinish_price_ck", HashMap<String, Any?>().apply {
                this["page"] = PAGE_TYPE_TRIP_END
                this["option_state"] = optionState
            })
        }

        @JvmStatic
        fun trackCommentDetail(content: String?) {
            EventTracker.getInstance().track("hh_tripfinish_comt_detail_ck", HashMap<String, Any?>().apply {
                // The three comment-button functions differ only in their event names. Each
                // replaces content with an empty string when StringUtil.isEmpty reports it empty.
                this["bt_txt"] = if (StringUtil.isEmpty(content)) "" else content
            })
        }

        @JvmStatic
        fun trackCommentSubmit(content: String?) {
            EventTracker.getInstance().track("hh_tripfinish_comt_submit_ck", HashMap<String, Any?>().apply {
                this["bt_txt"] = if (StringUtil.isEmpty(content)) "" else content
            })
        }

        @JvmStatic
        fun trackCommentMore(content: String?) {
            EventTracker.getInstance().track("hh_tripfinish_comt_more_ck", HashMap<String, Any?>().apply {
                this["bt_txt"] = if (StringUtil.isEmpty(content)) "" else content
            })
        }

        @JvmStatic
        fun trackCommentClose() {
            EventTracker.getInstance().track("hh_tripfinish_comt_close_ck")
        }

        fun trackCommentEmoji(index: Int) {
            // index is sent unchanged as emoji_id, so its numbering is whatever the caller uses.
            EventTracker.getInstance().track("hh_tripfinish_comtemoji_card_ck", HashMap<String, Any?>().apply {
                this["emoji_id"] = index
            })
        }

        @JvmStatic
        fun trackMorePickupOrder(page:String,travelId:String?){
            // mapOf builds a read-only map. A null travelId is included as a null value, not
            // dropped.
            EventTracker.getInstance().track("hh_sfc_more_pickuporder_ck", mapOf("page" to page, "travel_id" to travelId))
        }

        @JvmStatic
        fun trackPickupSuborderClick(orderId:String?,travelId:String?,orderStatus: Int){
            // orderStatus is an Int and always present. The two ids may be null values in the map.
            EventTracker.getInstance().track("hh_sfc_pickup_suborder_ck", mapOf("order_id" to orderId, "travel_id" to travelId, "order_status" to orderStatus))
        }
        // sw
        fun trackSecurInquiry(orderId:String?, questionText: String) {
            // order_id is omitted when orderId is null. ask_txt is always present, because
            // questionText is a non-null String.
            EventTracker.getInstance().track("hh_secur_dri_inquiry_sw", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
                this["ask_txt"] = questionText
            })
        }

        // ck
        fun trackSecurInquiryAnswer(orderId:String?, questionText: String?, selectX: String) {
            // Both order_id and ask_txt are omitted when null. answer_txt always holds selectX,
            // which cannot be null.
            EventTracker.getInstance().track("hh_secur_dri_inquiry_ck", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
                if (questionText != null) {
                    this["ask_txt"] = questionText
                }
                this["answer_txt"] = selectX
            })
        }
        fun trackSecurDrunkClick(orderId:String?) {
            // Adds order_id only for a non-null id, like the other functions in the
            // drunk-passenger group.
            EventTracker.getInstance().track("hh_secur_pas_drunk_ck", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }

        // 点击yes
        fun trackDrunkConfirmYes(orderId:String?) {
            // The yes and no functions share the omit-on-null rule and differ only in their event
            // names.
            EventTracker.getInstance().track("hh_secur_pas_drunk_confirm_yes_ck", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }

        // 点击no
        fun trackDrunkConfirmNo(orderId:String?) {
            EventTracker.getInstance().track("hh_secur_pas_drunk_confirm_no_ck", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }
        fun trackDrunkConfirmCard(orderId:String?) {
            // The show event for the confirm card; the yes and no functions above report the
            // answers given on it.
            EventTracker.getInstance().track("hh_secur_pas_drunk_confirm_card_sw", HashMap<String, Any?>().apply {
                if (orderId != null) {
                    this["order_id"] = orderId
                }
            })
        }
        /**
         * These are const vals, so their values are inlined into callers at compile time, and
         * changing one means recompiling those callers. Within this object, only
         * PAGE_TYPE_TRIP_END and PAGE_TYPE_ORDER_SERVING_MORE are read.
         */
        const val PAGE_TYPE_ORDER_SERVING = "order_serving"
        const val PAGE_TYPE_TRIP_END = "trip_end"
        const val PAGE_TYPE_TRIP_CANCEL = "trip_cancel"
        const val PAGE_TYPE_ORDER_SERVING_MORE = "order_serving_more"
        const val PAGE_TYPE_ORDER_SERVING_BILL = "order_serving_bill"

        @JvmStatic
        fun trackTripFinishMask(orderId: String?) {
            // Fills the same page, business_id and carlevel keys as trackMaskAnswer. order_id
            // becomes an empty string when StringUtil.isEmpty reports orderId empty.
            EventTracker.getInstance().track("hh_tripfinish_mask_sw", HashMap<String, Any?>().apply {
                this["page"] = PAGE_TYPE_TRIP_END
                this["business_id"] = DriverInfo.getInstance().businessId
                this["carlevel"] = DriverInfo.getInstance().carLevel
                this["order_id"] = if (StringUtil.isEmpty(orderId)) "" else orderId

            })
        }
    }
}
