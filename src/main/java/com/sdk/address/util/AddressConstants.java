/*
 * Shared constants for the address module: boolean flags, integer type and mode codes, bundle and
 * map keys, broadcast action names, switch keys and locale tags. Most fields are final
 * compile-time constants, but defaultVersion, typeOne and typeThree are plain mutable statics, so
 * any code may reassign them and every later reader in the process sees the new value.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    /**
     * Both flags are final and false, so the compiler inlines them into callers; changing them
     * takes effect only after every user is recompiled.
     */
    public static final boolean featureDisabled = false;
    public static final boolean switchDefaultOff = false;

    /**
     * Not final, unlike most fields here, so this is shared process-wide state rather than a fixed
     * constant.
     */
    public static int defaultVersion = 2;

    public static int typeOne = 1;
    public static int typeThree = 3;

    /**
     * Final ints 1 and 2; callers compare against these values, so renumbering changes meaning for
     * every user.
     */
    public static final int subTypeOne = 1;
    public static final int subTypeTwo = 2;


    /**
     * SOURCE retention means the compiler drops this annotation, so it cannot be seen by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }


    /**
     * The rec modes and the plain modes reuse the values 1 and 2, so a bare int alone does not
     * tell which family it came from.
     */
    public static final int recModeOne = 1;
    public static final int recModeTwo = 2;
    public static final int modeOne = 1;
    public static final int modeTwo = 2;

    /**
     * Keys are matched as exact strings, so a typo on either side silently misses the entry.
     */
    public static final String codeKey = "code";
    public static final String addrKey = "addr";
    public static final String recKey = "rec";
    public static final String mapAddressKey = "map-address";


    public static final String nativeMapEndDragMap = "native_map_end_drag_map";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";


    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";

    public static final String citySelectedAction = "sdk_address_city_selected_action";
    /**
     * This action is the city action name with a suffix, so code that matches actions by prefix
     * would catch both.
     */
    public static final String cityInnerSelectedAction = "sdk_address_city_selected_action_for_inner";
    public static final String homeCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    public static final String addressSelectedAction = "sdk_address_address_selected_action";
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";

    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";


    // 开关的key
    public static final String sugSwitchKey = "sug_switch";
    public static final String noResultSwitchKey = "noresult_switch";
    public static final String recSwitchKey = "rec_switch";
    /**
     * Uppercase unlike the other switch keys; string keys are case-sensitive, so it must be used
     * exactly as written.
     */
    public static final String searchRecordSwitchKey = "SEARCH_RECORD_SWITCH";

    /**
     * All map-choose keys share the _t suffix.
     */
    public static final String sugMapChooseKey = "sug_map_choose_t";
    public static final String noSugMapChooseKey = "no_sug_map_choose_t";
    public static final String recMapChooseKey = "rec_map_choose_t";
    public static final String topTabMapChooseKey = "top_tab_map_choose_t";
    public static final String sugBottomMapChooseKey = "sug_bottom_map_choose_t";


    public static final String mapChooseTypeParam = "map_choose_type_param";
    public static final String mapDestinationModeParam = "map_destination_mode_param";
    public static final String addressTypeKey = "addressType";
    public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";


    /**
     * 多语言,语言环境
     */
    public static final String localeEnUs = "en-US";
    /**
     * Hyphenated language-region tags in the same form as localeEnUs.
     */
    public static final String localeZhCn = "zh-CN";


}
