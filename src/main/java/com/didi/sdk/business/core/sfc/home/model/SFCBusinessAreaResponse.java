/*
 * Extends the base network response with a nested data object whose only field is the
 * business-area text; getData returns null when no data was set.
 */
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The ride-share business area around the driver. */
public class SFCBusinessAreaResponse extends BaseNetResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String businessArea;

        public String getBusinessArea() {
            return businessArea;
        }
    }
}
