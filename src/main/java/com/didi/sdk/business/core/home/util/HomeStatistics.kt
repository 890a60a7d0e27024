/*
 * Builds analytics events for the home screen and its side pages, and sends them through
 * EventTracker. Each function copies its arguments into a fresh property map under fixed keys,
 * adds the shared "hh_" prefix to a fixed event name, and calls track; functions with no
 * properties call trackEvent instead. No state is kept between calls, so they can be called in any
 * order. The only outside reads are the driver's online state in the error-card events and the
 * chain of page-name services in getPageName. getPageName asks those services in a fixed order and
 * returns the first name any of them gives.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import app.map.MapServiceHolder
import app.speech.serving.ServingDelegate
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.WebRouter
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.orderselector.api.OrderSelectorBusinessService
import dispatch.Dispatch
import pagename.PageNameResolver
import sidepage.HomeSidePageFragment

object HomeStatistics {
    /**
     * Values for the bt_type property of trackMktResourceClick; BUTTON_CLOSE (1) is the default
     * when a caller passes no btType, and an explicit null is sent as null.
     */
    const val RESOURCE_BT_TYPE_BUTTON_CLOSE = 1
    const val RESOURCE_BT_TYPE_X_CLOSE = 2

    /**
     * Every event id is this prefix plus a suffix, e.g. "hh_" + "home_msg_ck" gives
     * "hh_home_msg_ck". The Click functions use suffixes ending in "_ck" and the Show functions
     * suffixes ending in "_sw", so a show/click pair differs only in that ending.
     */
    private const val EVENT_ID_PREFIX = "hh_"

    /**
     * PAGE_TYPE_HOME is the fixed page of trackOrderFilterClick, and PAGE_TYPE_HOME_SIDE_PAGE is
     * getPageName's result for a side-page fragment. PAGE_TYPE_UNKNOWN holds the same text that
     * getPageName returns as a literal when nothing matches.
     */
    const val PAGE_TYPE_HOME = "home"
    const val PAGE_TYPE_HOME_SIDE_PAGE = "home_side_page"
    const val PAGE_TYPE_UNKNOWN = "unknown"

    /**
     * @param isReward 是否有惊喜奖励
     * @param btTxt    bt点击的txt
     */
    fun trackRedPacketPopupClick(isReward: Int, btTxt: String) {
        // Both keys are always put, whatever the values; isReward is sent as the caller's Int with
        // no mapping.
        val props = HashMap<String, Any?>()
        props["is_reward"] = isReward
        props["bt_txt"] = btTxt
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_red_packet_popup_ck", props)
    }

    /**
     * @param isReward 是否有惊喜奖励
     */
    fun trackRedPacketPopupShow(isReward: Int) {
        val props = HashMap<String, Any?>()
        props["is_reward"] = isReward
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_red_packet_popup_sw", props)
    }

    /**
     * Null identity or tag is still put into the map, because HashMap accepts null values. The key
     * is then present with a null value rather than missing, unlike trackMsgItemClick.
     */
    fun trackGrowupCardTagClick(identity: String?, tag: String?) {
        val props = HashMap<String, Any?>()
        props["identity"] = identity
        props["tag"] = tag
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "growup_card_tag_ck", props)
    }

    fun trackGrowupCardTagShow(identity: String?, tag: String?) {
        val props = HashMap<String, Any?>()
        props["identity"] = identity
        props["tag"] = tag
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "growup_card_tag_sw", props)
    }

    /**
     * The show and click variants send the same single title key and differ only in the event
     * suffix.
     */
    fun trackGrowupMsgShow(title: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["title"] = title
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "growup_msg_sw", ultron)

    }

    fun trackGrowupMsgClick(title: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["title"] = title
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "growup_msg_ck", ultron)

    }

    /**
     * is_new_version is added only when the value is exactly 1. The default 0, null or any other
     * number leaves the key out, e.g. isNewVersion = 2 sends only identity.
     */
    fun trackGrowupCardShow(identity: String?, isNewVersion: Int? = 0) {
        val ultron = HashMap<String, Any?>()
        ultron["identity"] = identity
        if (isNewVersion == 1)
            ultron["is_new_version"] = isNewVersion
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "growup_card_sw", ultron)

    }

    /**
     * Same is_new_version rule as trackGrowupCardShow; identity and open_type are always put, even
     * when null.
     */
    fun trackGrowupCardUpgradeTaskClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val ultron = HashMap<String, Any?>()
        if (isNewVersion == 1)
            ultron["is_new_version"] = isNewVersion
        ultron["identity"] = identity
        ultron["open_type"] = openType
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "growup_card_upgrade_task_ck", ultron)
    }

    fun trackGrowupCardToDetailClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val ultron = HashMap<String, Any?>()
        if (isNewVersion == 1)
            ultron["is_new_version"] = isNewVersion
        ultron["identity"] = identity
        ultron["open_type"] = openType
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "growup_card_todetail_ck", ultron)
    }


    /**
     * 司机司机预派单事件埋点
     */
    fun trackPreDispatchBtClick(driType: Int?,hasRight:Int?) {
        // hasRight is sent under the key "status", not under a key named after the parameter.
        val ultron = HashMap<String, Any?>()
        ultron["dri_type"] = driType
        ultron["status"] = hasRight
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_predispatch_bt_ck", ultron)

    }

    /**
     * 打点 奖励大派送点击
     */
    fun trackRewardAllClick(actName: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["act_name"] = actName
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_rewardall_ck", ultron)

    }

    /**
     * 右侧盒子是否展示
     */
    fun trackDashboardIconShow(dashboardName: String) {
        val ultron = HashMap<String, Any?>()
        ultron["dashboard_name"] = dashboardName
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_dashboard_icon_sw", ultron)
    }

    fun trackDashboardIconClick() {
        // trackEvent sends the event id alone, with no property map.
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_dashboard_icon_ck")
    }


    fun trackMsgClick() {
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_msg_ck")
    }

    fun trackScanIconClick() {
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_scan_icon_ck")
    }


    /**
     * 展示Fee Appeal 弹窗
     */
    fun trackFeeAppealCardShow(txt: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["txt"] = txt
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_feeappeal_card_sw", ultron)
    }

    /**
     * 点击Fee Appeal 弹窗
     */
    fun trackFeeAppealCardClick(txt: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["txt"] = txt
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_feeappeal_card_ck", ultron)
    }

    @JvmStatic
    @Dispatch
    fun trackMktResourceClick(logData: Map<String,Any?>?, title: String?, btType: Int? = RESOURCE_BT_TYPE_BUTTON_CLOSE) {
        val ultron = HashMap<String, Any?>()
        ultron["title"] = title
        ultron["bt_type"] = btType
        if (!logData.isNullOrEmpty()) {
            ultron.putAll(logData)
        }
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "mkt_resource_ck", ultron)
    }

    /**
     * Same merge order as trackMktResourceClick: keys in logData named title, uid or city_id
     * override the arguments, and a null or empty logData adds nothing.
     */
    @JvmStatic
    @Dispatch
    fun trackMktResourceShow(logData: Map<String,Any?>?, title: String?, cityId: String?, uid: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["title"] = title
        ultron["uid"] = uid
        ultron["city_id"] = cityId
        if (!logData.isNullOrEmpty()) {
            ultron.putAll(logData)
        }
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "mkt_resource_sw", ultron)
    }

    /**
     * resource_name and failure_reason are put first, so matching keys in log_data override them.
     * This event has a "_sw" suffix although it records a failure.
     */
    fun trackMktResourceFail(resName: String, reason: Int, log_data: Map<String,Any>?) {
        val ultron = HashMap<String, Any?>()
        ultron["resource_name"] = resName
        ultron["failure_reason"] = reason
        if (!log_data.isNullOrEmpty()) {
            ultron.putAll(log_data)
        }
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "mkt_resource_fail_sw", ultron)
    }

    /**
     * styleType is a non-null Int, so style_type is always present with a number.
     */
    fun trackBottomComShow(styleType:Int) {
        val ultron = HashMap<String, Any?>()
        ultron["style_type"] = styleType
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_bottom_com_sw", ultron)
    }

    @JvmStatic
    @Dispatch
    fun trackSidebarPageShow(page: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["page"] = page
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "sidebar_pg_sw", ultron)
    }

    /**
     * 策略打点 司机点击侧边栏项目
     */
    @JvmStatic
    @Dispatch
    fun trackSidebarItemClick(itemId: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["item_id"] = itemId
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "sidebar_item_ck", ultron)
    }



    /**
     * 策略打点 司机点击个人中心按钮
     */
    fun trackPersonalClick() {
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_personal_ck")
    }

    /**
     * 展示运营推送弹窗 mkt
     */
    fun trackTouchPopupShow() {
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_touch_pupop_sw")
    }

    /**
     * 点击运营推送弹窗 mkt
     */
    fun trackTouchPopupClick() {
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_touch_pupop_ck")
    }

    /**
     * page is a non-null String, so the key always carries text; the click variant
     * trackHomeOfflineClick sends the same shape.
     */
    fun trackHomeOfflineShow(page: String) {
        val ultron = HashMap<String, Any?>()
        ultron["page"] = page
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_offline_sw", ultron)
    }


    /**
     * 立即接单点击
     */
    fun trackHomeOnlineClick(page: String, isShowMkt: Int) {
        val ultron = HashMap<String, Any?>()
        ultron["page"] = page
        ultron["is_show_mkt"] = isShowMkt
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_online_ck", ultron)
    }

    /**
     * 立即接单曝光
     */
    fun trackHomeOnlineShow(page: String) {
        val ultron = HashMap<String, Any?>()
        ultron["page"] = page
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_online_sw", ultron)
    }

    /**
     * 底部按钮的曝光；bt_txt：底部按钮文案
     */
    fun trackBoomOrderBottomBtShow(btTxt: String, boomDate: String, boomRange: String) {
        // All three arguments are non-null Strings and are sent as given, with no check for an
        // empty value.
        val ultron = HashMap<String, Any?>()
        ultron["bt_txt"] = btTxt
        ultron["boom_date"] = boomDate
        ultron["boom_range"] = boomRange
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "boom_order_bottombt_sw", ultron)
    }

    /**
     * 底部按钮的点击；bt_txt：底部按钮文案
     */
    fun trackBoomOrderBottomBtClick(btTxt: String, boomDate: String, boomRange: String) {
        val ultron = HashMap<String, Any?>()
        ultron["bt_txt"] = btTxt
        ultron["boom_date"] = boomDate
        ultron["boom_range"] = boomRange
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "boom_order_bottombt_ck", ultron)
    }

    /**
     * 卡片点击打点
     */
    fun trackBoomOrderCardClick(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        // rightName and actId may be null and are still put as null-valued keys; boomDate and
        // boomRange are non-null.
        val ultron = HashMap<String, Any?>()
        ultron["right_name"] = rightName
        ultron["act_id"] = actId
        ultron["boom_date"] = boomDate
        ultron["boom_range"] = boomRange
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "boom_order_card_ck", ultron)
    }

    /**
     * 卡片曝光打点
     */
    fun trackBoomOrderCardShow(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        val ultron = HashMap<String, Any?>()
        ultron["right_name"] = rightName
        ultron["act_id"] = actId
        ultron["boom_date"] = boomDate
        ultron["boom_range"] = boomRange
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "boom_order_card_sw", ultron)
    }


    fun trackHomeOfflineClick(page: String) {
        val ultron = HashMap<String, Any?>()
        ultron["page"] = page
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_offline_ck", ultron)
    }

    /**
     * 选择订单点击打点
     */
    fun trackChooseOrderClick() {
        // An empty map goes through track rather than trackEvent, so the event carries an explicit
        // empty property set.
        val ultron = HashMap<String, Any?>()
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_choose_order_ck", ultron)
    }

    /**
     * 选择订单曝光打点
     */
    fun trackChooseOrderShow() {
        val ultron = HashMap<String, Any?>()
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_choose_order_sw", ultron)
    }

    fun trackBigDataClick(title: String) {
        // mapOf builds a read-only map with the single key data_item, passed straight to track.
        EventTracker.getInstance().track(
            EVENT_ID_PREFIX + "home_dataitem_ck",
            mapOf(
                "data_item" to title
            )
        )
    }

    /**
     * 点击消息推送
     */
    fun trackMsgPushClick(title: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["title"] = title
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "msg_push_ck", ultron)
    }

    /**
     * 展示消息推送
     */
    fun trackMsgPushShow(title: String?) {
        val ultron = HashMap<String, Any?>()
        ultron["title"] = title
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "msg_push_sw", ultron)
    }

    /**
     * 点击消息条目
     */
    fun trackMsgItemClick(page: String?, statisticsContent: String?) {
        // Unlike most functions here, a null argument leaves its key out entirely rather than
        // putting a null value. With both arguments null, an empty map is sent.
        val ultron = HashMap<String, Any?>()
        if (page != null) {
            ultron["page"] = page
        }
        if (statisticsContent != null) {
            ultron["statistics_content"] = statisticsContent
        }

        EventTracker.getInstance().track(EVENT_ID_PREFIX + "msg_item_ck", ultron)
    }


    /**
     * 展示扫一扫图标
     */
    fun trackScanIconShow() {
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_scan_icon_sw")
    }

    /**
     * 主页加载成功曝光
     */
    fun trackMainPageLoadSuccessShow() {
        EventTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "main_page_load_success_sw")
    }

    /**
     * dri_status：1在线，0离线
     */
    fun trackErrorCardShow(detectType: Int, errorType: Int, dispatchId: String, unfoldTitle: String) {
        val ultron = HashMap<String, Any?>()
        // is_home is fixed at 1 only in this show event; trackErrorCardClick has no is_home key.
        ultron["is_home"] = 1 //有home是首页
        ultron["detect_type"] = detectType
        ultron["error_type"] = errorType
        ultron["dispatch_id"] = dispatchId
        ultron["title"] = unfoldTitle
        // The online state is read at the time of the call, so dri_status is 1 if the driver is
        // online then and 0 otherwise, whatever the state was when the card appeared.
        ultron["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline()) 1 else 0
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_error_card_sw", ultron)
    }

    /**
     * dri_status：1在线，0离线
     */
    fun trackErrorCardClick(detectType: Int, errorType: Int,btnTxt: String, dispatchId: String,unfoldTitle: String) {
        // Sends the same properties as trackErrorCardShow without is_home, plus bt_txt for the
        // tapped button.
        val ultron = HashMap<String, Any?>()
        ultron["detect_type"] = detectType
        ultron["error_type"] = errorType
        ultron["bt_txt"] = btnTxt
        ultron["dispatch_id"] = dispatchId
        ultron["title"] = unfoldTitle
        ultron["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline()) 1 else 0
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_error_card_ck", ultron)
    }

    fun trackOrderFilterClick() {
        val ultron = HashMap<String, Any?>()
        // page is always PAGE_TYPE_HOME; no caller value can change it.
        ultron["page"] = PAGE_TYPE_HOME
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "home_orderfilter_ck", ultron)

    }

    /**
     * Asks six page-name sources in a fixed order and returns the first non-null answer, so an
     * earlier source wins when two recognise the same fragment. Reordering the steps can change
     * the result. If no source matches, a HomeSidePageFragment gives PAGE_TYPE_HOME_SIDE_PAGE and
     * anything else, null included, gives "unknown". Every return path gives a non-null String
     * even though the declared type is nullable.
     */
    @JvmStatic
    @Dispatch
    fun getPageName(fragment: Fragment?): String? {
        // 匹配子页面类型
        var pageName:String? =BroadOrderBusinessService.getInstance().service.getPageName(fragment)
        // Returns as soon as a source answers, so the later sources are not asked for this
        // fragment.
        if(pageName!=null){
            return pageName;
        }
        // 匹配子页面类型
        pageName = ServingDelegate.getInstance().orderParams.getPageName(fragment)
        if(pageName!=null){
            return pageName;
        }
        // 匹配子页面类型
        pageName = PageNameResolver.getInstance().service.getPageName(fragment)
        if(pageName!=null){
            return pageName;
        }
        // 匹配子页面类型
        pageName = OrderSelectorBusinessService.getInstance().service.getPageName(fragment)
        if(pageName!=null){
            return pageName;
        }
        // 匹配子页面类型
        pageName = MapServiceHolder.getInstance().service.getPageName(fragment)
        if(pageName!=null){
            return pageName;
        }
        // 匹配子页面类型
        pageName = WebRouter.getInstance().getPageName(fragment)
        if(pageName!=null){
            return pageName;
        }
        // A null fragment also reaches this step, because null is not an instance of
        // HomeSidePageFragment, so it yields "unknown".
        if(fragment !is HomeSidePageFragment){
            return "unknown";
        }
        return PAGE_TYPE_HOME_SIDE_PAGE
    }

}
