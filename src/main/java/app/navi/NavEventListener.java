/*
 * Declares the callbacks through which navigation events reach a listener. They cover route and
 * traffic updates, lanes, cameras, voice and sound, GPS, tunnels, and session start, pause,
 * restart and finish. An implementer must define every method; NavEventAdapter supplies empty ones
 * for code that overrides only a few. onAcceptResult is the only method that returns a value, an
 * int for a given ResultCode.
 */
package app.navi;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.basic.DisPlayType;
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
 * Adding a method here breaks every class that implements this interface directly. Subclasses of
 * NavEventAdapter only need the adapter to gain a matching stub.
 */
public interface NavEventListener {

    void onNavStart();

    /**
     * Deprecated along with onRouteShapes. Both take an Integer list beside a LatLng list.
     */
    @Deprecated
    void onRouteLegs(ArrayList<Integer> idxs, ArrayList<LatLng> texts);

    void onCrossingStart();

    void onRoadNameChanged(String name);

    void onArrived(NavArrivedEventBackInfo arrivedEvent);

    void onLocationUpdated(LatLng location);

    void onNavReset();

    void onLaneInfo(LaneDescriptor lane);

    @Deprecated
    void onRouteShapes(String routeId, ArrayList<Integer> indexes, ArrayList<LatLng> coords);

    void onTipText(String tip);

    void onNightModeChanged(boolean isNight);

    /**
     * status carries the DisPlayType.StatusType annotation. The boolean onItemStatus overload
     * further down is a separate method.
     */
    void onItemStatus(StatusItem point, @DisPlayType.StatusType int status);

    void onGpsLost();

    void onCruiseStart();

    void onBannerIconShown(String tag, Drawable icon);

    void onSpeechText(String text);

    void onRouteVisible(boolean visible);

    void onStatusChanged(String key, boolean value);

    /**
     * Each element of segments is a RouteInfo, exposing its points, traffic and sections through
     * that interface's getters.
     */
    void onRouteSegments(String routeId, List<RouteInfo> segments, int prevCount);

    void onRouteTagChanged(String tag);

    void onArrivedEvent(String routeId, NavArrivedEventBackInfo arrivedEvent);

    void onNavPause();

    void onNoSignal();

    void onTrafficSegments(@Nullable NavTrafficSectionSegments segments);

    void onParallelRoadInfo(ParallelRoadInfo info);

    void onLaneCount(int count);

    void onVoiceEnabled(boolean enabled);

    void onWarningText(String text);

    void onNavSessionStop();

    void onTrafficClear();

    void onMuteChanged(boolean muted);

    /**
     * Overload of onItemStatus taking a visibility flag and a PassageInfo instead of a StatusItem
     * and status int.
     */
    void onItemStatus(boolean visible, PassageInfo passageInfo);

    void onCruiseEnd();

    void onHighwayFacilities(ArrayList<NavHighwayFacility> items);

    /**
     * Pairs a MatchPoint with the RenderParams describing zoom, scale, density, padding and view
     * size.
     */
    void onPassingInfo(String tag, MatchPoint item, RenderParams renderParams);

    void onDriverYaw(DriverYawReason driverYawReason);

    void onSoundEnabled(boolean enabled);

    void onArrivedRemove();

    void onSpeedInfo(NavSpeedInfo speedInfo);

    void onAutoZoomChanged(boolean auto);

    void onSpeedChanged(int speed);

    void onMapReady();

    void onMapMatchReset();

    void onTrafficEnabled(boolean enabled);

    /**
     * Lane callbacks onLaneInfo, onLaneUpdated (with a tag) and onLaneSelected (with an index) all
     * carry a LaneDescriptor.
     */
    void onLaneUpdated(String tag, LaneDescriptor lane);

    void onMarkerClicked(GeoPoint2 marker);

    void onLostVoice(NavLostVoicesInfo voicesInfo);

    void onRouteIdChanged(int type, String routeId);

    void onServiceAreas(ArrayList<NavHighwayFacility> items);

    /**
     * Both name and icon may be null.
     */
    void onBannerShown(@Nullable String name, @Nullable Drawable icon);

    void onTrafficPrepare();

    void onStreetView(StreetViewOfDest viewInfo);

    void onNavFinish();

    /**
     * A routeId, an index and a times array arrive together. The interface states no relation
     * between them, so an implementation should check index against times.length before using it
     * as a position.
     */
    void onTimesUpdated(String routeId, int index, long[] times);

    void onTextUpdated(String text, int type);

    void onDistanceChanged(long distance);

    void onExploreCameraEvent(ArrayList<CameraDescriptor> cameras);

    void onRouteUpdated(long id, String routeId);

    void onHighlightRoute(boolean highlighted, RouteDescriptor route);

    void onTrafficIndexes(ArrayList<Integer> idxs, ArrayList<Integer> pos);

    void onTunnelLeave();

    void onRouteOptions(List<RouteDescriptor> routes);

    void onOverviewChanged(boolean showAll);

    void onTrafficCause(TrafficCauseInfo causeInfo);

    void onOfflineStart();

    /**
     * The only method that returns a value; NavEventAdapter returns 0 for it.
     */
    int onAcceptResult(ResultCode procId);

    void onTunnelEnter();

    void onSegmentIndexes(String routeId, ArrayList<Integer> indexes, ArrayList<Integer> roads);

    void onLaneSelected(int index, LaneDescriptor lane);

    void onLaneIndex(int index);

    void onTrafficSectionUpdated(int index, NavTrafficSection trafficSection);

    void onSetTrafficEvent(List<Long> traffic);

    void onRerouteDone();

    void onTunnel(boolean isTunnel);

    void onNameChanged(String name, String oldName);

    void onGpsStateChanged(boolean enabled);

    void onCodeReceived(String code, int type);

    void onNaviModeChanged();

    void onNoParkEvent(NoParkEvent parkEvent);

    void onRouteStart();

    void onCameraPassed(CameraDescriptor camera);

    void onOfflineEnd();

    void onNoticeText(String text, int type);

    void onNavRestart();

    void onCameraTagUpdated(String tag, ArrayList<CameraDescriptor> cameras);

    /**
     * Takes a List, while onCameraTagUpdated and onExploreCameraEvent take an ArrayList. An
     * implementation must match each declared type exactly.
     */
    void onCameraListUpdated(boolean support, int timeout, List<CameraDescriptor> cameras);

    void onCameraAhead(CameraEvent cameraEvent);

    void onBubbleClick(@NonNull ClickBlockBubbleParam param);

    void onNavResultReceived(etenwtheodwrtethryndupfyqzvug_2 navResult);

    void onRouteNotFound();

    void onRouteSelected(RouteDescriptor route, boolean selected);

    void onIconShown(String tag, Drawable icon, int pos);

    void onTrafficResult(NavigationTrafficResult result);

    void onTrafficTag(String tag);

    void onRouteRequestDone(RouteRequest request);

    /**
     * data arrives as raw bytes paired with a type string. How data and addType are interpreted
     * belongs to the implementation.
     */
    void onExtendDataReceived(String type, byte[] data, boolean addType);
}
