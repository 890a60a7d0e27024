/*
 * Gives an empty body to every NavEventListener callback, so a subclass overrides only the events
 * it needs and the rest are dropped. No state is kept and no method calls another, so call order
 * has no effect here. onAcceptResult is the one method with a result, and it answers 0.
 */
package app.navi;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.StreetViewOfDest;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.DriverYawReason;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavLostVoicesInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.core.model.NavTrafficSectionSegments;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.json.etenwtheodwrtethryndupfyqzvug_2;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.TrafficCauseInfo;

import app.guide.CameraEvent;
import app.guide.PassageInfo;
import app.guide.ResultCode;
import app.guide.StatusItem;
import app.map.event.NoParkEvent;
import app.plan.RouteDescriptor;
import navigation.route.RouteRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is concrete rather than abstract, so it can also be passed directly as a listener that
 * ignores everything. Java requires every interface method to appear here, so a new method in
 * NavEventListener needs a matching stub in this class.
 */
public class NavEventAdapter implements NavEventListener {

    @Override
    public void onNavStart() {

    }

    @Override
    public void onRouteLegs(ArrayList<Integer> idxs, ArrayList<LatLng> texts) {

    }

    @Override
    public void onCrossingStart() {

    }

    @Override
    public void onRoadNameChanged(String name) {

    }

    @Override
    public void onArrived(NavArrivedEventBackInfo arrivedEvent) {

    }

    @Override
    public void onLocationUpdated(LatLng location) {

    }

    @Override
    public void onNavReset() {

    }

    /**
     * One of three callbacks carrying a LaneDescriptor, together with onLaneUpdated (which adds a
     * tag) and onLaneSelected (which adds an index). An override reads the descriptor's public
     * fields directly.
     */
    @Override
    public void onLaneInfo(LaneDescriptor lane) {

    }

    /**
     * Also deprecated in the interface, and kept for the same reason as onRouteLegs.
     */
    @Override
    public void onRouteShapes(String routeId, ArrayList<Integer> indexes, ArrayList<LatLng> coords) {

    }

    @Override
    public void onTipText(String tip) {

    }

    @Override
    public void onNightModeChanged(boolean isNight) {

    }

    /**
     * The interface annotates status with DisPlayType.StatusType, but this override takes a plain
     * int. Java tells it apart from the boolean onItemStatus overload by the parameter types.
     */
    @Override
    public void onItemStatus(StatusItem point, int status) {

    }

    @Override
    public void onGpsLost() {

    }

    @Override
    public void onCruiseStart() {

    }

    @Override
    public void onBannerIconShown(String tag, Drawable icon) {

    }

    @Override
    public void onSpeechText(String text) {

    }

    @Override
    public void onRouteVisible(boolean visible) {

    }

    @Override
    public void onStatusChanged(String key, boolean value) {

    }

    @Override
    public void onRouteSegments(String routeId, List<RouteInfo> segments, int prevCount) {

    }

    @Override
    public void onRouteTagChanged(String tag) {

    }

    @Override
    public void onArrivedEvent(String routeId, NavArrivedEventBackInfo arrivedEvent) {

    }

    @Override
    public void onNavPause() {

    }

    @Override
    public void onNoSignal() {

    }

    @Override
    public void onTrafficSegments(@Nullable NavTrafficSectionSegments segments) {

    }

    @Override
    public void onParallelRoadInfo(ParallelRoadInfo info) {

    }

    @Override
    public void onLaneCount(int count) {

    }

    @Override
    public void onVoiceEnabled(boolean enabled) {

    }

    @Override
    public void onWarningText(String text) {

    }

    @Override
    public void onNavSessionStop() {

    }

    @Override
    public void onTrafficClear() {

    }

    @Override
    public void onMuteChanged(boolean muted) {

    }

    /**
     * Second onItemStatus overload, selected by a boolean first argument. Overriding one overload
     * does not override the other.
     */
    @Override
    public void onItemStatus(boolean visible, PassageInfo passageInfo) {

    }

    @Override
    public void onCruiseEnd() {

    }

    @Override
    public void onHighwayFacilities(ArrayList<NavHighwayFacility> items) {

    }

    /**
     * Takes a RenderParams holding zoom, level, scale, density, padding and view size, passed
     * alongside the MatchPoint.
     */
    @Override
    public void onPassingInfo(String tag, MatchPoint item, RenderParams renderParams) {

    }

    @Override
    public void onDriverYaw(DriverYawReason driverYawReason) {

    }

    @Override
    public void onSoundEnabled(boolean enabled) {

    }

    @Override
    public void onArrivedRemove() {

    }

    @Override
    public void onSpeedInfo(NavSpeedInfo speedInfo) {

    }

    @Override
    public void onAutoZoomChanged(boolean auto) {

    }

    @Override
    public void onSpeedChanged(int speed) {

    }

    @Override
    public void onMapReady() {

    }

    @Override
    public void onMapMatchReset() {

    }

    @Override
    public void onTrafficEnabled(boolean enabled) {

    }

    @Override
    public void onLaneUpdated(String tag, LaneDescriptor lane) {

    }

    @Override
    public void onMarkerClicked(GeoPoint2 marker) {

    }

    @Override
    public void onLostVoice(NavLostVoicesInfo voicesInfo) {

    }

    @Override
    public void onRouteIdChanged(int type, String routeId) {

    }

    @Override
    public void onServiceAreas(ArrayList<NavHighwayFacility> items) {

    }

    @Override
    public void onBannerShown(@Nullable String name, @Nullable Drawable icon) {

    }

    @Override
    public void onTrafficPrepare() {

    }

    @Override
    public void onStreetView(StreetViewOfDest viewInfo) {

    }

    @Override
    public void onNavFinish() {

    }

    @Override
    public void onTimesUpdated(String routeId, int index, long[] times) {

    }

    @Override
    public void onTextUpdated(String text, int type) {

    }

    @Override
    public void onDistanceChanged(long distance) {

    }

    @Override
    public void onExploreCameraEvent(ArrayList<CameraDescriptor> cameras) {

    }

    @Override
    public void onRouteUpdated(long id, String routeId) {

    }

    @Override
    public void onHighlightRoute(boolean highlighted, RouteDescriptor route) {

    }

    @Override
    public void onTrafficIndexes(ArrayList<Integer> idxs, ArrayList<Integer> pos) {

    }

    @Override
    public void onTunnelLeave() {

    }

    @Override
    public void onRouteOptions(List<RouteDescriptor> routes) {

    }

    @Override
    public void onOverviewChanged(boolean showAll) {

    }

    @Override
    public void onTrafficCause(TrafficCauseInfo causeInfo) {

    }

    @Override
    public void onOfflineStart() {

    }

    /**
     * This is the only callback with a result. Returning 0 for every ResultCode is the default,
     * and a subclass overrides it when it needs another answer.
     */
    @Override
    public int onAcceptResult(ResultCode procId) {
        return 0;
    }

    @Override
    public void onTunnelEnter() {

    }

    @Override
    public void onSegmentIndexes(String routeId, ArrayList<Integer> indexes, ArrayList<Integer> roads) {

    }

    @Override
    public void onLaneSelected(int index, LaneDescriptor lane) {

    }

    @Override
    public void onLaneIndex(int index) {

    }

    @Override
    public void onTrafficSectionUpdated(int index, NavTrafficSection trafficSection) {

    }

    @Override
    public void onSetTrafficEvent(List<Long> traffic) {

    }

    @Override
    public void onRerouteDone() {

    }

    /**
     * onTunnelEnter, onTunnelLeave and this onTunnel(boolean) are separate stubs. A subclass that
     * tracks tunnel state may need to override all three.
     */
    @Override
    public void onTunnel(boolean isTunnel) {

    }

    @Override
    public void onNameChanged(String name, String oldName) {

    }

    @Override
    public void onGpsStateChanged(boolean enabled) {

    }

    @Override
    public void onCodeReceived(String code, int type) {

    }

    @Override
    public void onNaviModeChanged() {

    }

    @Override
    public void onNoParkEvent(NoParkEvent parkEvent) {

    }

    @Override
    public void onRouteStart() {

    }

    @Override
    public void onCameraPassed(CameraDescriptor camera) {

    }

    @Override
    public void onOfflineEnd() {

    }

    @Override
    public void onNoticeText(String text, int type) {

    }

    @Override
    public void onNavRestart() {

    }

    @Override
    public void onCameraTagUpdated(String tag, ArrayList<CameraDescriptor> cameras) {

    }

    /**
     * Takes a List of CameraDescriptor, while onCameraTagUpdated and onExploreCameraEvent take an
     * ArrayList. An override must declare each parameter type exactly as shown, or it will not
     * override.
     */
    @Override
    public void onCameraListUpdated(boolean support, int timeout, List<CameraDescriptor> cameras) {

    }


    @Override
    public void onCameraAhead(CameraEvent cameraEvent) {

    }

    @Override
    public void onBubbleClick(@NonNull ClickBlockBubbleParam param) {

    }

    @Override
    public void onNavResultReceived(etenwtheodwrtethryndupfyqzvug_2 navResult) {

    }

    @Override
    public void onRouteNotFound() {

    }

    @Override
    public void onRouteSelected(RouteDescriptor route, boolean selected) {

    }

    @Override
    public void onIconShown(String tag, Drawable icon, int pos) {

    }

    @Override
    public void onTrafficResult(NavigationTrafficResult result) {

    }

    @Override
    public void onTrafficTag(String tag) {

    }

    @Override
    public void onRouteRequestDone(RouteRequest routeRequest) {

    }

    /**
     * This stub reads none of type, data or addType. A subclass override takes over all of their
     * handling.
     */
    @Override
    public void onExtendDataReceived(String type, byte[] data, boolean addType) {

    }
}
