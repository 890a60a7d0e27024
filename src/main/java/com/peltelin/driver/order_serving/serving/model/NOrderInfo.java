package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.Collections;
import java.util.List;

import app.order.OrderInfoProvider;

/**
 * One order of the trip as the server describes it: the pickup and the destination, the stopovers,
 * the waiting data and the recording flag. The status codes are those of {@link CommonNOrderInfo};
 * codes above 4 are the trip's end states, 6 once the passenger has rated it.
 */
public class NOrderInfo extends CommonNOrderInfo implements OrderInfoProvider {

    public static final int STATUS_PICKUP = 1;
    public static final int STATUS_WAITING = 2;
    public static final int STATUS_SENDOFF = 4;
    public static final int STATUS_FINISHED = 5;
    public static final int STATUS_RATED = 6;

    public double mFromLat;
    public double mFromLng;
    public String mFromAddr;
    public String mFromPoiId;
    public double mToLat;
    public double mToLng;
    public String mToAddr;
    public String mToPoiId;
    public long passenger_id;
    public int hhSfcType;
    public int priceType;
    public int baseProductId;
    public int serviceType;
    public int carLevel;
    public int payStatus;
    public int prepaid;
    public int arrivedIntercept;
    public int callEnabled;
    public int safetyOn;
    public String routeExtra;
    public String token;
    public String driverPhone;
    public OrderLateControl lateControl;
    public List<StopoverPoint> stopoverPoints;
    public RecordInfo mRecordInfo;

    public String getRouteExtra() {
        return routeExtra;
    }

    public int getStatus() {
        return mStatus;
    }

    /** The page of the trip: 1 pickup, 2 waiting, 4 sendoff. */
    public int getStatusType() {
        return mStatus;
    }

    /** The stage of the trip, the same codes as {@link #getStatusType()}. */
    public int getStage() {
        return mStatus;
    }

    /** The driver has arrived at the pickup and waits for the passenger. */
    public boolean isArrived() {
        return mStatus == STATUS_WAITING;
    }

    /** The server checks the driver's arrival (arrivedIntercept 1) before it lets it stand. */
    public boolean needArrivedIntercept() {
        return arrivedIntercept == 1;
    }

    @Override
    public boolean isAvailable() {
        return mOrderId != null && !mOrderId.isEmpty();
    }

    @Override
    public int getOrderState() {
        return mStatus;
    }

    @Override
    public boolean isOverdue() {
        return false;
    }

    @Override
    public boolean isPriceLocked() {
        return priceType == 0;
    }

    @Override
    public boolean isInService() {
        return mStatus >= STATUS_PICKUP && mStatus <= STATUS_SENDOFF;
    }

    @Override
    public boolean isCancelable() {
        return mStatus == STATUS_PICKUP || mStatus == STATUS_WAITING;
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    /** The pickup and the destination are the order's own fields; no map points are kept. */
    @Override
    public List<MapServiceProvider.Poi> getRoutePoints() {
        return Collections.emptyList();
    }

    @Override
    public boolean isPaid() {
        return payStatus == 1;
    }

    @Override
    public boolean isDriverArrived() {
        return isArrived();
    }

    @Override
    public int getPayStatus() {
        return payStatus;
    }

    @Override
    public int getServiceType() {
        return serviceType;
    }

    @Override
    public boolean isNightOrder() {
        return false;
    }

    @Override
    public boolean isFromAirport() {
        return false;
    }

    @Override
    public boolean isSharedRide() {
        return hhSfcType != 0;
    }

    @Override
    public MapServiceProvider.Poi getStartPoi() {
        return null;
    }

    @Override
    public boolean isPrepaid() {
        return prepaid == 1;
    }

    @Override
    public String getDriverPhone() {
        return driverPhone;
    }

    @Override
    public int getVehicleLevel() {
        return carLevel;
    }

    @Override
    public boolean isSafetyOn() {
        return safetyOn == 1;
    }

    @Override
    public boolean isRoundTrip() {
        return false;
    }

    @Override
    public boolean isCallingEnabled() {
        return callEnabled == 1;
    }

    @Override
    public boolean isRated() {
        return mStatus >= STATUS_RATED;
    }

    @Override
    public boolean isCompleted() {
        return mStatus >= STATUS_FINISHED;
    }

    @Override
    public MapServiceProvider.Poi getEndPoi() {
        return null;
    }

    /** The trip's audio is being recorded. */
    @Override
    public boolean isOnline() {
        return mRecordInfo != null && mRecordInfo.flag == 1;
    }

    @Override
    public boolean isWaitingPayment() {
        return mStatus == STATUS_FINISHED && !isPaid();
    }

    @Override
    public boolean isDispatching() {
        return false;
    }

    @Override
    public boolean isReassigned() {
        return false;
    }

    @Override
    public String getToken() {
        return token;
    }
}
