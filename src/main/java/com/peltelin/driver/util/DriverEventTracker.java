/*
 * Collects the app's analytics calls in one static helper. Each method builds a fresh HashMap of
 * parameters, or uses none, and passes it with a fixed event name to the EventTracker singleton.
 * No state is shared between calls, so they can be made in any order. Most event names are
 * literals starting with hh_, while some are built as EVENT_PREFIX plus a suffix, which gives the
 * same hh_ form. A few methods read the current order instead of taking arguments:
 * getCurrentPageName turns the cached order's status into a page label, and getOrderInfo fetches
 * the order from OrderServingClient for the serial-order events.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.EventTracker;
import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.order_serving.OrderServingClient;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and constants and is declared final, so it is used without instances
 * or subclasses.
 */
public final class DriverEventTracker {

    /**
     * Joined to suffixes in the home_icon, mkt_resource, trip_changedest and serial_order_card
     * events; for example, EVENT_PREFIX + "home_icon_sw" gives "hh_home_icon_sw". The other
     * methods spell hh_ inline, so changing this value would make those two groups of names
     * differ.
     */
    public static final String EVENT_PREFIX = "hh_";

    /**
     * The values 1 and 2 equal the order status codes that getCurrentPageName maps to the pickup
     * and waiting-for-passenger labels.
     */
    public interface PageType {
        int PICKUP_PAGE_TYPE = 1;
        int WAITING_PAGE_TYPE = 2;
    }

    /**
     * 页面打开事件
     */
    public static void trackDriverPage(String page, Map<String, Object> extramap) {
        // HashMap accepts null values, so a null page is stored as a null entry and passed on to
        // the tracker as it is.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        // The page key is written first so that an extramap entry also named page replaces it;
        // when extramap is null, only page is sent.
        if (extramap != null) {
            map.putAll(extramap);
        }
        // Every page-show event goes out under the single name hh_dri_pg_sw, and only the page
        // value tells pages apart.
        EventTracker.getInstance().trackEventWithParams("hh_dri_pg_sw", map);
    }

    /**
     * 页面打开事件
     */
    public static void trackDriverPageSw(String page) {
        trackDriverPage(page, null);
    }

    public static void trackCommonServiceRequest(final String target, final String ec) {
        // Passes null extras, so the event carries only the method and code keys.
        trackCommonServiceRequestResult(target, ec, null);
    }


    public static void trackCommonServiceRequestResult(String target, String ec, Map<String, Object> extramap) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", target);
        // A null or empty error code is reported as the string -1; for example, ec "" is sent as
        // code "-1", while ec "200" is sent unchanged.
        map.put("code", TextUtil.isEmpty(ec) ? "-1" : ec);

        // Extras are merged last, so an entry named method or code overwrites the values set
        // above.
        if (extramap != null) {
            map.putAll(extramap);
        }
        EventTracker.getInstance().trackEventWithParams("hh_driver_common_service_request_result_en", map);
    }

    /**
     * Events without parameters call trackEvent directly instead of building an empty map.
     */
    public static void trackSecCk() {
        EventTracker.getInstance().trackEvent("hh_sec_ck");
    }

    public static void trackHomeDashboardIconCk() {
        EventTracker.getInstance().trackEvent("hh_home_dashboard_icon_ck");
    }

    public static void trackHomeOfflineCk(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        EventTracker.getInstance().trackEventWithParams("hh_home_offline_ck", map);
    }

    public static void trackHomeOnlineCk(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        EventTracker.getInstance().trackEventWithParams("hh_home_online_ck", map);
    }

    public static void trackPickupMoreBtCk(String page,String orderId,String catetory) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order_id", orderId);
        // The category argument is stored under the key travel_id; the phone, IM and order-info IM
        // events below use the same key for it.
        map.put("travel_id", catetory);
        EventTracker.getInstance().trackEventWithParams("hh_pickup_more_bt_ck", map);
    }

    /**
     * Unlike most events here, this name has no hh_ prefix, and customReport is sent under the key
     * value.
     */
    public static void trackTechKfPrivacyReport(String report, String methodStack, String customReport) {
        Map<String, Object> map = new HashMap<>();
        map.put("report", report);
        map.put("methodStack", methodStack);
        map.put("value", customReport);
        EventTracker.getInstance().trackEventWithParams("tech_kf_privacy_report", map);
    }

    public static void trackPhoneCk(String page, String orderId, String catetory, int orderStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order_id", orderId);
        map.put("travel_id", catetory);
        // orderStatus is boxed to an Integer and is always included, unlike in trackOrderInfoImCk.
        map.put("order_status", orderStatus);
        EventTracker.getInstance().trackEventWithParams("hh_phone_ck", map);
    }

    public static void trackImCk(String page, String orderId, String catetory, int orderStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order_id", orderId);
        map.put("travel_id", catetory);
        map.put("order_status", orderStatus);
        EventTracker.getInstance().trackEventWithParams("hh_im_ck", map);
    }

    public static void trackOrderInfoImCk(String page, String oid, String category, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order_id", oid);
        map.put("travel_id", category);
        // A status of -1 leaves the order_status key out entirely; any other value, including 0,
        // is sent.
        if(status!=-1) {
            map.put("order_status", status);
        }
        EventTracker.getInstance().trackEventWithParams("hh_order_info_im_ck", map);
    }

    public static void trackSidebarItemCk(final String pagename) {
        Map<String, Object> map = new HashMap<>();
        // The page name is reported under the key item_id.
        map.put("item_id", pagename);
        EventTracker.getInstance().trackEventWithParams("hh_sidebar_item_ck", map);
    }

    public static void trackSidebarPhoneCk() {
        EventTracker.getInstance().trackEvent("hh_sidebar_phone_ck");
    }

    public static void trackSidebarSettingCk() {
        EventTracker.getInstance().trackEvent("hh_sidebar_setting_ck");
    }

    public static void trackHomeHotmapCk() {
        EventTracker.getInstance().trackEvent("hh_home_hotmap_ck");
    }

    public static void trackHomeScanIconCk() {
        EventTracker.getInstance().trackEvent("hh_home_scan_icon_ck");
    }

    public static void trackHomeHotmapSw() {
        EventTracker.getInstance().trackEvent("hh_home_hotmap_sw");
    }

    public static void trackHomeScanIconSw() {
        EventTracker.getInstance().trackEvent("hh_home_scan_icon_sw");
    }

    public static void trackHomePersonalCk() {
        EventTracker.getInstance().trackEvent("hh_home_personal_ck");
    }

    public static void trackHomeMsgCk() {
        EventTracker.getInstance().trackEvent("hh_home_msg_ck");
    }


    public static void trackBeforeCancelPgSw(boolean bl) {
        Map<String, Object> paramMap = new HashMap<>();
        // The flag is sent as the integer 1 for true and 0 for false, not as a boolean.
        paramMap.put("is_reward", bl ? 1 : 0);
        EventTracker.getInstance().trackEventWithParams("hh_before_cancel_pg_sw", paramMap);
    }

    public static void trackLaunchSw() {
        EventTracker.getInstance().trackEvent("hh_launch_sw");
    }

    public static void trackBeforeCancelPgBtCk(boolean reward, String txt) {
        Map<String, Object> paramMap = new HashMap<>();
        // Uses the same 1/0 encoding of is_reward as the page-show event, so the two events can be
        // matched on that key.
        paramMap.put("is_reward", reward ? 1 : 0);
        paramMap.put("bt_txt", txt);
        EventTracker.getInstance().trackEventWithParams("hh_before_cancel_pg_bt_ck", paramMap);
    }

    public static void trackCancelOrderPgSw(int from, String txt, String subtxt) {
        Map<String, Object> paramMap = new HashMap<>();
        // The from code is sent as a raw int, alongside the displayed text and subtext.
        paramMap.put("from", from);
        paramMap.put("txt", txt);
        paramMap.put("sub_txt", subtxt);
        EventTracker.getInstance().trackEventWithParams("hh_cancel_order_pg_sw", paramMap);
    }

    public static void trackBeforeCancelPgRuleCk() {
        EventTracker.getInstance().trackEvent("hh_before_cancel_pg_rule_ck");
    }

    public static void trackCancelOrderRuleCk() {
        EventTracker.getInstance().trackEvent("hh_cancel_order_rule_ck");
    }

    public static void trackCancelOrderQuestionCk() {
        EventTracker.getInstance().trackEvent("hh_cancel_order_question_ck");
    }

    public static void trackCancelOrderErrorPopSw() {
        EventTracker.getInstance().trackEvent("hh_cancel_order_error_pop_sw");
    }

    public static void trackCancelOrderErrorBtCk(String text) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("bt_txt", text);
        EventTracker.getInstance().trackEventWithParams("hh_cancel_order_error_bt_ck", paramMap);
    }

    public static void trackCancelOrderErrorTxtCk() {
        EventTracker.getInstance().trackEvent("hh_cancel_order_error_txt_ck");
    }

    /**
     * 根据当前订单状态返回页面名称
     */
    public static String getCurrentPageName() {
        // The empty string is also the result when there is no current order and for any status
        // other than 1, 2 or 4; for example, status 3 falls through the switch and returns "".
        String currentName = "";
        // The cache is read twice, once for the null check and once for the status.
        if (OrderCache.getInstance().getCurrentOrder() != null) {
            int status = OrderCache.getInstance().getCurrentOrder().getStatus();
            // Status 1 gives the pickup page label, 2 the waiting-for-passenger label and 4 the
            // drop-off label; these Chinese strings are sent as the page value.
            switch (status) {
                case 1:
                    currentName = "接驾页";
                    break;
                case 2:
                    currentName = "等待乘客页";
                    break;
                case 4:
                    currentName = "送驾页";
                    break;
            }
        } else {
            currentName = "";
        }

        return currentName;
    }

    public static void trackD2pIconSw() {
        Map<String, Object> paramMap = new HashMap<>();
        // The page label is computed at call time from the cached order, so the same event fired
        // before and after a status change reports different pages.
        paramMap.put("page", getCurrentPageName());
        EventTracker.getInstance().trackEventWithParams("hh_d2p_icon_sw", paramMap);
    }

    public static void trackD2pIconCk() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", getCurrentPageName());
        EventTracker.getInstance().trackEventWithParams("hh_d2p_icon_ck", paramMap);
    }

    public static void trackD2pQrinvitePopupCk() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", getCurrentPageName());
        EventTracker.getInstance().trackEventWithParams("hh_d2p_qrinvite_popup_ck", paramMap);
    }

    public static void trackD2pAutoPopupCk() {
        // An empty map is sent instead of calling trackEvent, so these two events go through the
        // parameterised path with no parameters.
        Map<String, Object> paramMap = new HashMap<>();
        EventTracker.getInstance().trackEventWithParams("hh_d2p_auto_popup_ck", paramMap);
    }

    public static void trackD2pAutoPopupSw() {
        Map<String, Object> paramMap = new HashMap<>();
        EventTracker.getInstance().trackEventWithParams("hh_d2p_auto_popup_sw", paramMap);
    }

    public static void trackMainContainerLoadSuccessSw() {
        EventTracker.getInstance().trackEvent("hh_main_container_load_success_sw");
    }

    public static void trackHomeRewardCardSw(final String sourceFrom) {
        Map<String, Object> paramMap = new HashMap<>();
        // The argument is reported under activity_id; trackHomeRewardItemCk does the same with its
        // rule id.
        paramMap.put("activity_id", sourceFrom);
        EventTracker.getInstance().trackEventWithParams("hh_home_reward_card_sw", paramMap);
    }

    public static void trackHomeRewardItemCk(final String ruleId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("activity_id", ruleId);
        EventTracker.getInstance().trackEventWithParams("hh_home_rewarditem_ck", paramMap);
    }

    public static void trackHomeIconSw(final String sourceFrom) {
        Map<String, Object> paramMap = new HashMap<>();
        // The icon text is reported under icon_txt, and the event name is built from EVENT_PREFIX.
        paramMap.put("icon_txt", sourceFrom);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX + "home_icon_sw", paramMap);
    }

    public static void trackHomeIconCk(final String sourceFrom) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("icon_txt", sourceFrom);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX + "home_icon_ck", paramMap);
    }

    public static void trackHomePrivacyPopupSw(String txt) {
        Map<String, Object> paramMap = new HashMap<>();
        // popup_type is a fixed label shared by the three privacy popup events, so only the title
        // and the link or button text vary between calls.
        paramMap.put("popup_type", "首次授权申请");
        paramMap.put("title", txt);
        EventTracker.getInstance().trackEventWithParams("hh_home_privacy_popup_sw", paramMap);
    }

    public static void trackHomePrivacyPopupLinkCk(String txt, String linkText) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("popup_type", "首次授权申请");
        paramMap.put("title", txt);
        paramMap.put("link_txt", linkText);
        EventTracker.getInstance().trackEventWithParams("hh_home_privacy_popup_link_ck", paramMap);
    }

    public static void trackHomePrivacyPopupBtCk(String txt, String bt_txt) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("popup_type", "首次授权申请");
        paramMap.put("title", txt);
        paramMap.put("bt_txt", bt_txt);
        EventTracker.getInstance().trackEventWithParams("hh_home_privacy_popup_bt_ck", paramMap);
    }

    public static void trackMktResourceSw(final String res_name, final Map<String,Object> mParams) {
        Map<String,Object> paramMap = new HashMap<>();
        // The resource name goes under page, and mParams, merged afterwards, may replace it; the
        // show, click and close events differ only in event name.
        paramMap.put("page",res_name);
        if(mParams!=null) {
            paramMap.putAll(mParams);
        }
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX+"mkt_resource_sw", paramMap);
    }

    public static void trackMktResourceCk(final String res_name,final Map<String,Object> mParams) {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("page",res_name);
        if(mParams!=null) {
            paramMap.putAll(mParams);
        }
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX+"mkt_resource_ck", paramMap);
    }

    public static void trackMktResourceClose(final String res_name, final Map<String,Object> mParams) {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("page",res_name);
        if(mParams!=null) {
            paramMap.putAll(mParams);
        }
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX+"mkt_resource_close", paramMap);
    }

    public static void trackMktResourceFailSw(final String res_name,final int faliureReason, final Map<String,Object> mParams) {
        Map<String,Object> paramMap = new HashMap<>();
        // Unlike the other marketing events, the name goes under resource_name and the int reason
        // under failure_reason; mParams may still override either key.
        paramMap.put("resource_name",res_name);
        paramMap.put("failure_reason",faliureReason);
        if(mParams!=null) {
            paramMap.putAll(mParams);
        }
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX+"mkt_resource_fail_sw", paramMap);
    }

    public static void trackChangeDestPopupSw(final String order_id) {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("order_id",order_id);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX+"trip_changedest_popup_sw", paramMap);
    }

    public static void trackChangeDestPopupAgreeCk(final String order_id) {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("order_id",order_id);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX+"trip_changedest_popup_agree_ck", paramMap);
    }

    public static void trackChangeDestPopupRejectCk(final String order_id) {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("order_id",order_id);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX+"trip_changedest_popup_reject_ck", paramMap);
    }

    public static void trackSerialOrderCardSw(final int pulltype) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The order id falls back to an empty string when getOrderInfo returns null; getOrderInfo
        // is then called a second time to read the id.
        paramMap.put("order_id", getOrderInfo() == null ? "" : getOrderInfo().mOrderId);
        // pull_type is sent as the raw int given by the caller; the confirm and cancel events
        // below use the same two keys.
        paramMap.put("pull_type", pulltype);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX + "serial_order_card_sw", paramMap);
    }

    public static void trackSerialOrderCardConfirmCk(final int pulltype) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("order_id", getOrderInfo() == null ? "" : getOrderInfo().mOrderId);
        paramMap.put("pull_type", pulltype);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX + "serial_order_card_confirm_ck", paramMap);
    }

    public static void trackSerialOrderCardCancelCk(final int pulltype) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("order_id", getOrderInfo() == null ? "" : getOrderInfo().mOrderId);
        paramMap.put("pull_type", pulltype);
        EventTracker.getInstance().trackEventWithParams(EVENT_PREFIX + "serial_order_card_cancel_ck", paramMap);
    }

    public static void trackNextOrderCardSw() {
        EventTracker.getInstance().trackEvent("hh_serial_order_nextorder_card_sw");
    }

    public static void trackNextOrderCardCk() {
        EventTracker.getInstance().trackEvent("hh_serial_order_nextorder_card_ck");
    }

    /**
     * Asks OrderServingClient for the current order. If that call throws, the stack trace is
     * printed and a newly built NOrderInfo is returned instead. If the client returns null without
     * throwing, null is returned, which is why callers compare the result to null.
     */
    public static NOrderInfo getOrderInfo() {
        // This default is returned only when the call below throws, because a normal return
        // replaces it.
        NOrderInfo info = new NOrderInfo();
        try {
            info = OrderServingClient.getCurrentOrderInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public static void trackTechServingReqResp(String method, String cmd, int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("method", method);
        // Here cmd is stored under target, while trackCommonServiceRequestResult puts its own
        // target under method; the two events therefore use different keys for similar data.
        map.put("target", cmd);
        map.put("code", code);
        // code is sent as an int, while the common service event sends its code as a string.
        EventTracker.getInstance().trackEventWithParams("hh_tech_android_serving_req_resp_ck", map);
    }

    public static void trackOrderInfoCancelCk(String order_id) {
        Map<String, Object> map = new HashMap<>();
        // Only the order id is sent, with no title, unlike the popup events that follow.
        map.put("order_id", order_id);
        EventTracker.getInstance().trackEventWithParams("hh_order_info_cancel_ck", map);
    }

    public static void trackOrderInfoPopupConfirmCk(String title, String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("title", title);
        EventTracker.getInstance().trackEventWithParams("hh_order_info_popup_confirm_ck", map);
    }

    public static void trackOrderInfoPopupCancelCk(String title, String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("title", title);
        EventTracker.getInstance().trackEventWithParams("hh_order_info_popup_cancel_ck", map);
    }

    public static void trackOrderInfoPopupSw(String title, String order_id) {
        Map<String, Object> map = new HashMap<>();
        // The three order-info popup events share the same two keys, title and order_id, and
        // differ only in event name.
        map.put("order_id", order_id);
        map.put("title", title);
        EventTracker.getInstance().trackEventWithParams("hh_order_info_popup_sw", map);
    }

    public static void trackTripStepSd(final String name, final String currentStatus, final String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", name);
        // currentStatus is reported under slide_id, and name is reported under page.
        map.put("slide_id", currentStatus);
        map.put("order_id", order_id);
        EventTracker.getInstance().trackEventWithParams("hh_trip_step_sd", map);
    }

    public static void trackMsgCenterTabCk(String text) {
        HashMap<String, Object> map = new HashMap<>();
        // The tab text is the only parameter.
        map.put("tab", text);
        EventTracker.getInstance().trackEventWithParams("hh_msgcenter_tab_ck", map);
    }

    public static void trackMsgItemSw(final String page, final String statistics_content) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        // statistics_content is passed through as given; the show and click events use the same
        // two keys.
        map.put("statistics_content", statistics_content);
        EventTracker.getInstance().trackEventWithParams("hh_msg_item_sw", map);
    }

    public static void trackMsgItemCk(final String page, final String statistics_content) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("statistics_content", statistics_content);
        EventTracker.getInstance().trackEventWithParams("hh_msg_item_ck", map);
    }

    public static void trackPersonalInfoAppRightsCk(String title, String btTxt) {
        Map<String, Object> map = new HashMap<String, Object>();
        // title is sent as item_name; the click and show events differ only in event name.
        map.put("item_name", title);
        map.put("bt_txt", btTxt);
        EventTracker.getInstance().trackEventWithParams("hh_personal_info_app_rights_ck", map);
    }

    public static void trackPersonalInfoAppRightsSw(String title, String btTxt) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("item_name", title);
        map.put("bt_txt", btTxt);
        EventTracker.getInstance().trackEventWithParams("hh_personal_info_app_rights_sw", map);
    }
}
