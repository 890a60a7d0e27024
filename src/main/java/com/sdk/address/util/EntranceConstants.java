/*
 * String identifiers naming the page or action a request enters from, plus a default size value.
 * Callers pass and compare these strings exactly, so any change to a value must match every place
 * that reads it.
 */
package com.sdk.address.util;

public class EntranceConstants {
    public static final int defaultSize = 360;

    //提需页
    public static final String homePageEntrance = "homepage";
    //起终点选择页
    public static final String startDestinationEntrance = "startdestination";
    //设置页
    public static final String settingPageEntrance = "setting_page";
    //独立选择终点页
    public static final String indvDestinationEntrance = "'indvdestination";
    //核对订单页
    public static final String checkPageEntrance = "'checkpage";
    public static final String pickupConfirmEntrance = "pickupconfirm";
    //地址搜索页搜索列表item点击
    public static final String searchListItemClickEntrance = "search_list_item_click_entrance";
    //地址搜索页marker点击
    public static final String searchMarkerClickEntrance = "search_marker_click_entrance";
    //二次搜索页
    public static final String searchSecondPageEntrance = "search_second_page_entrance";
}
