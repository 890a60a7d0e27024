/*
 * Drives the driver's in-order navigation map: it passes the host lifecycle on to the map view,
 * takes the route controller from that view in onCreate, and feeds it order data.
 * refreshOrderState reads the cached order, configures the controller through initMapRouter, then
 * installs a pickup, wait or sendoff contract chosen by the order's status type. Each contract
 * supplies start, end and stopover points and route options built by shared helpers. A local
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, turns order status,
 * finish, map push and passenger departure or destination changes into controller calls. The wait
 * path schedules a one-shot waiting bubble, and the sendoff contract raises a once-only arrival
 * reminder and stopover broadcasts from navigation progress.
 */
package com.peltelin.driver.order_serving.serving.component.map.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.common.map.model.LatLng;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.business.api.TtsService;
import com.didi.sdk.business.api.Logger;
import com.didi.sdk.business.api.NaviSession;
import com.didi.sdk.business.view.base.IPresenter;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.map.maprouter.sdk.base.NavSendoffContract;
import com.didichuxing.map.maprouter.sdk.base.MapRouter;
import com.didichuxing.map.maprouter.sdk.base.RoutePoint;
import com.didichuxing.map.maprouter.sdk.base.RouteUpdate;
import com.didichuxing.map.maprouter.sdk.base.NavPickupContract;
import com.didichuxing.map.maprouter.sdk.base.WayPoint;
import com.didichuxing.map.maprouter.sdk.base.NavWaitContract;
import com.didichuxing.map.maprouter.sdk.base.RouteRequest;
import com.didichuxing.map.maprouter.sdk.base.RouteCallback;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;
import com.peltelin.driver.order_serving.OrderServingClient;
import com.peltelin.driver.order_serving.ServingConstant;
import com.peltelin.driver.order_serving.modifydeparture.ModifyDepartureHelper;
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel;
import com.peltelin.driver.order_serving.modifydestination.ModifyDestinationHelper;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationResultModel;
import com.peltelin.driver.order_serving.serving.component.map.utils.ArrivalEndRemindControlApollo;
import com.peltelin.driver.order_serving.serving.component.map.utils.NaviVoicePlayUtils;
import com.peltelin.driver.order_serving.serving.component.map.view.FlowMapView;
import com.peltelin.driver.order_serving.serving.model.CommonNOrderInfo;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.OrderLateControl;
import com.peltelin.driver.order_serving.serving.model.StopoverPoint;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.util.EndChargeDelayBehaviorMonitor;
import com.peltelin.driver.order_serving.serving.util.ServingPreference;
import com.peltelin.driver.util.StringUtils;

import app.navigation.route.RouteMeta;
import navigation.RouteQuery;

import java.util.ArrayList;
import java.util.List;

import brirerex.AppContextHolder;
import appconfig.MapUtils;

import routing.RouteOptions;

import util.CollectionUtils;

/**
 * Lifecycle calls must reach this presenter in order: onCreate must run before anything that
 * touches controller, because controller stays null until then.
 */
public class FlowMapPresenter extends IPresenter<FlowMapView> implements ServingConstant {

    public static final String LOG_PREFIX = "FlowMapPresenter -> ";

    /**
     * Obtained from the view in onCreate and null before that, which is why several handlers below
     * check it before use.
     */
    public MapRouter.Controller controller;
    /**
     * Created on the first waiting bubble and reused for every later one.
     */
    public bubble.WaitBubble waitBubble;
    /**
     * One instance for the presenter's whole life, so the unregister in onDestroy removes exactly
     * the registration made in onCreate.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver();

    /**
     * Holds the most recent sendoff contract so that a destination change can replace its
     * stopovers; installing a pickup or wait contract does not clear it.
     */
    public SendoffContract sendoffContract;

    /**
     * At most one scheduled waiting-bubble task; scheduleLateBubble replaces it and onDestroy
     * cancels it.
     */
    public Runnable pendingRunnable;

    /**
     * Remote toggle name checked in initMapRouter to choose between the fixed biz type 260 and the
     * value from MapUtils.
     */
    public static final String SWITCH_MAP_BIZTYPE = "hhdriver_switch_map_biztype";

    /**
     * Optional listener; only the pickup and sendoff contracts forward navigation start and stop
     * to it.
     */
    public INavCallback navCallback;

    public FlowMapPresenter(Context context) {
        super(context);
    }

    public void setNavCallback(INavCallback navCallback) {
        this.navCallback = navCallback;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The view must be created first, because the controller is fetched from it on the next
        // line.
        this.view.onCreate(savedInstance);
        this.controller = this.view.getPresenter();
        // Registered with the application context, the same context onDestroy uses to unregister.
        this.receiver.register(AppContextHolder.getAppContext());
        NaviSession.getInstance().prepare();
    }

    @Override
    public void onStart() {
        this.view.onStart();
    }

    @Override
    public void onResume() {
        this.view.onResume();
    }

    @Override
    public void onPause() {
        this.view.onPause();
    }

    @Override
    public void onStop() {
        this.view.onStop();
    }

    @Override
    public void onDestroy() {
        // The pending bubble task is cancelled here so that it cannot run after the presenter is
        // gone.
        this.receiver.unregister(AppContextHolder.getAppContext());
        if (pendingRunnable != null) {
            Schedulers.cancel(pendingRunnable);
            pendingRunnable = null;
        }
        this.view.onDestroy();

    }

    @NonNull
    public MapRouter.Controller getController() {
        return controller;
    }

    // 初始化线路规划参数
    public void initMapRouter(@NonNull NOrderInfo order) {
        // When the controller has not yet been taken from the view, or the order is null, the
        // method only logs; otherwise it sets driver identity, order fields, biz type, app
        // version, route request and HHSfcType on the controller.
        if(null != this.controller && null != order) {

            // Identity fields are read from DriverInfo on every call, so a later refresh picks up
            // changed driver data.
            RouteQuery params = new RouteQuery();
            params.name = DriverInfo.getInstance().getToken();
            params.durationMs = DriverInfo.getInstance().getId();
            params.code = DriverInfo.getInstance().getPhone();
            params.extra = null;

            this.controller.setQuery(params);
            this.controller.setOrderId(order.mOrderId);
            // A missing or disallowed toggle falls through to MapUtils.getBizType(); only an
            // allowed toggle pins the fixed value.
            IToggle toggle = Apollo.getToggle(SWITCH_MAP_BIZTYPE);
            if (toggle != null && toggle.allow()) {
                Logger.getInstance().log(LOG_PREFIX + "navigation biz type old 260");
                this.controller.setBizType(260);
            } else {
                Logger.getInstance().log(LOG_PREFIX + "navigation biz type new " + MapUtils.getBizType());
                this.controller.setBizType(MapUtils.getBizType());
            }
            this.controller.setOrderStatus(order.mStatus);
            this.controller.setAppVersion(SystemUtil.getVersionName(HHDriverApplication.getInstance()));

            // The route request carries the passenger id as a string, for example passenger_id 42
            // becomes "42".
            final RouteRequest requestParams = new RouteRequest();

            requestParams.setPassengerId(String.valueOf(order.passenger_id));
            requestParams.setOrderId(order.mOrderId);
            requestParams.setRouteExtra(order.getRouteExtra());
            this.controller.setRouteRequest(requestParams);

            this.controller.setHHSfcType(order.hhSfcType);
            String log = LOG_PREFIX + "BaseFlowMapPresenter->initMapRouter:" + order.mOrderId + ", " + order.mStatus;

            Logger.getInstance().log(log);
        } else {
            Logger.getInstance().log(LOG_PREFIX + "BaseFlowMapPresenter->initMapRouter: order or map is null");
        }

    }

    // 开始规划路线
    public final void startPickupRoute(final NOrderInfo order) {
        // Each call builds a fresh contract bound to this order and hands it to the controller.
        NavPickupContract contract = new PickupContract(order);
        this.controller.setContract(contract);
    }

    // 等人状态获取路径规则
    public final void handleWaitOrder(final NOrderInfo order) {
        NavWaitContract contract = new WaitContract(order);
        this.controller.setContract(contract);
        // Unlike the other two states, waiting also schedules the late bubble from the order's
        // lateControl; a null lateControl skips it.
        this.scheduleLateBubble(order.lateControl);
    }

    // 送客状态，获取路径规则
    public final void startSendoffRoute(final NOrderInfo order) {

        // Goes through createSendoffContract so that the new contract is also kept in
        // sendoffContract for later destination changes.
        NavSendoffContract contract = createSendoffContract(order);
        this.controller.setContract(contract);

    }

    public final SendoffContract createSendoffContract(NOrderInfo order) {
        return sendoffContract = new SendoffContract(order);
    }

    public final void refreshOrderState() {
        // Always works from the cached order, not from whatever triggered the refresh; with no
        // cached order nothing is touched.
        NOrderInfo order = OrderCache.getInstance().getOrder();

        if (order == null) return;

        // initMapRouter runs first, so the contract is set on a controller that already carries
        // this order's id and status.
        this.initMapRouter(order);

        // Status types other than 1, 2 and 4 leave the controller reconfigured but with whatever
        // contract it already held.
        switch (order.getStatusType()) { // 行程状态：1 接驾，2 等待，4 送驾
            case 2://等待中
                handleWaitOrder(order);
                break;
            case 4://送驾
                startSendoffRoute(order);
                break;
            case 1://接驾
                startPickupRoute(order);
                break;
            default:
        }
    }

    // 内部广播接收类
    public class BroadcastReceiver extends android.content.BroadcastReceiver {

        public BroadcastReceiver() {}

        /**
         * Seven local actions are registered; onReceive dispatches each one.
         */
        public void register(Context context) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_order_status_changed");
            intentFilter.addAction("action_order_finish_success");
            intentFilter.addAction("action_map_push_req");
            intentFilter.addAction("action_order_serving_activity_finished");
            intentFilter.addAction("action_destination_modified_by_passenger");
            intentFilter.addAction("action_departure_modified_by_passenger");
            intentFilter.addAction("action_refresh_route_point_map");
            LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
        }

        public void unregister(Context context) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }

        // 处理订单状态及地图相关的广播
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents and blank actions are dropped before anything is logged.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (StringUtils.isBlank(action)) {
                return;
            }

            Logger.getInstance().log(LOG_PREFIX + "onReceive action: " + action);
            // Closing the serving screen and finishing the order share one path, and a status
            // change and a route-point refresh share another; the two passenger modification
            // actions first parse their payload from the intent.
            if ("action_order_serving_activity_finished".equals(action)
                    || "action_order_finish_success".equals(action)) {
                handleOrderFinish();
            } else if ("action_order_status_changed".equals(action)
                    || "action_refresh_route_point_map".equals(action)) {
                handleOrderStatusChanged();
            } else if ("action_map_push_req".equals(action)) {
                handleMapPushRequest(intent);
            } else if ("action_destination_modified_by_passenger".equals(action)) {
                ModifyDestinationResultModel modifyDestinationResultModel = ModifyDestinationHelper.fromIntent(intent);
                // Passenger-made destination changes always pass byDriver false, so they go
                // through applyRouteUpdate with the model's update type.
                handleModifyDestinationResult(modifyDestinationResultModel, false);
            } else if ("action_departure_modified_by_passenger".equals(action)) {
                ModifyDepartureResultModel modifyDepartureResultModel = ModifyDepartureHelper.fromIntent(intent);
                handleModifyDepartureResult(modifyDepartureResultModel);
            }
        }

        /**
         * While navigating, the route is refreshed first and the order state is re-applied only
         * once the new route is ready; when not navigating, the state is re-applied at once.
         */
        public final void handleOrderStatusChanged() {
            if(controller == null) {
                Logger.getInstance().log(LOG_PREFIX + "handleOrderStatusChanged-> presenter is null");
                return;
            }

            boolean isInNav = controller.isNavigating();

            Logger.getInstance().log(LOG_PREFIX + "handleOrderStatusChanged->" + isInNav);

            if (isInNav) {
                controller.refreshRoute(new RouteCallback() {
                    @Override
                    public void onRouteReady() {
                        refreshOrderState();

                    }
                });
            } else {
                refreshOrderState();
            }
        }

        /**
         * Acts only while navigating. After the route refresh completes it runs
         * handleOrderStatusChanged, which checks navigation again; when not navigating, nothing
         * happens.
         */
        public void handleOrderFinish() {
            boolean isInNav = controller.isNavigating();
            if (isInNav) {
                controller.refreshRoute(new RouteCallback() {
                    @Override
                    public void onRouteReady() {
                        handleOrderStatusChanged();
                    }
                });
            }
        }
    }

    // 接客时，规划路线
    public class PickupContract implements NavPickupContract {
        /**
         * Order captured at construction; all points and options come from it, not from the cache.
         */
        public NOrderInfo order;

        public PickupContract(NOrderInfo order) {
            this.order = order;
        }

        @Override
        public String getMessage() {
            return null;
        }

        @Override
        public void speak(String text) {
            // Spoken text goes straight to the shared TTS service with the fixed argument 2.
            TtsService.getInstance().speak(text, 2);
        }

        @Override
        public void onSpeedInfo(NavSpeedInfo navSpeedInfo) {

        }

        @Override
        public void onNavStart() {
            if (navCallback != null) {
                navCallback.onNavStart();
            }
        }

        @Override
        public void onMessage(String s) {

        }

        @Override
        public void onTtsText(RouteMeta routeMeta) {
            // Voice metadata from navigation is played through NaviVoicePlayUtils, not through
            // speak.
            NaviVoicePlayUtils.play(routeMeta);
        }

        @Override
        public void onProgress(int eta, int eda) {

        }

        @Override
        public void onDistanceUpdate(int distance) {

        }

        @Override
        public void onNavStop() {
            if (navCallback != null) {
                navCallback.onNavStop();
            }
        }

        @Override
        public void onRouteBounds(LatLng latLng, LatLng latLng1) {

        }

        @Override
        public boolean isRerouting() {
            return false;
        }

        @Override
        public boolean isRouteEnabled() {
            return false;
        }

        @Override
        public RouteRequest getRouteRequest() {
            // Shared helper, so all three contracts return the same value here.
            return createRouteRequest();
        }

        @Override
        public RouteOptions getOrderInfo() {
            // Route options depend only on the order's priceType; see buildRouteOptions.
            return buildRouteOptions(order);
        }

        @NonNull
        @Override
        public RoutePoint getStartPoint() {

            // The log is guarded against nulls, but the returned point reads order fields
            // directly, so order must be non-null here.
            if(order != null && order.mFromAddr != null) {
                String log = LOG_PREFIX + "路径刷新，起点名称：" + order.mFromAddr + "，经度（lng）：" + order.mFromLng + "，纬度(lat)：" + order.mFromLat;

                Logger.getInstance().log(log);
            }

            return new RoutePoint(new LatLng(order.mFromLat, order.mFromLng), order.mFromAddr, order.mFromPoiId);

        }

        @NonNull
        @Override
        public RoutePoint getEndPoint() {

            if(order != null && order.mToAddr != null) {
                String log = LOG_PREFIX + "路径刷新，目的地名称：" + order.mToAddr + "，经度（lng）：" + order.mToLng + "，纬度(lat)：" + order.mToLat;

                Logger.getInstance().log(log);
            }

            return new RoutePoint(new LatLng(order.mToLat, order.mToLng), order.mToAddr,
                    order.mToPoiId);

        }

        @Override
        public List<WayPoint> getWayPoints() {
            // Only pending stopovers become waypoints; the result is null rather than empty when
            // there are none.
            return buildStopoverPoints(order);
        }

    }


    /**
     * Returns null; this is the value every contract's getRouteRequest hands back.
     */
    public final RouteRequest createRouteRequest() {
        return null;
    }

    /**
     * Keeps the stopovers with status 0 in list order and skips null entries. For example,
     * statuses 0, 1, 0 give two waypoints, the first and the third. All-nonzero statuses give
     * null, as does a null or empty list. Each waypoint carries the stopover's stopId, which the
     * sendoff broadcasts later send back.
     */
    public final List<WayPoint> buildStopoverPoints(NOrderInfo order) {
        if (order == null || CollectionUtils.isEmpty(order.stopoverPoints)) {
            return null;
        }
        List<WayPoint> stopoverPoints = null;
        for (StopoverPoint sp : order.stopoverPoints) {
            if (sp == null) {
                continue;
            }
            if (sp.status == 0) {
                // The list is created only when the first entry qualifies, so when none qualifies
                // the method returns null, not an empty list.
                if (stopoverPoints == null) {
                    stopoverPoints = new ArrayList<>();
                }
                stopoverPoints.add(new WayPoint(sp.name, sp.poiId, "",
                        new LatLng(sp.lat, sp.lng), sp.stopId));
            }
        }
        return stopoverPoints;
    }

    // 等人时，规划线路
    public class WaitContract implements NavWaitContract {
        /**
         * This contract overrides no navigation start, stop or TTS hooks, so navCallback is not
         * notified from the wait state.
         */
        public NOrderInfo order;

        public WaitContract(NOrderInfo order) {
            this.order = order;
        }

        @Override
        public String getMessage() {
            return null;
        }

        @Override
        public boolean isWaitRouteEnabled() {
            return false;
        }

        @Override
        public RouteRequest getRouteRequest() {
            return createRouteRequest();
        }

        @Override
        public RouteOptions getOrderInfo() {

            return buildRouteOptions(order);
        }

        @NonNull
        @Override
        public RoutePoint getStartPoint() {
            if(order != null && order.mFromAddr != null) {
                String log = LOG_PREFIX + "路径刷新，起点名称：" + order.mFromAddr + "，经度（lng）：" + order.mFromLng + "，纬度(lat)：" + order.mFromLat;

                Logger.getInstance().log(log);
            }
            return new RoutePoint(new LatLng(order.mFromLat, order.mFromLng), order.mFromAddr, order.mFromPoiId);
        }

        @NonNull
        @Override
        public RoutePoint getEndPoint() {
            if(order != null && order.mToAddr != null) {
                String log = LOG_PREFIX + "路径刷新，目的地名称：" + order.mToAddr + "，经度（lng）：" + order.mToLng + "，纬度(lat)：" + order.mToLat;

                Logger.getInstance().log(log);
            }
            return new RoutePoint(new LatLng(order.mToLat, order.mToLng), order.mToAddr, order.mToPoiId);
        }

        @Override
        public List<WayPoint> getWayPoints() {
            return buildStopoverPoints(order);
        }

    }

    // 送客时，规划线路
    public class SendoffContract implements NavSendoffContract {


        @NonNull
        public NOrderInfo order;

        /**
         * Both thresholds are read once when the contract is built, so a config change applies
         * only to the next sendoff contract.
         */
        public final int distanceThreshold;
        public final int timeThreshold;

        public SendoffContract(@NonNull NOrderInfo order) {
            distanceThreshold = ArrivalEndRemindControlApollo.INSTANCE.getDistanceThreshold();
            timeThreshold = ArrivalEndRemindControlApollo.INSTANCE.getTimeThreshold();
            this.order = order;
        }

        @Override
        public void onNavStart() {
            if (navCallback != null) {
                navCallback.onNavStart();
            }
        }

        /**
         * The broadcast goes out only when the cached order is at stage 4 and the preference says
         * the reminder has not been shown. The flag is set right after sending, so the distance
         * and time triggers together fire the reminder at most once while the flag stays set.
         */
        public final void showArrivalRemind() {
            NOrderInfo orderInfo = OrderCache.getInstance().getOrder();
            if (orderInfo != null && orderInfo.getStage() == 4 && !ServingPreference.getInstance().isArrivalRemindShown()) {
                BroadcastUtil.send("action_arrival_destination_remind");
                ServingPreference.getInstance().setArrivalRemindShown(true);
            }
        }

        @Override
        public boolean isRouteEnabled() {
            return false;
        }

        @Override
        public String getMessage() {
            return null;
        }

        @Override
        public void speak(String text) {
            TtsService.getInstance().speak(text, 2);
        }

        @Override
        public void onSpeedInfo(NavSpeedInfo navSpeedInfo) {

        }

        @Override
        public void onTtsText(RouteMeta ttsResource) {
            NaviVoicePlayUtils.play(ttsResource);
        }

        @Override
        public void onDistanceUpdate(int distance) {

            // A new monitor is built from the order and the current distance on every update;
            // create may return null, in which case no check runs.
            EndChargeDelayBehaviorMonitor mDelayMonitor =
                    EndChargeDelayBehaviorMonitor.create(order, distance);
            if (mDelayMonitor != null) {
                mDelayMonitor.check();
            }

            // The arrival check runs after the delay monitor on each distance update.
            checkArrivalByDistance(distance);
        }

        public void checkArrivalByDistance(int distance) {
            // The bounds are strict: with a threshold of 500, a distance of 300 triggers the
            // reminder, while 0 and 500 do not; non-positive values are ignored.
            if (distance > 0 && distance < distanceThreshold) {
                showArrivalRemind();
            }
        }

        @Override
        public void onProgress(int eta, int eda) {
            // Only eta is used; eda plays no part in the reminder.
            checkArrivalByTime(eta);
        }

        public void checkArrivalByTime(int eta) {
            // The same strict window applies to time: with a threshold of 120, an eta of 60
            // triggers the reminder and an eta of 0 does not.
            if (eta > 0 && eta < timeThreshold) {
                showArrivalRemind();
            }
        }

        @Override
        public void onNavStop() {
            if (navCallback != null) {
                navCallback.onNavStop();
            }
        }

        @Override
        public void onRouteBounds(LatLng latLng, LatLng latLng1) {

        }

        @Override
        public RouteRequest getRouteRequest() {
            return createRouteRequest();
        }

        @Override
        public RouteOptions getOrderInfo() {

            return buildRouteOptions(order);
        }

        @NonNull
        @Override
        public RoutePoint getStartPoint() {
            if(order.mFromAddr != null) {
                String log = LOG_PREFIX + "路径刷新，起点名称：" + order.mFromAddr + "，经度（lng）：" + order.mFromLng + "，纬度(lat)：" + order.mFromLat;

                Logger.getInstance().log(log);
            }
            return new RoutePoint(new LatLng(order.mFromLat, order.mFromLng), order.mFromAddr, order.mFromPoiId);
        }

        @NonNull
        @Override
        public RoutePoint getEndPoint() {
            if(order.mToAddr != null) {
                String log = LOG_PREFIX + "路径刷新，目的地名称：" + order.mToAddr + "，经度（lng）：" + order.mToLng + "，纬度(lat)：" + order.mToLat;

                Logger.getInstance().log(log);
            }
            return new RoutePoint(new LatLng(order.mToLat, order.mToLng), order.mToAddr, order.mToPoiId);
        }

        @Override
        public List<WayPoint> getWayPoints() {
            return buildStopoverPoints(order);
        }


        @Override
        public void arrivedPassPoint(WayPoint passWayPoint) {
            // A null waypoint is only logged. Otherwise the broadcast carries the stopId that
            // buildStopoverPoints copied from the order's StopoverPoint, so receivers can find
            // that stopover.
            if (passWayPoint == null) {
                Logger.getInstance().log(LOG_PREFIX + "arrivedPassPoint passWayPoint == null");
                return;
            }
            // toString is used only when name is non-null; otherwise an empty string is logged.
            String message = "到达途经点：arrivedPassPoint -> " + (passWayPoint.name != null ? passWayPoint.toString() : "");
            Logger.getInstance().log(LOG_PREFIX + message);
            Intent intent = new Intent("action_arrived_pass_point_40");
            intent.putExtra("order_stopover_point_id", passWayPoint.stopId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        @Override
        public void arrivedPassPointFor200(WayPoint passWayPoint, boolean show) {
            if (passWayPoint == null) {
                Logger.getInstance().log(LOG_PREFIX + "arrivedPassPointFor200 passWayPoint == null");
                return;
            }
            String message = "途经点200米范围：arrivedPassPointFor200 -> " + (passWayPoint.name != null ? passWayPoint.toString() : "") + "， show = " + show;
            Logger.getInstance().log(LOG_PREFIX + message);
            // This callback always logs but broadcasts only when show is true.
            if (show) {
                Intent intent = new Intent("action_arrived_pass_point_200");
                intent.putExtra("order_stopover_point_id", passWayPoint.stopId);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }

        /**
         * Replaces the list on the order this contract holds, so the next getWayPoints builds
         * waypoints from the new list; a null list makes getWayPoints return null.
         */
        public void setStopoverPoints(List<StopoverPoint> stopoverPoints) {
            this.order.stopoverPoints = stopoverPoints;
        }

    }

    /**
     * Always returns a non-null options object. A null order gets default options, only priceType
     * 0 sets route type 2, and any other value keeps the default.
     */
    public final RouteOptions buildRouteOptions(NOrderInfo order) {

        RouteOptions options = new RouteOptions();

        if (order == null) {
            return options;
        }

        if (order.priceType == 0) {
            options.setRouteType(2);
        }

        return options;
    }


    /**
     * Runs only when lateControl is non-null and the serving client's current order has mStatus 2;
     * an exception while fetching that order is printed and treated as no order.
     */
    public final void scheduleLateBubble(OrderLateControl lateControl) {

        if (lateControl == null) {
            return;
        }

        CommonNOrderInfo orderInfo = null;
        try {
            orderInfo = OrderServingClient.getCurrentOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (orderInfo == null || orderInfo.mStatus != 2) {
            return;
        }

        // Both values are measured from dArrivedTime. For example, currentTime 100, dArrivedTime
        // 40 and pLateTime 340 give 60 and 300; a currentTime of 30 gives -10 and nothing is
        // scheduled.
        final int currentRemainTime = lateControl.currentTime - lateControl.dArrivedTime;


        final int pLateRemainTime = lateControl.pLateTime - lateControl.dArrivedTime;

        if (currentRemainTime < 0 || pLateRemainTime < 0) {
            return;
        }

        // Cancelling the previous task keeps a single pending bubble even when the wait state is
        // entered several times.
        if (pendingRunnable != null) {

            Schedulers.cancel(pendingRunnable);
        }
        // The lambda captures the values computed now, so after the delay of 1000 the bubble shows
        // them as they were at scheduling time, not recomputed.
        pendingRunnable = () -> showWaitPassengerBubble(lateControl, currentRemainTime, pLateRemainTime);

        Schedulers.schedule(pendingRunnable, 1000L);

    }

    /**
     * The bubble is built once and reused; the title is a fixed string resource and the subtitle
     * depends on whether the passenger is late.
     */
    public final void showWaitPassengerBubble(OrderLateControl lateControl, int currentRemainTime, int pLateRemainTime) {
        Logger.getInstance().log("FlowMapPresenter -> showWaitPassengerBubble info , " + lateControl.toString());
        if (waitBubble == null) {
            waitBubble = new bubble.WaitBubble(context, controller);
        }

        String title = context.getString(R.string.hh_main_map_bubble_wait_time);
        // Not late while currentTime is at most pLateTime: 300 against 340 uses psgNoLateText, and
        // 350 against 340 uses psgLateText.
        String subTitle = lateControl.currentTime <= lateControl.pLateTime ? lateControl.psgNoLateText.timeHint : lateControl.psgLateText.timeHint;

        // The first value is passed one higher than computed, so 60 becomes 61, while
        // pLateRemainTime 300 is passed unchanged.
        waitBubble.show(currentRemainTime + 1, pLateRemainTime, title, subTitle);
    }

    public void handleModifyDestinationResult(ModifyDestinationResultModel model, boolean byDriver) {
        // A rejected change (isAccept false) is ignored just like a null model.
        if (model == null || !model.isAccept || controller == null) {
            Logger.getInstance().log(LOG_PREFIX + "cancel handleModifyDestinationResult.(" + "presenter or model is null" + ")");
            return;
        }
        // Stopovers are replaced before the route change, so the sendoff contract's waypoints
        // match the new destination whenever the controller reads them afterwards.
        if (sendoffContract != null) {
            sendoffContract.setStopoverPoints(model.stopoverPoints);
        }
        RoutePoint to = new RoutePoint(new LatLng(model.toLat, model.toLng), model.toAddress, model.toPoiId);
        Logger.getInstance().log(LOG_PREFIX + "handleModifyDestinationResult: " + to);
        // Driver-made changes use changeDestination; passenger-made ones go through
        // applyRouteUpdate and carry the model's update type.
        if (byDriver) {
            controller.changeDestination(to);
        } else {
            RouteUpdate update = new RouteUpdate(to, model.updateType);
            controller.applyRouteUpdate(update);
        }
    }

    public void handleMapPushRequest(Intent intent) {
        if (controller == null) {
            return;
        }
        // The raw bytes are passed on unparsed; they are null when the intent has no such extra.
        byte[] data = intent.getByteArrayExtra("data");
        controller.setMapData(data);
    }

    public void handleModifyDepartureResult(ModifyDepartureResultModel model) {
        if (model == null || model.getDeparture() == null || this.controller == null) {
            Logger.getInstance().log(LOG_PREFIX + "cancel handleModifyDepartureResult.(" + "presenter or model is null" + ")");
            return;
        }

        double lat;
        double lng;
        // A null latitude or longitude falls back to 0, so a missing coordinate still yields a
        // point instead of failing on unboxing.
        lat = model.getDeparture().getLat() != null ? model.getDeparture().getLat() : 0;
        lng = model.getDeparture().getLng() != null ? model.getDeparture().getLng() : 0;
        RoutePoint to = new RoutePoint(new LatLng(lat, lng), model.getDeparture().getAddress(), model.getDeparture().getPoiId());
        Logger.getInstance().log(LOG_PREFIX + "handleModifyDepartureResult: " + to);
        // Unlike the destination path, this update carries no update type and has no driver-made
        // branch.
        RouteUpdate update = new RouteUpdate(to);
        controller.applyRouteUpdate(update);
    }

    /**
     * Implemented by the host to learn when navigation starts and stops during pickup or sendoff.
     */
    public interface INavCallback {
        void onNavStart();

        void onNavStop();
    }

}
