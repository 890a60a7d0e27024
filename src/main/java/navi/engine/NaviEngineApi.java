/*
 * Declares the operations a navigation guidance engine offers to the rest of the app. These cover
 * voice queries keyed by a long voice id, route data keyed by route id, navigation-state updates
 * carrying LatLng positions, playback controls and simulation switches. It has no default methods,
 * so every behavior, threading rule and call order is left to the implementing class.
 */
package navi.engine;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGTemporaryVoiceTypeEnum;
import com.didi.hawiinav.swig.RGTemporaryVoice_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;

import app.navi.NavigationInfo;
import app.persist.RouteSnapshot;

import java.util.List;

import guidance.ApiVersion;
import w9.MatchedRouteInfo;
import traffic.RemainTrafficInfo;

public interface NaviEngineApi {
    /**
     * The voice queries from here on share a long voiceId key; the interface defines no result for
     * an unknown id, so that is up to each implementation.
     */
    int getVoiceLength(long voiceId);

    String getVoicePkgPath();

    boolean setDayNight(boolean night);

    String getNaviLanguage();

    int getVoiceCount();

    int getVoiceIndex(int voiceType);

    String getVoiceUrl(long voiceId);

    String getVoiceKey(long voiceId);

    int getVoicePriority(long voiceId);

    VoiceItem getVoiceItem(long voiceId);

    ApiVersion.VoiceInfo getVoiceInfo(long voiceId);

    List<ApiVersion.VoiceSegment> getVoiceSegments(long voiceId);

    long getCurrentVoiceId();

    ApiVersion.VoiceState getPlayerState();

    String getVoiceName(long voiceId);

    String getVoiceTag(long voiceId);

    ApiVersion.RouteDetail getVoiceCallback();

    /**
     * Both update methods take positions as LatLng, distances as double and the path as a bare int
     * array, whose meaning and length rule are set by the implementation.
     */
    void updateRouteSegment(LatLng GPSPoint, LatLng turnPoint, int expRemain, double remainDistance, int[] path);

    void updateNavigationState(int naviState, double remainDistance, LatLng GPSPoint, int currentBearing, double segmentRemainDistance, LatLng turnPoint, int[] path);

    ApiVersion.SegmentInfo getSegmentInfo(LatLng startPos, LatLng endPos, LatLng currentPos, LatLng GPSPoint);

    void stopPlaying();

    void closeCurrentMJO();

    void setMute(boolean mute);

    void setTemporaryVoiceType(RGTemporaryVoiceTypeEnum type);

    /**
     * Route-level calls: ids come back as a List of Long, while setTrafficEventPoints,
     * setTrafficDialogState and setRouteTags each take a single long routeId.
     */
    List<Long> getAllRouteIds();

    boolean isRouteLoaded();

    void setRouteInfos(List<com.didi.navi.outer.json.etenwtheodwrtethryndupfyqzvug_2.etenwtheodwrtethrynduveektm_2> routeItems);

    void setPaused(boolean paused);

    boolean isVoiceValid(long voiceId);

    void setVoiceVolume(int volume);

    boolean isVoiceReady();

    void setSimSpeed(int speed);

    void setSimulating(boolean value);

    MatchedRouteInfo getMatchedRouteInfo();

    RemainTrafficInfo getRemainTrafficInfo(int offset);

    void setTrafficEventPoints(long routeId, List<TrafficEventRoutePoint> trafficEventRoutePoints);

    void setDynamicRouteState(boolean state);

    int getVoiceDuration(long voiceId);

    void clearVoiceCache();

    ApiVersion.RouteDetail getRouteDetail();

    String getNGVoiceContent(int reserve);

    void simTickCountIncrease();

    long getNaviTime();

    void setTrafficDialogState(long routeId, boolean state);

    void setVoiceStyle(int style);

    void setVoiceAssistantState(int state);

    NavigationInfo.TrafficInfo getVoiceExtra(long voiceId);

    void navPushData(int naviState, String data);

    void attachListener(RouteSnapshot listener, int navWorkType);
    /**
     * bufferId is an int array rather than a single int, so the caller supplies storage that the
     * implementation can write into.
     */
    void fillVoiceBuffer(long voiceId, int[] bufferId);

    long getVoiceStartTime(long voiceId);

    int getVoiceEndOffset(long voiceId);

    int getVoiceType(long voiceId);

    /**
     * gpsAcross and progressUnits are arrays too, so they may be read or filled in place alongside
     * the int result.
     */
    int computeVoice(long voiceId, int matchIndex, int[] gpsAcross, int[] progressUnits);

    int getBearingDiff(LatLng startPos, LatLng endPos);

    void sendActionToNG(int action);

    int getVoiceOffset(long voiceId, int progress);

    com.didi.hawiinav.core.enlarge.ralvatia_2.EnlargeImage getEnlargeImage(String name, boolean isHightDpi);

    List<ApiVersion.VoiceTrigger> getVoiceTriggers(long voiceId);

    void setVoiceFlags(long voiceId, boolean isActive, boolean isShown);

    float getTurnDistancePercent();

    /**
     * Raw audio arrives as a byte array with int priority, play time and keep values; how these
     * are weighed is left to the implementation.
     */
    void pushAudioData(byte[] bytes, int priority, int playTime, int keep);

    void setVoiceSpeed(int speed);

    void addTemporaryVoice(RGTemporaryVoice_t temporaryVoice);

    boolean playMannalVoice();

    boolean isVoicePlayable(long voiceId, int naviMode);

    void setMp3PkgDirName(String name);

    String getVoiceText(long voiceId);

    RGGPSPoint_t getGpsPoint(long voiceId);

    String getSoundPkgName();

    void setNGVoicePlayMode(int reserved);

    List<VoiceItem> getVoiceItems();

    void setSimTickCountCallBack(boolean enable);

    void setRouteTags(long routeId, List<RouteTagKey> tags);

    int getRouteIndex(int offset);

    long getRouteId();

    List<LatLng> getRoutePoints();
}
