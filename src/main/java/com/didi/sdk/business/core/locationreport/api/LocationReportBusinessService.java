package com.didi.sdk.business.core.locationreport.api;

import com.didi.sdk.business.core.broadorder.api.model.FilterOrder;

/**
 * The location report: the order in service, which the reported locations belong to.
 */
public final class LocationReportBusinessService {

    private static final LocationReportBusinessService INSTANCE = new LocationReportBusinessService();

    private volatile FilterOrder order;

    private LocationReportBusinessService() {
    }

    public static LocationReportBusinessService getInstance() {
        return INSTANCE;
    }

    public void updateOrder(FilterOrder order) {
        this.order = order;
    }
}
