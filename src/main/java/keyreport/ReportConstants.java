/*
 * Gathers the report feature's shared keys, action names, codes, limits and flags in one class, so
 * every reader and writer of a key uses the same literal. Most members are compile-time constants;
 * several are plain public static fields that any code can reassign, and every later reader then
 * sees the new value.
 */
package keyreport;

import java.util.Arrays;
import java.util.List;

public class ReportConstants {

    /**
     * Non-static inner class used only as a namespace; its fields are compile-time constants, so
     * they are read through the class name without any instance.
     */
    public class CityCodes {
        public static final String CODE_362 = "362";
        public static final String CODE_310 = "310";
    }

    public static final String LIVE_VIEW_TOAST_CONTENT = "live_view_broadcast_toast_content";
    public static final String LIVE_VIEW_TOAST_EVENT = "live_view_broadcast_toast_event";
    public static final String LIVE_VIEW_CLOSE_EVENT = "live_view_broadcast_close_event";

    /**
     * 举报更多界面依赖的键值
     */
    public static final String REPORT_MORE_MESSAGE_REPORTED_ID_KEY = "report_more_message_reported_id_key";
    public static final String REPORT_MORE_MESSAGE_ITEM_KEY = "report_more_message_item_key";
    public static final String REPORT_MORE_MAP_PARAMETER_KEY = "report_more_map_parameter_key";

    /**
     * Arrays.asList makes a fixed-size list of the two codes: add or remove throws
     * UnsupportedOperationException, while set replaces an element for every caller.
     */
    public static final List<String> CITY_CODE_WHITELIST = Arrays.asList(CityCodes.CODE_362, CityCodes.CODE_310);
    /**
     * Not final: starts false and holds whatever was last assigned for the life of the process.
     */
    public static boolean IS_ENABLED = false;
    public static final int REPORT_LIMIT = 1000;

    /**
     * Plain mutable ints rather than constants, so callers read the current value at each use and
     * a reassignment anywhere changes later comparisons.
     */
    public static int ERROR_CODE_MINUS_9 = -9;
    public static int ERROR_CODE_MINUS_10 = -10;
    public static int ERROR_CODE_MINUS_11 = -11;
    public static int RESULT_CODE_1 = 1;
    public static int RESULT_CODE_2 = 2;
    public static int RESULT_CODE_0 = 0;

    public static String USER_TYPE_KEY = "report_user_type_key";
    public static String ORDER_ID_KEY = "report_order_id_key";
    public static String ORDER_BUSINESS_NAME_KEY = "report_order_bussiness_name_key";
    public static String ORDER_BUSINESS_ID_KEY = "report_order_bussiness_id_key";
    public static String IMEI_KEY = "report_imei_key";

    public static int LIMIT_10000 = 10000;
    public static int LIMIT_21000 = 21000;

    /**
     * Each literal is distinct, so these values can sit together in one key-value container
     * without overwriting each other.
     */
    public static final String MORE_INFO_MAP_KEY = "more_info_map_info_key";
    public static final String MORE_INFO_SHOW_KEY = "more_info_show_info_key";
    public static final String MORE_INFO_ABANDON_KEY = "more_info_abandon_key";
    public static final String MORE_INFO_GALLERY_KEY = "more_info_gallery_key";
    public static final String PASS_TO_REPORT_LIST_DIALOG_KEY = "pass_to_report_list_dialog_info_key";
    public static final String MORE_INFO_AUDIO_KEY = "more_info_audio_key";
    public static final String MORE_INFO_POI_DESCRIPTION_KEY = "more_info_poi_description_info_key";
    public static final String MORE_INFO_CONTENT_KEY = "more_info_content_key";

    /**
     * Another mutable process-wide flag, starting false.
     */
    public static boolean IS_REPORTING = false;
    public static String POPUP_FINISH_BROADCAST = "popup_dialog_more_info_finish_broadcast";
    public static String RESPONSE_FINISH_BROADCAST = "one_key_report_response_finish_broadcast";
    public static String POPUP_KILL_BROADCAST = "popup_dialog_more_info_kill_self_broadcast";

    /**
     * Retry and delay settings, all mutable ints whose current value is read wherever they are
     * used.
     */
    public static int RETRY_COUNT = 3;
    public static int RETRY_LIMIT = 3;
    public static int RETRY_INTERVAL_COUNT = 2;
    public static int REPORT_DELAY = 300;

    public static String USE_H5_DETAIL_KEY = "OneKeyReport_UseH5Detail_Android";
    public static boolean H5_ENABLED = true;
    /**
     * Kept as a String, so it must be parsed before use as a number.
     */
    public static String INTERVAL_60000 = "60000";

    /**
     * Codes are strings, so a match needs equals against a string, not a comparison with an int.
     */
    public static final String CODE_51001 = "51001";
    public static final String CODE_51002 = "51002";
    public static final String CODE_51003 = "51003";
    public static final String CODE_50001 = "50001";
    public static final String CODE_19000 = "19000";
    public static final String CODE_30000 = "30000";


    /**
     * Many states share a literal, e.g. STATE_ONE_A, STATE_ONE_B and STATE_ONE_C are all "1", so
     * equals cannot tell the groups apart; the letter suffix only separates them by name.
     */
    public static final String STATE_ZERO = "0";
    public static final String STATE_ZERO_B = "0";
    public static final String STATE_ONE_A = "1";
    public static final String STATE_TWO_A = "2";
    public static final String STATE_THREE_A = "3";
    public static final String STATE_FOUR = "4";
    public static final String STATE_FIVE = "5";
    public static final String STATE_SIX = "6";
    public static final String STATE_SEVEN = "7";
    public static final String STATE_EIGHT = "8";
    public static final String STATE_NINE = "9";
    public static final String STATE_TWENTY = "20";

    public static final String STATE_ONE_B = "1";
    public static final String STATE_TWO_B ="2";

    public static final String STATE_THREE_B = "3";
    public static final String STATE_FOUR_B = "4";
    public static final String STATE_ONE_C = "1";
    public static final String STATE_TWO_C = "2";
    public static final String STATE_THREE_C = "3";

    public static final String STATE_TWO_D = "2";
    public static final String STATE_ONE_D = "1";

    public static final String STATE_ONE_E = "1";
    public static final String STATE_TWO_E = "2";

    public static final String STATE_ONE_F = "1";
    public static final String STATE_TWO_F = "2";

    public static final String STATE_ONE_G = "1";
    public static final String STATE_TWO_G = "2";

    /**
     * GSUI_PACKAGE_ALT and GSUI_PACKAGE hold the same literal, so a check against either matches
     * the same package.
     */
    public static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    public static final String GSUI_PACKAGE_ALT = "com.sdu.didi.gsui";

    public static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    public static final String SUPERVISE_PACKAGE = "com.didichuxing.supervise";
    public static final String MINI_PASSENGER_PACKAGE = "com.didi.mini.passenger";
    public static final String DOLPHIN_MAP_URL = "https://marine.example";
    public static final String LAMBDA_URL = "https://functions.example/";
    public static final String ECO_MAP_URL = "https://green.example/";
    public static final String API_MAP_URL = "https://gateway.example";
    public static final String POI_MAP_URL = "https://places.example";
    public static final String POI_MAP_HOST_URL = "https://places.example";
    public static final String ERC_URL = "https://records.example";
    public static final String REQUIRED_HINT = "（必填）";
    public static final String OPTIONAL_HINT = "（选填）";
    public static final String WEB_ACTIVITY_ACTION = "didi.passenger.intent.action.WebActivity";
    public static final String REPORT_HISTORY_URL = "https://places.example/reporthistory";
    public static final String TRAFFIC_EVENT_URL = "https://places.example/trafficevent";
    public static final String SUG_REPORT_URL = "https://places.example/sugreport";
    public static final String POI_SERVICE_URL = "https://places.example/poiservice";
    /**
     * Both paths begin with a slash and lack a trailing one, so they join directly onto a base
     * that has no trailing slash, such as POI_SERVICE_BASE_URL.
     */
    public static final String MODIFY_PATH= "/modify";
    public static final String NEW_PATH = "/new";
    public static final String POI_SERVICE_BASE_URL = "https://places.example";

    /**
     * Distinct strings, so no two of these actions or keys collide.
     */
    public static final String ONE_KEY_CLOSE_ACTION = "one_key_report_close_action";
    public static final String ONE_KEY_ITEM_DATA = "one_key_report_item_data";
    public static final String ONE_KEY_NOTIFY_RESULT = "one_key_report_notify_result";
    public static final String ONE_KEY_NOTIFY_ACTION  = "one_key_report_notify_action";
    public static final String EVENT_DETAIL_CLOSE_ACTION = "event_detail_dialog_close_action";
    public static final String ONE_KEY_CLICK_DIALOG_DATA = "one_key_report_click_dialog_data";
    /**
     * Matching of these keys is case-sensitive, so the mixed case inside the literals is part of
     * the key.
     */
    public static final String SOFA_DRIVER_KEY = "sofa_onekey_report_driver";
    public static final String SHUNFENGCHE_ANDROID_KEY = "onekey_report_shunfengche_Android";
    public static final String ONE_KEY_CLICK_ACTION = "one_key_report_click_action";
    public static final String ONE_KEY_REPORT_PACKAGE = "com.didi.sdk.onekey_report";
    public static final String BAMAI_REPORT_KEY = "ONE_KEY_REPORT_BAMAI";
}
