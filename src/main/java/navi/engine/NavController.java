/*
 * Declares the contract between the app and the navigation engine. Routes are addressed by long
 * route ids across many getters and setters, and RouteState and NavigationPlanDescriptor values
 * carry the last, current, selected and planned routes. Callers register an EngineCallback,
 * listeners, route downloaders and a location source to receive events and data. The remaining
 * methods cover guidance updates, traffic, voice prompts, display modes and starting and stopping
 * navigation.
 */
package navi.engine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.AttachResult;
import com.didi.hawiinav.core.engine.car.EngineParam;
import com.didi.hawiinav.core.enlarge.EnlargeHelper;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;
import com.didi.navi.outer.json.NavJsonItem;
import com.didi.navi.outer.json.NavJsonResult;
import com.didi.navi.outer.json.RouteDownloader;
import request.NaviFlag;
import guidance.ApiVersion;
import app.navi.LocationSource;
import w9.MatchedRouteInfo;
import app.guide.ResultCode;
import app.navi.LocationInfo;
import app.navi.NavEventListener;
import navigation.NaviDataListener;
import navigation.OrderInfo;
import navigation.RouteTraffic;
import navigation.SpeedListener;
import app.navi.TtsListener;
import route.RouteState;
import traffic.TrafficStatus;
import traffic.RemainTraffic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NavController {
    /**
     * Takes a single route id, whereas clearRoutes, reset and clearCache take no arguments.
     */
    void clearRoute(long routeId);

    void setAutoTrack(boolean auto);

    List<Long> getRouteIds();

    void reportEvent(int event, String msg, int code);

    void onResultCode(ResultCode result);

    void setRouteSource(int source);

    void setJsonItems(List<NavJsonItem> items);

    void addJsonItem(NavJsonItem item, long routeId);

    /**
     * The map is keyed by route id. getAttachResult takes the same kind of id and returns a single
     * AttachResult.
     */
    HashMap<Long, AttachResult> getAttachResults();

    String encodeData(byte[] data, long id);

    /**
     * Plans go in as NavigationPlanDescriptor values and come back either by route id through
     * getPlan or as a list through getPlans.
     */
    void applyPlan(NavigationPlanDescriptor plan, boolean immediate);

    RouteState getLastRoute();

    void setSegmentIndexes(int[] indexes);

    /**
     * The callback receives CarEngine.RouteEvent values through its single onRouteEvent method.
     */
    void setEngineCallback(EngineCallback engineCallback);

    void setLocationSource(LocationSource locationSource);

    /**
     * Unlike the other methods, this name starts with a capital letter, so callers and
     * implementers must keep this exact spelling.
     */
    void SwitchToRoadType(int roadType, int mode);

    NavigationPlanDescriptor getPlan(long routeId);

    void arriveDestination();

    int getRouteIndex(long routeId);

    long getCurrentRouteId();

    void closeCurrentMJO();

    /**
     * getLastRoute, getCurrentRoute, getSelectedRoute, setCurrentRoute, advance and
     * getRouteIndexOf all take or return this same RouteState type.
     */
    void updateRouteState(RouteState state, int startIndex);

    List<NavigationPlanDescriptor> getPlans();

    ApiVersion.Header getHeader();

    List<LatLng> getRoutePoints();

    boolean isNavigating();

    void setEngineParam(EngineParam engineParam);

    void setNaviDataListener(NaviDataListener listener);

    void setRouteTags(long routeId, List<RouteTagKey> tagKeys);

    String getRouteName(long routeId);

    int getTurnType(int turnIndex);

    void clearCache();

    int getSegmentStatus(long routeId, int segmentIndex);

    String getRouteTitle(long routeId);

    boolean isRouteValid(long routeId);

    void setOption(int option, Object value);

    RGGPSPoint_t getGpsPoint(long routeId);

    void setMode(int mode);

    void setRouteTrafficPoints(long routeId, List<TrafficEventRoutePoint> trafficEventRoutePoints);

    void setJsonEntries(List<NavJsonResult.Entry> entries);

    ApiVersion.Status getStatus();

    void updateRange(LatLng startLatLng, LatLng endLatLng, int segmentIndex, double progress, int[] turns);

    /**
     * The result may be null even for a non-null turn id, so callers must check it, as they must
     * for getRemainTrafficInfo.
     */
    @Nullable
    EnlargeHelper.Picture getEnlargePicture(@NonNull String turnId, boolean isDarkMode);

    void setRouteFlags(long routeId, boolean isMainRoute, boolean isSelected);

    void setNaviContext(String context);

    void updateGuide(int type, double side, LatLng latLng, int index, double progress, LatLng latLng2, int[] turns);

    void setAvoidTolls(boolean tollsFlag);

    int getPriority(long routeId);

    boolean advance(RouteState routeState, boolean nextStep, int mode);

    void clearRoutes();

    void setOnlinePageFollowState(boolean enable);

    void setNaviScene(int scene);

    int getDistance(LatLng fromLatLng, LatLng toLatLng);

    void setRouteKey(String key);

    void resetTraffic();

    ApiVersion.Mode getMode(long routeId);

    int getRouteLevel(long routeId);

    ApiVersion.Range getRange(LatLng lngStart, LatLng lngEnd, LatLng latLngStart, LatLng latLngEnd);

    void setDebugMode(boolean debug);

    void stopSession();

    long getNaviId();

    /**
     * setDayNight also takes a boolean but returns one, while this setter returns nothing.
     */
    void setNightMode(boolean isNightMode);

    long getLastRouteId();

    String getRouteDesc(long routeId);

    List<ApiVersion.NavIndex> getNavIndexes(long routeId);

    String getRouteTag(long routeId);

    boolean isReady();

    ApiVersion.Status getStatusInfo();

    String getRouteVersion();

    void reset();

    List<ApiVersion.RouteSegment> getSegments(long routeId);

    int getRouteCount();

    String getRouteLabel(long routeId);

    void setCurrentRoute(RouteState route);

    long getRequestId();

    List<Long> getAllRouteIds();

    Context getContext();

    RouteState getCurrentRoute();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int playType);

    String getNaviContext();

    long getNaviDestinationId();

    NaviFlag getNaviFlag();

    int getRecentlyPassedIndex();

    @Nullable
    RemainTraffic getRemainTrafficInfo(int distance);

    RouteDownloader getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    boolean isInitialized();

    int calcRouteIndex(long routeId, int index, int[] first, int[] second);

    /**
     * Listeners of this type are added here and removed through removeNavListener. The speed, TTS
     * and data listeners each have a single setter instead.
     */
    void addNavListener(NavEventListener listener);

    RouteTraffic.Info getRouteTraffic(long routeId);

    String getStatusText();

    int getLaneCount(int laneIndex);

    int getRouteIndexOf(RouteState routeState);

    void navPushData(int event, String data);

    /**
     * Following the usual Java array convention, offset and length select the slice of data to
     * use, and type is passed alongside it.
     */
    void feedData(byte[] data, int offset, int length, int type);

    void onDestroy();

    void onLocationChanged(LocationInfo locationInfo, int status, String provider);

    int getSegmentCount(long routeId);

    boolean playMannalVoice();

    long getRouteLength(long routeId);

    int getRouteType(long routeId);

    String getEngineInfo();

    void sendActionToNG(int flag);

    void setCrossingEnlargePictureEnable(boolean enable);

    boolean setDayNight(boolean isDayNight);

    void setDebug(boolean debug);

    /**
     * setRouteDownloader takes the same RouteDownloader type, and getRouteDownloader returns one.
     */
    void setDefaultRouteDownloader(RouteDownloader downloader);

    void setDidiDriverPhoneNumber(String phoneNumber);

    void setDidiOrder(OrderInfo order);

    void setDynamicRouteState(boolean enable);

    void setElectriEyesPictureEnable(boolean enable);

    void setKeDaXunFei(boolean enable);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int voiceMode);

    void setNeedIncreasePlayPriority(boolean enabled);

    void setOverSpeedListener(SpeedListener listener);

    void setPassPointNavMode(int mode);

    void setRouteDownloader(RouteDownloader routeDownloader);

    void setSimTickCountCallBack(boolean enable);

    void setTrafficDialogState(long routeId, boolean visible);

    void setTtsListener(TtsListener ttsListener);

    void setVoiceAssistantState(int status);

    void simTickCountIncrease();

    void startNavi();

    void stopNavi();

    AttachResult getAttachResult(long routeId);

    void setTrafficPoints(List<TrafficEventRoutePoint> trafficEventRoutePoints);

    void removeNavListener(NavEventListener listener);

    ArrayList<TrafficStatus> getTrafficStatuses();

    void setDestinationName(String destinationName);

    int getIndexAt(int index, LatLng latLng);

    RouteState getSelectedRoute();

    /** Drops the last prompt of the given kind, so that it is not repeated. */
    void clearLastVoice(int type);

    /** Turns the engine's own navigation tips on or off. */
    void setTipEnabled(boolean enabled);

    /** Plays a prompt of the given kind and priority. */
    void playVoice(int type, String text, int priority);

    /** Stops the prompt that is playing. */
    void stopVoice();
}
