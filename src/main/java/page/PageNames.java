/*
 * String keys that name pages, plus a page-key marker annotation.
 */
package page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PageNames {
    /**
     * With SOURCE retention the compiler drops this annotation, so it never reaches bytecode or
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageKey{}

    public final static String MAIN = "main_page";
    public final static String WAIT_RSP = "wait_rsp_page";
    public final static String PASSENGER_SHARE_TRACK = "passenger_share_track_page";
    public final static String DEPARTURE_CONFIRM = "departure_confirm_page";
}
