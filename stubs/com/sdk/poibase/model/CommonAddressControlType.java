// Stand-in for the POI SDK's common-address display mode (com.sdk.poibase.model, which can't be had
// here): whether a selection page shows the home and company bar.
package com.sdk.poibase.model;

public enum CommonAddressControlType {
    SHOW_COMMON_ADDRESS_VIEW,
    HIDE_COMMON_ADDRESS_VIEW
}
