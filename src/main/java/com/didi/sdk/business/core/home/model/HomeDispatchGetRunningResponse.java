package com.didi.sdk.business.core.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

import java.util.List;

/** The dispatches running for the driver; the first id is the current one. */
public class HomeDispatchGetRunningResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public List<String> ids;
    }
}
