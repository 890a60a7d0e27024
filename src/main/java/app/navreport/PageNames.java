/*
 * Holds internal page-name strings and translates each one into the name used in reports. Every
 * constant declared here has its own case in mapPageName, so a caller passing one of these values
 * gets a fixed report name back.
 */
package app.navreport;

public class PageNames {
    public static final String selfNavigationReport = "self_navigation_report";
    public static final String pageCruise = "page_cruise";
    public static final String naviPage = "navi_page";
    public static final String poiPage = "poi_page";
    public static final String mainPage = "main_page";
    public static final String sugPage = "sug_page";
    public static final String passengerMain = "psnger_main";
    public static final String none = "none";
    public static final String selfNavigationQuickSettings = "self_navigation_quicksettings";
    public static final String recPage = "rec_page";
    public static final String selfDrivingReport = "self_driving_report";

    // Maps an internal page name to the name used in reports; unknown names map to "none".
    public static String mapPageName(String pageName) {
        // A String switch compares with equals, so a null pageName throws NullPointerException
        // before any case is checked; the case labels compile only because these fields are
        // constant string literals.
        switch (pageName) {
            case PageNames.naviPage:
                return "fullnavi";
            case PageNames.mainPage:
                return "homepage";
            case PageNames.passengerMain:
                return "sixfive_homepage";
            // Here the report name equals the internal one, so "page_cruise" stays "page_cruise".
            case PageNames.pageCruise:
                return "page_cruise";
            case PageNames.sugPage:
                return "textsearch";
            case PageNames.poiPage:
                return "poi_detail";
            case PageNames.recPage:
                return "recommend";
            case PageNames.none:
                return PageNames.none;
            case PageNames.selfDrivingReport:
                return "driving_report";
            case PageNames.selfNavigationReport:
                return "navi_report";
            case PageNames.selfNavigationQuickSettings:
                return "quick_setting";
            // Unknown input and PageNames.none both yield "none", so the result cannot tell them
            // apart.
            default:
                return PageNames.none;
        }
    }
}
