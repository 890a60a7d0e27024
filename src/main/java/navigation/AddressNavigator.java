/*
 * Builds an Intent for the place selection action and starts it for a result. The Intent carries
 * the selection's address type, entry page id, search hint, toast text resource and home/company
 * flag, plus the theme's background color, as extras. A missing activity or param, and no page
 * answering the action, both come out as AddressException, so callers handle a single checked
 * type. The theme supplies the background color and, when animate is set, the enter and exit
 * animations.
 */
package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.sdk.address.address.AddressException;
import com.sdk.address.address.DidiAddressTheme;
import com.sdk.poibase.PoiSelectParam;

/**
 * Opens the address SDK's place selection page for a result, in the page's theme. The page is
 * found by its action within this app; the chosen place comes back to the activity's
 * onActivityResult under the request code.
 */
public final class AddressNavigator {

    /**
     * startPoiSelect stores each value under these action and extra key strings, so a page that
     * reads them must use exactly the same strings.
     */
    public static final String ACTION_POI_SELECT = "com.sdk.address.action.POI_SELECT";
    public static final String EXTRA_ADDRESS_TYPE = "address_type";
    public static final String EXTRA_ENTRANCE_PAGE_ID = "entrance_page_id";
    public static final String EXTRA_SEARCH_HINT = "search_hint";
    public static final String EXTRA_TOAST_TEXT_RES = "toast_text_res";
    public static final String EXTRA_HOME_COMPANY_SET = "home_company_set";
    public static final String EXTRA_BACKGROUND_COLOR = "background_color";

    private final DidiAddressTheme theme;

    private AddressNavigator(DidiAddressTheme theme) {
        // A null theme falls back to a default DidiAddressTheme, so later reads of its color and
        // animations need no null check.
        this.theme = theme == null ? new DidiAddressTheme() : theme;
    }

    /**
     * Each call returns a new navigator bound to the given theme.
     */
    public static AddressNavigator create(Activity activity, DidiAddressTheme theme) {
        return new AddressNavigator(theme);
    }

    public void startPoiSelect(Activity activity, PoiSelectParam<?, ?> param, int requestCode, boolean animate)
            throws AddressException {
        if (activity == null || param == null) {
            throw new AddressException("no page to open the place selection from");
        }
        // setPackage limits the Intent to this app's package, so only a page declared in this app
        // can answer the action.
        Intent intent = new Intent(ACTION_POI_SELECT)
                .setPackage(activity.getPackageName())
                .putExtra(EXTRA_ADDRESS_TYPE, param.addressType)
                .putExtra(EXTRA_ENTRANCE_PAGE_ID, param.entrancePageId)
                .putExtra(EXTRA_SEARCH_HINT, param.searchHint)
                .putExtra(EXTRA_TOAST_TEXT_RES, param.toastTextRes)
                .putExtra(EXTRA_HOME_COMPANY_SET, param.isHomeAndCompanySet)
                .putExtra(EXTRA_BACKGROUND_COLOR, theme.defaultBackgroundColor);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Wraps the platform exception and keeps it as the cause, so this case is also covered
            // by the method's single throws clause.
            throw new AddressException("no place selection page", e);
        }
        // overridePendingTransition only applies to the transition it immediately follows, so it
        // must come right after the start call.
        if (animate) {
            activity.overridePendingTransition(theme.enterPageAnim, theme.exitPageAnim);
        }
    }
}
