package com.didi.sdk.business.core.home.orderboom.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The privileges offered when orders boom, one row each. */
public class PrivilegeListResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public static class Item {
            public String title;
            public String price;
            public String desc;
            public String jumpUrl;
        }
    }
}
