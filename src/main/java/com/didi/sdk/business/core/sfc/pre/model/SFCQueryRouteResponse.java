package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The car-pool server's answer to a trip's route query.
 */
public class SFCQueryRouteResponse extends BaseNetResponse {
    public SFCRouteDialogModel data;

    /**
     * The route to show, null when the server sent none.
     */
    public SFCRouteDialogModel getRouteModel() {
        return data;
    }
}
