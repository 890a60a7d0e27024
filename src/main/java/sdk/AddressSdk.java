package sdk;

import android.app.Activity;

import com.sdk.address.address.AddressException;
import com.sdk.address.address.DidiAddressTheme;
import com.sdk.poibase.PoiSelectParam;

import navigation.AddressNavigator;

/**
 * The address SDK's entry for the host's pages: setting a home or company address is a place
 * selection for that address type.
 */
public final class AddressSdk {

    private final AddressNavigator navigator;

    private AddressSdk(AddressNavigator navigator) {
        this.navigator = navigator;
    }

    public static AddressSdk create(Activity activity, DidiAddressTheme theme) {
        return new AddressSdk(AddressNavigator.create(activity, theme));
    }

    public void startSetCommonAddress(Activity activity, PoiSelectParam<?, ?> param, int requestCode, boolean animate)
            throws AddressException {
        navigator.startPoiSelect(activity, param, requestCode, animate);
    }
}
