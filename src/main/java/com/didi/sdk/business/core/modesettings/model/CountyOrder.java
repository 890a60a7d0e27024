package com.didi.sdk.business.core.modesettings.model;

/** The county-order mode setting. */
public class CountyOrder {

    /** The county region entry: whether it shows, and its title and link. */
    public static class CountyRegion {
        public boolean isShow;
        public Info info;

        public static class Info {
            public String title;
            public String url;
        }
    }
}
