// Stand-in for the POI SDK's selection request (com.sdk.poibase, which can't be had here): the
// parameters of one place selection, typed by the caller's two payloads.
package com.sdk.poibase;

import com.sdk.poibase.model.CommonAddressControlType;

public class PoiSelectParam<A, B> extends AddressParam<A, B> {
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    public String entrancePageId;
    public String searchHint;
    public int toastTextRes;
    public int isHomeAndCompanySet;
    public boolean showAddressSwitch = true;
    public CommonAddressControlType commonAddressControlType;
    public SearchTextCallback searchTextCallback;

    @Override
    public PoiSelectParam<A, B> clone() {
        return (PoiSelectParam<A, B>) super.clone();
    }

    /** Told of the text typed in the search box. */
    public interface SearchTextCallback {
        void onTextChanged(String text);
    }
}
