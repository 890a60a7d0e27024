/*
 * Builds flat key-value maps for the drop-off map selection page and sends each one as a named
 * event through Omega.trackEvent. Every method creates a fresh HashMap, takes the passenger uid
 * from the param's user-info callback, replaces null text with an empty string and fires one
 * event. Nothing is kept between calls, so the methods can be called in any order. The two
 * tips-bar methods also derive a page_id from the address type, and the duration method converts
 * milliseconds to seconds.
 */
package app.dropoff.track

import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.PoiSelectParam

/**
 * 埋点
 */
class DropoffMapTracking {

    /**
     * Members live in the companion, so callers use them as DropoffMapTracking.trackX(...) without
     * making an instance.
     */
    companion object {

        /**
         * sug tips栏点击打点
         */
        fun trackSugTipsbarClick(
            param: PoiSelectParam<*, *>,
            searchId: String?
        ) {
            val paramsMap = hashMapOf<String, Any>()
            // Only address types 1, 2 and 5 set page_id; any other value leaves the key out of the
            // event rather than sending an empty value.
            when (param.addressType) {
                1 -> {
                    paramsMap["page_id"] = "indvpickup"
                }
                2 -> {
                    paramsMap["page_id"] = "indvdestination"
                }
                5 -> {
                    paramsMap["page_id"] = "waypoint"
                }
            }

            paramsMap["entrance_page_id"] = param.entrancePageId ?: ""
            // The uid is read through a nullable callback; if the callback or its uid is null, an
            // empty string is sent, so the map never holds null values.
            paramsMap["passager_id"] = param.getUserInfoCallback?.uid ?: ""
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_sug_tipsbar_ck", paramsMap)
        }

        /**
         * sug tips栏打点，带是否有搜索按钮
         */
        fun trackSugTipsbarSwitch(
            param: PoiSelectParam<*, *>,
            searchId: String?,
            isHaveSearchButton: Boolean
        ) {
            val paramsMap = hashMapOf<String, Any>()
            // This is the same address-type mapping as the click event, so a change to one page_id
            // must also be made here.
            when (param.addressType) {
                1 -> {
                    paramsMap["page_id"] = "indvpickup"
                }
                2 -> {
                    paramsMap["page_id"] = "indvdestination"
                }
                5 -> {
                    paramsMap["page_id"] = "waypoint"
                }
            }

            paramsMap["entrance_page_id"] = param.entrancePageId ?: ""
            paramsMap["passager_id"] = param.getUserInfoCallback?.uid ?: ""
            // The boolean is sent as 1 or 0, not true or false.
            paramsMap["is_have_search_button"] = if (isHaveSearchButton) 1 else 0
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_sug_tipsbar_sw", paramsMap)
        }

        fun trackPageEnter(
            param: PoiSelectParam<*, *>
        ) {
            val paramsMap = hashMapOf<String, Any>()
            paramsMap["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_en", paramsMap)
        }

        // 时长以秒上报
        fun trackPageDuration(param: PoiSelectParam<*, *>?, pubPageDuration: Long) {
            val paramsMap = hashMapOf<String, Any>()
            // The param may be null here, unlike in the other methods, and then passenger_id is an
            // empty string.
            paramsMap["passenger_id"] = param?.getUserInfoCallback?.uid ?: ""
            // Dividing by the float 1000f keeps the fraction, so 2500 ms is sent as 2.5 seconds;
            // integer division would send 2.
            paramsMap["pub_page_duration"] = (pubPageDuration / 1000f)
            Omega.trackEvent("map_wyc_select_dropoff_map_page_ex", paramsMap)
        }

        fun trackDropoffMove(
            param: PoiSelectParam<*, *>,
            pinCurrentDropoffId: String?,
            pinCurrentDropoffName: String?,
            currentCardOptNum: String?,
            moveReason: String?,
            absorbType: String?,
            searchId: String?
        ) {
            val paramsMap = hashMapOf<String, Any>()
            paramsMap["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            // callerId is sent only with the move event, which carries the pin's current drop-off
            // and why it moved.
            paramsMap["caller_id"] = param.callerId ?: ""
            paramsMap["pin_current_dropoff_id"] = pinCurrentDropoffId ?: ""
            paramsMap["pin_current_dropoff_name"] = pinCurrentDropoffName ?: ""
            paramsMap["current_card_opt_num"] = currentCardOptNum ?: ""
            paramsMap["move_reason"] = moveReason ?: ""
            paramsMap["absorb_type"] = absorbType ?: ""
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_move_ck", paramsMap)
        }

        fun trackDropoffConfirm(
            param: PoiSelectParam<*, *>,
            dropoffMapPageType: Int,
            poiId: String?,
            poiName: String?,
            dropoffId: String,
            dropoffName: String,
            searchId: String?
        ) {
            val paramsMap = hashMapOf<String, Any>()
            paramsMap["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            // Callers pass DROPOFF_MAP_PAGE_TYPE_DRAG (3) or DROPOFF_MAP_PAGE_TYPE_POINT (2), or
            // another int unchanged.
            paramsMap["dropoff_map_page_type"] = dropoffMapPageType
            paramsMap["poi_id"] = poiId ?: ""
            paramsMap["poi_name"] = poiName ?: ""
            // The drop-off id and name are non-null parameters, so they are stored as given with
            // no empty-string fallback.
            paramsMap["dropoff_id"] = dropoffId
            paramsMap["dropoff_name"] = dropoffName
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_confirm_ck", paramsMap)
        }

        val DROPOFF_MAP_PAGE_TYPE_DRAG: Int = 3
        val DROPOFF_MAP_PAGE_TYPE_POINT: Int = 2

        /**
         * 地图地址poi被点击打点
         */
        fun trackPoiClick(
            param: PoiSelectParam<*, *>,
            dropoffMapPageType: Int,
            clickType: Int,
            poiId: String?,
            poiName: String?,
            query: String?,
            searchId: String?
        ) {
            val paramsMap = hashMapOf<String, Any>()
            paramsMap["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            paramsMap["dropoff_map_page_type"] = dropoffMapPageType
            // clickType is stored as the raw int the caller passes, with no mapping.
            paramsMap["click_type"] = clickType
            paramsMap["poi_id"] = poiId ?: ""
            paramsMap["poi_name"] = poiName ?: ""
            paramsMap["query"] = query ?: ""
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_poi_ck", paramsMap)
        }
    }
}
