/*
 * Holds the string values sent as the actionName speech parameter, one public constant per user
 * action, such as dragging the map or changing city, plus the ActionNameDef annotation.
 */
package speech.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音参数 actionName
 */
public class ActionNames {
    public static final String defaultAction = "default";
    public static final String clickModeButton = "click_mode_button";
    public static final String dragMap = "drag_map";
    public static final String recPoi = "rec_poi";
    public static final String locPoiInvalid = "loc_poi_invalid";
    public static final String changeProduct = "change_product";
    public static final String changeLang = "change_lang";
    public static final String changeCity = "change_city";
    public static final String backToLoc = "back_to_loc";
    public static final String followLocation = "follow_location";
    public static final String sugPoi = "sug_poi";

    /**
     * Retained only in source, so the annotation is dropped at compile time and has no effect at
     * run time; it lists no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionNameDef {
    }
}
