// Stand-in for the POI SDK's recommendation answer (com.sdk.poibase.model.recsug, which can't be had
// here): the recommended places, the home and company among them, and what their clicks report.
package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

public class RpcRecSug {
    public String search_id;
    public RpcPoi home_poi;
    public RpcPoi company_poi;

    /** What a click on a recommended row reports. */
    public static class Track {
        public String search_id;
    }

    /** What a click on a search result row reports. */
    public static class TrackParameter {
        public String search_id;
    }
}
