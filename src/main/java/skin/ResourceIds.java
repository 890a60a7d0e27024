/*
 * Holds string keys for skinnable colors, drawables and backgrounds, and defines the lookup that
 * turns a key into an int resource id. Each key is a public static final String, and all but one
 * have a value equal to the field name. getResourceId forwards a key to the abstract
 * lookupResourceId with 0 as the default, so each concrete subclass decides how keys map to ids.
 * An enabled flag is kept alongside through getEnabled and setEnabled, but no lookup here reads
 * it.
 */
package skin;

/**
 * Abstract because the key-to-id mapping lives in lookupResourceId, which each subclass must
 * implement; the constants below are the keys callers can pass to getResourceId.
 */
public abstract class ResourceIds {
    /**
     * These upper-case NEW_ keys are separate strings from the camelCase speed keys further down,
     * such as speedBlueTextColor, so each spelling is its own lookup entry.
     */
    public static final String NEW_SPEED_BLUE_TEXT_COLOR = "NEW_SPEED_BLUE_TEXT_COLOR";
    public static final String NEW_SPEED_BLUE_IMAGE_DRAWABLE = "NEW_SPEED_BLUE_IMAGE_DRAWABLE";
    public static final String NEW_AVERAGE_SPEED_BG_RED = "NEW_AVERAGE_SPEED_BG_RED";
    public static final String NEW_AVERAGE_SPEED_BG_BLUE = "NEW_AVERAGE_SPEED_BG_BLUE";
    /**
     * This class links no key to another: getResourceId passes only the exact string it is given,
     * so a shared stem such as btnWidgetBg and btnCenterFastWidgetBg means nothing to the lookup.
     */
    public static final String btnWidgetBg = "btnWidgetBg";
    public static final String btnCenterFastWidgetBg = "btnCenterFastWidgetBg";
    /**
     * Many keys come in pairs such as btnBg and btnBgV2; the class offers no switch between them,
     * so a caller picks one spelling and gets whatever id the subclass maps to it.
     */
    public static final String btnBg = "btnBg";
    public static final String btnBgV2 = "btnBgV2";
    public static final String btnReportIcon = "btnReportIcon";
    public static final String btnReportIconV2 = "btnReportIconV2";
    /**
     * The traffic_cause keys mix a camelCase stem with snake_case parts, and their values copy
     * that mixed casing exactly.
     */
    public static final String btnReportIcon_traffic_cause = "btnReportIcon_traffic_cause";
    public static final String btnReportIcon_traffic_cause_v2 = "btnReportIcon_traffic_cause_v2";
    public static final String btnReportIcon_traffic_cause_mask = "btnReportIcon_traffic_cause_mask";
    public static final String btnReportIcon_traffic_cause_mask_v2 = "btnReportIcon_traffic_cause_mask_v2";
    /**
     * These two keys keep this spelling in their values; referring to the constants keeps callers
     * in step with the exact strings.
     */
    public static final String btnDivoiceIcon = "btnDivoiceIcon";
    public static final String btnDivoiceIconNoMicP = "btnDivoiceIconNoMicP";
    public static final String btnPlayIcon = "btnPlayIcon";
    public static final String btnQuickSettingIcon = "btnQuickSettingIcon";
    public static final String btnQuickSettingIconV2 = "btnQuickSettingIconV2";
    /**
     * The mode, bridge, main, side and load keys follow the same base-plus-V2 pattern, except that
     * btnModeNormalIcon and btnModeFastIcon have no V2 form; btnLoadIconImg is a third key of its
     * own.
     */
    public static final String btnModeNormalIcon = "btnModeNormalIcon";
    public static final String btnModeFastIcon = "btnModeFastIcon";
    public static final String btnBridgeUpIcon = "btnBridgeUpIcon";
    public static final String btnBridgeUpIconV2 = "btnBridgeUpIconV2";
    public static final String btnBridgeDownIcon = "btnBridgeDownIcon";
    public static final String btnBridgeDownIconV2 = "btnBridgeDownIconV2";
    public static final String btnMainIcon = "btnMainIcon";
    public static final String btnMainIconV2 = "btnMainIconV2";
    public static final String btnSideIcon = "btnSideIcon";
    public static final String btnSideIconV2 = "btnSideIconV2";
    public static final String btnLoadIcon = "btnLoadIcon";
    public static final String btnLoadIconV2 = "btnLoadIconV2";
    public static final String btnLoadIconImg = "btnLoadIconImg";
    /**
     * Each zoom key has a V2 twin; the two quit keys and btnNavContinueBg have none.
     */
    public static final String btnZoomAllIcon = "btnZoomAllIcon";
    public static final String btnZoomAllIconV2 = "btnZoomAllIconV2";
    public static final String btnZoomBackIcon = "btnZoomBackIcon";
    public static final String btnZoomBackIconV2 = "btnZoomBackIconV2";
    public static final String btnNavQuitIcon = "btnNavQuitIcon";
    public static final String btnNavQuitZoomAllIcon = "btnNavQuitZoomAllIcon";
    public static final String btnNavContinueBg = "btnNavContinueBg";
    /**
     * None of the status bar keys here has a V2 form; STATUS_BAR_BG_COLOR_V2 further down has no
     * unsuffixed partner in this class.
     */
    public static final String statusBarBgIcon = "statusBarBgIcon";
    public static final String statusBarVoiceIcon = "statusBarVoiceIcon";
    public static final String statusBarBatteryChargeBgIcon = "statusBarBatteryChargeBgIcon";
    public static final String statusBarBatteryBgIcon = "statusBarBatteryBgIcon";
    public static final String statusBarBatteryChargeIcon = "statusBarBatteryChargeIcon";
    public static final String statusBarGpsStrongIcon = "statusBarGpsStrongIcon";
    public static final String statusBarGpsWeakIcon = "statusBarGpsWeakIcon";
    public static final String statusBarBatteryIcon = "statusBarBatteryIcon";
    public static final String statusBarTextColor = "statusBarTextColor";
    public static final String statusBarGpsWeakTextColor = "statusBarGpsWeakTextColor";
    /**
     * The etaEda keys are independent of dynamicEtaTextColor lower down; each string is looked up
     * on its own.
     */
    public static final String etaEdaTextColor = "etaEdaTextColor";
    public static final String etaEdaNumberTextColor = "etaEdaNumberTextColor";
    public static final String navNormalInfoTextColor = "navNormalInfoTextColor";
    public static final String navNormalEntranceTextColor = "navNormalEntranceTextColor";
    public static final String navCardBgIcon = "navCardBgIcon";
    public static final String navBigCardBgIcon = "navBigCardBgIcon";
    public static final String navBigCardBgColor = "navBigCardBgColor";
    /**
     * These lower-case illegal-parking keys are distinct from the upper-case
     * FUL_NAV_ILLEGAL_PARKING_LEFT_IMG and FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG below.
     */
    public static final String nav_illegal_parking_text_sub_color = "nav_illegal_parking_text_sub_color";
    public static final String nav_illegal_parking_divide_color = "nav_illegal_parking_divide_color";
    /**
     * The road_contitions keys keep this spelling in both name and value, so a lookup needs the
     * spelling as written.
     */
    public static final String road_contitions_passed = "road_contitions_passed";
    public static final String road_contitions_color_edge = "road_contitions_color_edge";
    public static final String road_contitions_color_shadow = "road_contitions_color_shadow";
    public static final String road_contitions_drawable_edge_bg = "road_contitions_drawable_edge_bg";
    /**
     * From here to FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG the keys are upper-case, and the field name
     * alone still shows the string sent to lookupResourceId.
     */
    public static final String STATUS_BAR_BG_COLOR_V2 = "STATUS_BAR_BG_COLOR_V2";
    public static final String FULL_NAV_CARD_BG_V2 = "FULL_NAV_CARD_BG_V2";
    public static final String FUL_NAV_BIG_BG_UP_IMG = "FUL_NAV_BIG_BG_UP_IMG";
    public static final String FUL_NAV_BIG_BG_LEFT_IMG = "FUL_NAV_BIG_BG_LEFT_IMG";
    public static final String FUL_NAV_BIG_BG_RIGHT_IMG = "FUL_NAV_BIG_BG_RIGHT_IMG";
    public static final String FUL_NAV_ILLEGAL_PARKING_LEFT_IMG = "FUL_NAV_ILLEGAL_PARKING_LEFT_IMG";
    public static final String FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG = "FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG";
    /**
     * The multi-route keys include plain and _selected pairs for text and traffic light color; the
     * class holds no selection state, so the caller chooses which key of each pair to request.
     */
    public static final String ful_nav_multi_route_notice_view_bg = "ful_nav_multi_route_notice_view_bg";
    public static final String ful_nav_multi_route_content_view_bg = "ful_nav_multi_route_content_view_bg";
    public static final String ful_nav_multi_route_notice_img = "ful_nav_multi_route_notice_img";
    public static final String ful_nav_multi_route_notice_txt_color = "ful_nav_multi_route_notice_txt_color";
    public static final String ful_nav_multi_route_tag_drawable = "ful_nav_multi_route_tag_drawable";
    public static final String ful_nav_multi_route_text = "ful_nav_multi_route_text";
    public static final String ful_nav_multi_route_text_selected = "ful_nav_multi_route_text_selected";
    public static final String ful_nav_multi_route_traffic_light_color = "ful_nav_multi_route_traffic_light_color";
    public static final String ful_nav_multi_route_traffic_light_color_selected = "ful_nav_multi_route_traffic_light_color_selected";
    public static final String nav_avoid_jam_text_color_selected = "nav_avoid_jam_text_color_selected";
    public static final String nav_avoid_jam_notice_layout_bg = "nav_avoid_jam_notice_layout_bg";
    public static final String nav_avoid_jam_container_bg = "nav_avoid_jam_container_bg";
    public static final String nav_avoid_jam_notice_img = "nav_avoid_jam_notice_img";
    public static final String nav_avoid_jam_text_color_unselected = "nav_avoid_jam_text_color_unselected";
    /**
     * The _v9 keys here are separate entries from their unsuffixed partners; nothing in this class
     * picks one over the other.
     */
    public static final String nav_avoid_jam_text_color_unselected_v9 = "nav_avoid_jam_text_color_unselected_v9";
    public static final String nav_avoid_jam_head_background_selected = "nav_avoid_jam_head_background_selected";
    public static final String nav_avoid_jam_head_background_selected_v9 = "nav_avoid_jam_head_background_selected_v9";
    public static final String nav_avoid_jam_notice_text_color = "nav_avoid_jam_notice_text_color";
    /**
     * These camelCase navAvoidJam keys are separate strings from the snake_case nav_avoid_jam keys
     * above.
     */
    public static final String navAvoidJamSureTextIcon = "navAvoidJamSureTextIcon";
    public static final String navAvoidJamCancelTextIcon = "navAvoidJamCancelTextIcon";
    public static final String navAvoidJamTextColor = "navAvoidJamTextColor";
    public static final String navAvoidJamCancelTextColor = "navAvoidJamCancelTextColor";
    /**
     * The dynamic keys below, together with dynamicCancelTextIconV9 and dynamicSureTextIconV9
     * declared among the yaw-reason keys, form one prefix family spread over two places in the
     * class.
     */
    public static final String dynamicViewBg = "dynamicViewBg";
    public static final String dynamicImageIcon = "dynamicImageIcon";
    public static final String dynamicEtaTextColor = "dynamicEtaTextColor";
    public static final String dynamicJamTextColor = "dynamicJamTextColor";
    public static final String dynamicCloseImageIcon = "dynamicCloseImageIcon";
    public static final String dynamicSureTextColor = "dynamicSureTextColor";
    public static final String dynamicSureTextIcon = "dynamicSureTextIcon";
    public static final String dynamicCancelTextColor = "dynamicCancelTextColor";
    public static final String dynamicCancelTextIcon = "dynamicCancelTextIcon";
    public static final String dynamicFasterImageIcon = "dynamicFasterImageIcon";
    /**
     * The blue and red speed keys run in parallel, each color having a text color, an image icon
     * and a sub-text color key.
     */
    public static final String speedBlueTextColor = "speedBlueTextColor";
    public static final String speedBlueImageIcon = "speedBlueImageIcon";
    public static final String speedBlueSubTextColor = "speedBlueSubTextColor";
    public static final String speedRedTextColor = "speedRedTextColor";
    public static final String speedRedImageIcon = "speedRedImageIcon";
    public static final String speedRedSubTextColor = "speedRedSubTextColor";
    public static final String speedMaskviewColor = "speedMaskviewColor";
    /**
     * The yaw-reason keys are interleaved with V9 variants and two dynamic keys; their order
     * carries no meaning, since each constant stands alone.
     */
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG_V9 = "NAV_YAW_REASON_CANCEL_BTN_BG_V9";
    public static final String NAV_YAW_REASON_CANCEL_LAYOUT_BG = "NAV_YAW_REASON_CANCEL_LAYOUT_BG";
    /**
     * NAV_YAW_REASON_COUNDOWN_TEXT_BG and NAV_YAW_REASON_COUNDOWN_TEXT_COLOR keep this spelling in
     * their values as well.
     */
    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_BG = "NAV_YAW_REASON_COUNDOWN_TEXT_BG";
    public static final String dynamicCancelTextIconV9 = "dynamicCancelTextIconV9";
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG = "NAV_YAW_REASON_CANCEL_BTN_BG";
    public static final String NAV_YAW_REASON_SURE_LAYOUT_BG = "NAV_YAW_REASON_SURE_LAYOUT_BG";
    public static final String NAV_YAW_REASON_SURE_BTN_BG_V9 = "NAV_YAW_REASON_SURE_BTN_BG_V9";
    public static final String dynamicSureTextIconV9 = "dynamicSureTextIconV9";
    public static final String NAV_YAW_REASON_SURE_BTN_BG = "NAV_YAW_REASON_SURE_BTN_BG";
    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_COLOR = "NAV_YAW_REASON_COUNDOWN_TEXT_COLOR";
    public static final String NAV_YAW_REASON_BTN_TEXT_COLOR = "NAV_YAW_REASON_BTN_TEXT_COLOR";
    public static final String NAV_YAW_REASON_TITLE_COLOR = "NAV_YAW_REASON_TITLE_COLOR";
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE_V9 = "NAV_YAW_REASON_CLOSE_DRAWABLE_V9";
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE = "NAV_YAW_REASON_CLOSE_DRAWABLE";
    public static final String NAV_SPEED_TEXT_LAYOUT_BG_VIEW = "NAV_SPEED_TEXT_LAYOUT_BG_VIEW";
    /**
     * This key pairs with NEW_SPEED_BLUE_IMAGE_DRAWABLE at the top; NEW_SPEED_RED_TEXT_COLOR
     * further down pairs with NEW_SPEED_BLUE_TEXT_COLOR.
     */
    public static final String NEW_SPEED_RED_IMAGE_DRAWABLE = "NEW_SPEED_RED_IMAGE_DRAWABLE";
    public static final String NAV_YAW_REASON_TIMER_COLOR = "NAV_YAW_REASON_TIMER_COLOR";
    /**
     * The NAV_FAST_ROAD keys are scattered among the bottom-window and average-speed keys that
     * follow.
     */
    public static final String NAV_FAST_ROAD_HIGH_WAY_COST = "NAV_FAST_ROAD_HIGH_WAY_COST";
    public static final String NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG = "NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG";
    /**
     * average_speed_bg_red and average_speed_bg_blue are distinct strings from
     * NEW_AVERAGE_SPEED_BG_RED and NEW_AVERAGE_SPEED_BG_BLUE at the top.
     */
    public static final String average_speed_bg_red = "average_speed_bg_red";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_BG = "NAV_FAST_ROAD_CANCEL_TEXT_BG";
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_COLOR = "NAV_FAST_ROAD_CONFIRM_TEXT_COLOR";
    public static final String NAV_BOTTOM_WINDOW_BG = "NAV_BOTTOM_WINDOW_BG";
    /**
     * Unlike every other key, this value is not identical to the field name: it carries an extra
     * prefix, so the string passed to lookupResourceId is not NAV_WITH_TOP_CORNER_SHADOW_BG.
     */
    public static final String NAV_WITH_TOP_CORNER_SHADOW_BG = "DIDI_NAV_WITH_TOP_CORNER_SHADOW_BG";
    public static final String NAV_FAST_ROAD_TITLE_COLOR = "NAV_FAST_ROAD_TITLE_COLOR";
    public static final String average_speed_bg_blue = "average_speed_bg_blue";
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_BG = "NAV_FAST_ROAD_CONFIRM_TEXT_BG";
    /**
     * The two bottom-dialog keys differ only by _SHADOW; NAV_BOTTOM_WINDOW_BG and
     * NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG form a similar pair.
     */
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG";
    public static final String NAV_FAST_ROAD_DESC_COLOR = "NAV_FAST_ROAD_DESC_COLOR";
    public static final String NEW_SPEED_RED_TEXT_COLOR = "NEW_SPEED_RED_TEXT_COLOR";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_COLOR = "NAV_FAST_ROAD_CANCEL_TEXT_COLOR";
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG";

    /**
     * Public as well as wrapped by getEnabled and setEnabled, so it can be changed either way;
     * lookups in this class do not check it.
     */
    public boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Forwards the key unchanged with 0 as defaultId; for example getResourceId(btnBg) calls
     * lookupResourceId("btnBg", 0), and what comes back for a key the subclass lacks is up to that
     * subclass.
     */
    public int getResourceId(String id) {
        return lookupResourceId(id, 0);
    }

    /**
     * Subclasses implement the mapping; because this method is public, a caller can also ask for a
     * fallback other than the 0 that getResourceId uses.
     */
    public abstract int lookupResourceId(String str, int defaultId);

    /**
     * Stores the flag only; setting it false does not stop getResourceId from calling
     * lookupResourceId.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
