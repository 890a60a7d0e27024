/*
 * Extends the base network response with a nested data object holding one county string; either
 * getter returns null when its field was never set.
 */
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The county of the ride-share destination. */
public class SFCDestCountyResponse extends BaseNetResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String countyInfo;

        public String getCountyInfo() {
            return countyInfo;
        }
    }
}
