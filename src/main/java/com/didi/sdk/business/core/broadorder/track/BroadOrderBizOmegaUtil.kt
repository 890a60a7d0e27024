/*
 * Builds parameter maps for analytics events about broadcast orders and hands each one to the
 * shared EventTracker instance under a fixed event name. Every entry point is a companion
 * function, and each call creates a fresh map, so calls share no state and need no particular
 * order. The grab, sfc-grab and listening card methods follow one pattern: order_id and order_type
 * are set first, then the caller's transParams are merged on top. Only the strive-result event is
 * gated, by BroadOrderResultApollo.isEnabled().
 */
package com.didi.sdk.business.core.broadorder.track

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo

class BroadOrderBizOmegaUtil {
    companion object {
        /**
         * Sent as the page value by trackAdvantageTag.
         */
        const val PAGE_TYPE_BROADORDER = "broadorder"
        const val PAGE_TYPE_GRAB_BROADORDER = "broadorder_grab"
        const val PAGE_TYPE_SPEED_BROADORDER = "broadorder_speed"

        @JvmStatic
        fun trackPullOrder(oid: String?, pushToken: String?) {
            // mapOf builds a read-only map and keeps null values as entries, so a null oid or
            // token is still passed to the tracker under its key.
            val params = mapOf("oid" to oid, "push_token" to pushToken)
            EventTracker.getInstance().track("hh_pull_order_en", params)
        }

        @JvmStatic
        fun trackBroadcastNewOrder(
            oids: String?,
            pushToken: String?,
            isSerial: Int?,
            isZhipai: Int?,
            srcType: Int?
        ) {
            // The Int? flags go into the map as boxed numbers or as null; they are not converted
            // to strings or defaulted here.
            val params = mapOf(
                "oids" to oids,
                "push_token" to pushToken,
                "is_serial" to isSerial,
                "is_zhipai" to isZhipai,
                "src_type" to srcType
            )
            EventTracker.getInstance().track("hh_broadcast_new_order_st", params)
        }

        @JvmStatic
        fun trackStriveResult(resultType: Int, version: Int) {
            // The check comes before the map is built, so when the switch is off no event of this
            // type is sent at all.
            if (!BroadOrderResultApollo.isEnabled()) return
            val params = HashMap<String, Any?>()
            params["result"] = resultType
            params["version"] = version
            EventTracker.getInstance().track("hh_broadcast_new_order_strive_result_st", params)
        }

        @JvmStatic
        fun trackOrderRights(orderId: String?, txtList: String?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = orderId
            // The txtList argument is reported under the order_tag key.
            params["order_tag"] = txtList
            EventTracker.getInstance().track("hh_listening_order_rights_sw", params)
        }

        @JvmStatic
        fun trackPriceTrend(orderId: String?, txtList: String?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = orderId
            // The same txtList value is sent under two keys, txt_list and order_tag, so both carry
            // identical text.
            params["txt_list"] = txtList
            params["order_tag"] = txtList
            EventTracker.getInstance().track("hh_listening_price_trend_sw", params)
        }

        @JvmStatic
        fun trackSfcGrabCardShow(oid: String?, productCategory: Int, transParams: Map<String, Any?>?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            // putAll runs after the fixed keys, so a transParams entry with the same name replaces
            // them. For example, oid "A" with transParams {"order_id": "B"} sends order_id "B". A
            // null map adds nothing.
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_sfc_grab_order_card_sw", params)
        }

        @JvmStatic
        fun trackSfcGrabCardConfirm(oid: String?, productCategory: Int, transParams: Map<String, Any?>?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_sfc_grab_order_card_confirm_ck", params)
        }

        @JvmStatic
        fun trackSfcGrabCardRefuse(oid: String?, productCategory: Int, transParams: Map<String, Any?>?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_sfc_grab_order_card_refuse_ck", params)
        }

        /**
         * This method and the three listening methods below take a non-null oid. A Java caller
         * that passes null fails the parameter check Kotlin inserts, and no event is tracked.
         */
        @JvmStatic
        fun trackGrabCardShow(oid: String, productCategory: Int, transParams: Map<String, Any?>?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_grab_order_card_sw", params)
        }

        @JvmStatic
        fun trackGrabCardConfirm(oid: String?, productCategory: Int, transParams: Map<String, Any?>?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_grab_order_card_confirm_ck", params)
        }

        @JvmStatic
        fun trackGrabCardRefuse(oid: String?, productCategory: Int, transParams: Map<String, Any?>?) {
            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_grab_order_card_refuse_ck", params)
        }

        /**
         * Same merge order as the grab card methods: transParams can override order_id and
         * order_type.
         */
        @JvmStatic
        fun trackListeningOrderInCard(
            oid: String,
            productCategory: Int,
            transParams: Map<String, Any?>?
        ) {

            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_listening_orderincard_sw", params)
        }


        /**
         * Records an accept tap on the listening card; the map is built exactly as in
         * trackListeningOrderInCard.
         */
        @JvmStatic
        fun trackListeningAccept(
            oid: String,
            productCategory: Int,
            transParams: Map<String, Any?>?
        ) {

            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_listening_accept_ck", params)
        }

        /**
         * Records a refuse tap on the listening card; only the event name differs from
         * trackListeningAccept.
         */
        @JvmStatic
        fun trackListeningRefuse(
            oid: String,
            productCategory: Int,
            transParams: Map<String, Any?>?
        ) {

            val params = HashMap<String, Any?>()
            params["order_id"] = oid
            params["order_type"] = productCategory
            if (transParams != null) {
                params.putAll(transParams)
            }
            EventTracker.getInstance().track("hh_listening_refuse_ck", params)
        }

        @JvmStatic
        fun trackOrderFiltered(oids: String?, pushToken: String?, filterReason: Int) {
            // The filter reason is a single Int sent under the key filter_keys.
            val params = mapOf(
                "oids" to oids,
                "push_token" to pushToken,
                "filter_keys" to filterReason
            )
            EventTracker.getInstance().track("hh_order_filtered_en", params)
        }

        @JvmStatic
        fun trackAdvantageTag(oid: String?, productCategory: Int, tagTxt: String?) {
            val params = HashMap<String, Any?>()
            // page is fixed to PAGE_TYPE_BROADORDER here; callers cannot choose another page type
            // or add extra parameters.
            params["page"] = PAGE_TYPE_BROADORDER
            params["order_id"] = oid
            params["order_type"] = productCategory
            params["tag_txt"] = tagTxt
            EventTracker.getInstance().track("hh_advantage_tag_sw", params)
        }
    }
}
