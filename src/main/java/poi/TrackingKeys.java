/*
 * Holds string constants that name operations, language codes and fallback values, plus one
 * mutable numeric timeout; it holds no methods.
 */
package poi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrackingKeys {

    /**
     * Has source retention and no members, so the compiler discards it, and it does not restrict
     * which strings callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackingKeyDef {}

    public static final String OPERATION_KEY = "operation_key";
    /**
     * 8 * 60 evaluates to 480. The field is not final, so any code can reassign it at runtime, and
     * every later reader sees the new value.
     */
    public static long TIMEOUT_MS = 8 * 60;
    public static final String DEFAULT_VALUE = "default";
    public static final String UNKNOWN = "unknown";

    public static final String SELECT_FUNCTION = "select_function";
    public static final String LOC_POI_INVALID = "loc_poi_invalid";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";

    // 推荐标签点击
    public static final String REC_TAB_HEAD="rec_tab_head";

    public static final String SUG_POI="sug_poi";
    public static final String SUG_LIST_TAIL="sug_list_tail";

    public static final String FOLLOW_LOCATION="follow_location";
    public static final String CHANGE_PRODUCT="change_product";
    public static final String CHANGE_SUB_PRODUCT="change_sub_product";

    // 切换语言
    public static final String CHANGE_LANG = "change_lang";  // 切换语言
    public static final String LANG_ZH_CN = "zh-CN";  // 中文
    /**
     * Same literal that PoiUtils.breakLine checks to choose the English wrapper; zh-CN and any
     * other language take the Chinese path.
     */
    public static final String LANG_EN_US = "en-US";  // 英文

    // 切换城市
    public static final String CHANGE_CITY = "change_city";

    public static final String CLICK_POI = "click_poi";

    // 搜索 Poi
    public static final String SEARCH_POI = "search_poi";

    // 点击推荐 Poi
    public static final String REC_POI = "rec_poi";  // 点击推荐 Poi

    // 移动地图
    public static final String DRAG_MAP = "drag_map";

    // 点击卡片列表 Poi
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";

    // 回到定位
    public static final String BACK_TO_LOC = "back_to_loc";

}
