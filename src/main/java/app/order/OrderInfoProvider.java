/*
 * Read-only view of one order that extends the order interfaces of IMServiceProvider and
 * OrderServiceProvider. It adds queries for state, route points, payment, driver contact and ride
 * options.
 */
package app.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface OrderInfoProvider extends IMServiceProvider.IMOrderInfo, OrderServiceProvider.OrderInfo {

    /**
     * STATE_ENABLED and STATE_ACTIVE share the value 1, so a stored int cannot show which of the
     * two was meant.
     */
    public static final int STATE_ENABLED = 1;
    public static final int STATE_DISABLED = 0;
    public static final int STATE_ACTIVE = 1;

    boolean isAvailable();
    int getOrderState();
    boolean isOverdue();
    boolean isPriceLocked();
    boolean isInService();
    boolean isCancelable();
    String getOrderId();
    List<MapServiceProvider.Poi> getRoutePoints();
    boolean isPaid();
    boolean isDriverArrived();
    int getPayStatus();
    /**
     * Marked as an override, so this redeclares a method from one of the extended interfaces;
     * getVehicleLevel below does the same.
     */
    @Override
    int getServiceType();
    boolean isNightOrder();
    boolean isFromAirport();
    boolean isSharedRide();
    MapServiceProvider.Poi getStartPoi();
    boolean isPrepaid();
    String getDriverPhone();
    @Override
    int getVehicleLevel();
    boolean isSafetyOn();
    boolean isRoundTrip();
    boolean isCallingEnabled();
    boolean isRated();
    boolean isCompleted();
    MapServiceProvider.Poi getEndPoi();
    boolean isOnline();
    boolean isWaitingPayment();
    boolean isDispatching();
    boolean isReassigned();
    String getToken();
}
