package com.peltelin.driver.app.third.net;

import java.util.List;

/**
 * The privacy config of one URL: the headers and params that are marked private, and those whose
 * values the app fills in.
 */
public class PrivacyParamHandled {
    public Fields markData;
    public Fields fillData;

    public static class Fields {
        public List<String> headers;
        public List<String> params;
    }
}
