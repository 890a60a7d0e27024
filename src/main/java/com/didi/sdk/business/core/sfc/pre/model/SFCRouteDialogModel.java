package com.didi.sdk.business.core.sfc.pre.model;

import java.io.Serializable;

/**
 * The route of a car-pool trip, as its dialog shows it: a title and the route's text.
 */
public class SFCRouteDialogModel implements Serializable {
    public String title;
    public String content;
}
