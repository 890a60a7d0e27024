/*
 * Holds the string values sent as the pageName speech parameter, one constant per page, plus a
 * source-only PageNameDef annotation.
 */
package speech.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音参数 pageName
 */
public class PageNames {
    public static final String mainPage = "main_page";
    public static final String sugRecPage = "sug_rec_page";
    public static final String pickupConfirmPage = "pickup_confirm_page";
    public static final String priceConfirmPage = "price_confirm_page";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageNameDef {
    }
}
