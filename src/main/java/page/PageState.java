/*
 * Mutable holder for one page's name, context, callback, park-line parameters and finished flag,
 * which starts false.
 */
package page;

import android.content.Context;

import com.sdk.poibase.model.parkline.ParkLineParam;

public class PageState {
    public String pageName;
    public Context context;
    public boolean finished = false;
    public PageCallback callback;
    public ParkLineParam parkLineParam;
}
