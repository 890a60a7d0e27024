/*
 * Wraps a single RouteData and exposes it through the RouteInfo interface, with nearly every
 * getter first checking for a null route and returning a fixed fallback (null, 0, -1, false, "0"
 * or "") in its place. getWayPoints and getRoutePoints hand off to a RoutePointsProvider set
 * through setRouteCallback, unless that provider is null or RouteConfig.proxyMode is disabled; in
 * that case they build fresh lists from the route's coordinates. getFutureTraffic assembles a
 * descriptor from several route fields and can fill a clock-time placeholder in its text. Besides
 * the route, each instance holds a mutable extras map, a route key and a route strategy, which
 * callers set and read in any order. Nested classes read the raw address behind a SWIG void
 * pointer and adapt section-progress data to the NaviProgress callback type.
 */
package navi.engine;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.CheckUtils;
import com.didi.hawiinav.core.engine.car.CarNavData;
import com.didi.hawiinav.swig.SWIGTYPE_p_void;
import com.didi.hawiinav.v2.request.params.RouteStrategy;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.RouteConfig;
import app.navi.RouteInfo;
import app.navi.RoutePointsProvider;
import app.navi.LocationCallbacks;
import app.persist.PassPoint;
import app.persist.RouteData;
import app.persist.SectionHolder;
import section.RouteSection;
import section.RouteSegment;
import traffic.TrafficStatus;

public class NavigationPlanDescriptor implements RouteInfo {
    /**
     * Filled by putExtra and read by getExtra; it is created empty in the constructor, so those
     * calls start from an empty map.
     */
    public Map<String, Object> extras;
    /**
     * Final but may be null, since the constructor accepts null; that is why each getter guards
     * for it before reading route fields.
     */
    public final RouteData    route;
    /**
     * Optional source of way points and route points. When it is non-null and proxy mode isn't
     * disabled, getWayPoints and getRoutePoints delegate to it, and isAvoidTolls reports whether
     * it is set.
     */
    public RoutePointsProvider routeProvider;
    public String routeKey;
    public RouteStrategy routeStrategy;

    /**
     * routeKey and routeStrategy stay null until their setters run.
     */
    public NavigationPlanDescriptor(RouteData route) {
        this.extras = new HashMap<>();
        this.route = route;
        this.routeProvider = null;
    }

    /**
     * Any exception from Integer.valueOf yields def, including null, non-numeric text or a value
     * outside int range; for example "900" gives 900 and "9x" gives def.
     */
    public final int parseIntOrDefault(String str, int def) {
        try {
            return Integer.valueOf(str);
        } catch (Exception unused) {
            return def;
        }
    }

    /**
     * Returns -1 where getDistance would give 0 for a missing route, so callers can tell a missing
     * route from a zero distance.
     */
    public long getDistanceOrDefault() {
        if (this.route == null) {
            return -1;
        }
        return getDistance();
    }

    public String getSourceTag() {
        return "";
    }

    public int getTrafficLevel() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return 0;
        }
        return routeData.trafficLevel;
    }

    @Override
    public int getRouteType() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return 0;
        }
        return routeData.lastIndex;
    }

    @Override
    public ArrayList<RouteSection> getTrafficItems() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.tagList;
    }

    @Override
    public int getSpeedLimit() {
        return 0;
    }

    @Override
    public long getDistance() {
        if (this.route == null) {
            HWLog.log("navsdk", "getDistance route==null");
            return 0;
        }
        StringBuilder message = new StringBuilder().append("getDistance:");
        message.append(this.route.distance);
        HWLog.log("navsdk", message.toString());
        return this.route.distance;
    }

    @Override
    public long getTotalLength() {
        RouteData routeData = this.route;
        if (routeData != null) {
            return routeData.updatedTime;
        }
        return 0;
    }

    @Override
    public int getWarningLevel() {
        throw new RuntimeException();
    }

    @Override
    public List<String> getTags() {
        throw new RuntimeException();
    }

    @Override
    public String getAvoidEventId() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.getLabel();
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public int getTime() {
        RouteData routeData = this.route;
        if (routeData == null) {
            HWLog.log("navsdk", "getTime route==null");
            return 0;
        }
        // time of car engine routes is scaled by 60
        if (routeData.getUserData() != null && (this.route.getUserData() instanceof CarNavData)) {
            StringBuilder message = new StringBuilder().append("getTime:");
            message.append(this.route.timeCost * 60);
            HWLog.log("navsdk", message.toString());
            return this.route.timeCost * 60;
        }
        StringBuilder message2 = new StringBuilder().append("getTime:");
        message2.append(this.route.timeCost);
        HWLog.log("navsdk", message2.toString());
        return this.route.timeCost;
    }

    @Override
    public LatLng getEndPoint() {
        RouteData routeData = this.route;
        if (routeData == null || routeData.getLastStep() == null) {
            return null;
        }
        return new LatLng(this.route.getLastStep().location);
    }

    @Override
    public LatLng getMidPoint() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        if (routeData.midPoint != null) {
            return new LatLng(this.route.midPoint);
        }
        return null;
    }

    @Override
    public List<NavigationNodeDescriptor> getWayPoints() {
        // The local path runs when no provider is set or proxy mode is disabled; otherwise the
        // provider's list is returned as it comes.
        if (this.routeProvider == null || CheckUtils.isDisabled(RouteConfig.proxyMode)) {
            RouteData routeData = this.route;
            if (routeData == null) {
                return null;
            }
            int passPointCount = routeData.getPassPointCount();
            if (passPointCount <= 0) {
                return null;
            }
            ArrayList<LatLng> arrayList2 = this.route.coordinates;
            if (arrayList2 == null) {
                return null;
            }
            int size = arrayList2.size();
            if (size == 0) {
                return null;
            }
            ArrayList<NavigationNodeDescriptor> arrayList3 = new ArrayList<>();
            for (int i = 0; i < passPointCount; i++) {
                PassPoint passPlace = this.route.getPassPoint(i);
                // A pass point is kept only when it is non-null, its inIndex is non-negative and
                // its coordIndex lies inside the coordinate list. With 10 coordinates, coordIndex
                // 10 or -1 is rejected and logged under navpass, while coordIndex 9 with inIndex 0
                // is accepted.
                if (passPlace != null && passPlace.inIndex >= 0 && passPlace.coordIndex < size && passPlace.coordIndex >= 0 ) {
                    NavigationNodeDescriptor navigationNodeDescriptor = new NavigationNodeDescriptor();

                    navigationNodeDescriptor.coordIndex = passPlace.coordIndex;
                    // The position comes from the route's coordinate at coordIndex, not from the
                    // pass point itself.
                    navigationNodeDescriptor.point = new LatLng(arrayList2.get(passPlace.coordIndex));
                    // index is the loop position i. Once an earlier pass point has been skipped,
                    // this differs from the descriptor's position in the returned list.
                    navigationNodeDescriptor.index = i;
                    // Pass points at or before getCurrentPassPointIndex are marked passed; with a
                    // current index of 1, points 0 and 1 are passed and 2 is not.
                    if (i <= this.route.getCurrentPassPointIndex()) {
                        navigationNodeDescriptor.isPassed = true;
                    }
                    navigationNodeDescriptor.passFlag = passPlace.passFlag;
                    navigationNodeDescriptor.passLabel = passPlace.passLabel;
                    navigationNodeDescriptor.passKind = passPlace.passKind;
                    navigationNodeDescriptor.passInfo = passPlace.passInfo;
                    arrayList3.add(navigationNodeDescriptor);
                } else if (passPlace == null) {
                    HWLog.log("navpass", "navpass null");
                } else {
                    HWLog.log("navpass", "passplace in=" + passPlace.inIndex + ",coor=" + passPlace.coordIndex);
                }
            }
            return arrayList3;
        }
        HWLog.log("hw", "NavigationPlanDescriptor getWayPoints proxy");
        return this.routeProvider.getWayPoints();
    }

    @Override
    public byte[] getExtendData() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        // Returns the route's signature array object itself, so writes by a caller are seen
        // through the route.
        return routeData.signature;
    }

    @Override
    public ArrayList<RouteSection> getSectionList() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        // Backed by the route's routeNames list; null without a route.
        return routeData.routeNames;
    }

    @Override
    public List<RouteSectionWithName> getSections() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.sections;
    }


    @Override
    public ArrayList<LatLng> getShapePoints() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        // Returns whatever getCoordinates gives, without the per-point copying and null filtering
        // that getRoutePoints applies to the coordinates field.
        return routeData.getCoordinates();
    }

    @Override
    public String getDescription() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.routeName;
    }

    @Override
    public String getIconUrl() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        // Returns the route's hint text, which is null both when the route is missing and when the
        // hint is unset.
        String str = routeData.hint;
        if (str != null) {
            return str;
        }
        return null;
    }

    public String getNotice() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.getNotice();
    }

    @Override
    public int getTollCount() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return -1;
        }
        return routeData.getCurrentPassPointIndex();
    }

    @Override
    @Nullable
    public List<RouteIntersectionInfo> getIntersections() {
        if (this.route == null) {
            return null;
        }
        return this.route.intersections;
    }

    @Override
    public boolean isReversed() {
        return false;
    }

    @Override
    public List<TrafficStatus> getTrafficStatus() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        // Backed by the route's steps list.
        return routeData.steps;
    }

    @Override
    public ArrayList<Integer> getIndexes() {
        if (this.route == null) {
            return null;
        }
        return this.route.indexes;
    }

    @Override
    public byte[] getTrafficEvent() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        // Returns the route's extraBytes array itself, or null without a route.
        return routeData.extraBytes;
    }

    public boolean isHighlighted() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return false;
        }
        return routeData.highlighted;
    }

    @Override
    public boolean isAvoidTolls() {

        // True whenever a provider is set, through setRouteCallback or the public field; the route
        // is not consulted.
        return this.routeProvider != null;
    }

    @Override
    public LatLng getCenter() {
        // Uses the location of the route's secondary point; null when the route or that point is
        // missing.
        RouteData routeData = this.route;
        if (routeData == null || routeData.getSecondaryPoint() == null) {
            return null;
        }
        return new LatLng(this.route.getSecondaryPoint().location);
    }

    @Override
    public String getRoadName() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return "0";
        }
        return routeData.roadName;
    }

    /**
     * Returns the route's getDescription value; without a route it logs under navsdk and returns
     * an empty string.
     */
    public String getKeyRoadName() {
        RouteData routeData = this.route;
        if (routeData == null) {
            HWLog.log("navsdk", "keyRoadName route==null");
            return "";
        }

        return routeData.getDescription();

    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public int getDirectionCode() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return 0;
        }
        return routeData.getDirection();
    }

    @Override
    public String getLabel() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.getLabel();
    }

    @Override
    public String getDisplayName() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.displayName;
    }

    @Override
    public String getAreaCode() {
        return null;
    }

    /**
     * Reads the same getDirection value as getDirectionCode, but falls back to -1 in place of 0.
     */
    public int getIntersectionIndex() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return -1;
        }
        return routeData.getDirection();
    }

    @Override
    public int getSegmentIndexAt(int i) {
        throw new RuntimeException();
    }

    @Override
    @Nullable
    public RouteSegment getCurrentSegment() {
        RouteData routeData = this.route;
        return routeData != null ? routeData.trafficEvent : null;
    }

    @Override
    public int getPassedCount() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return 0;
        }
        return routeData.getSelectedIndex();
    }

    @Override
    public int getRouteIndex() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return 0;
        }
        return routeData.routeIndex;
    }

    @Override
    public String getRouteId() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return routeData.getTag();
    }

    @Override
    public LocationCallbacks.NaviProgress getRouteStatus() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return new SectionInfoAdapter(routeData.getSectionHolder().getSectionInfo());
    }

    @Override
    public LocationCallbacks.NaviProgress getRouteStatusAt(int passPointIndex) {

        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        return new SectionInfoAdapter(routeData.getSectionHolder().getSectionInfo(passPointIndex));
    }


    @Override
    public LatLng getStartPoint() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        LatLng latLng = routeData.startPoint;
        if (latLng != null) {
            if (isValidLatLng(latLng)) {
                return new LatLng(this.route.startPoint);
            }
            HWLog.log("getInnerRoutePos", "innerRoutePos latlng is (0,0)");
        }
        return null;
    }

    @Override
    public void setRouteCallback(RoutePointsProvider routePointsProvider) {
        StringBuilder message = new StringBuilder().append("NavigationPlanDescriptor setRouteProxy proxy:");
        message.append(routePointsProvider == null);
        HWLog.log("hw", message.toString());
        this.routeProvider = routePointsProvider;
    }

    @Override
    public List<LatLng> getRoutePoints() {
        int i;
        LatLng latLng;
        if (this.routeProvider == null || CheckUtils.isDisabled(RouteConfig.proxyMode)) {
            RouteData routeData = this.route;
            if (routeData == null) {
                return null;
            }
            ArrayList<LatLng> arrayList = routeData.coordinates;
            // The size is stored in i inside the condition and then used as both the list capacity
            // and the loop bound; a null or empty list returns null.
            if (arrayList == null || (i = arrayList.size()) == 0) {
                return null;
            }
            ArrayList<LatLng> arrayList2 = new ArrayList<>(i);

            for (int index=0;index<i;index++) {
                LatLng coord = arrayList.get(index);
                if (coord != null) {
                    latLng = new LatLng(coord);
                    arrayList2.add(latLng);
                }
            }
            return arrayList2;
        }
        HWLog.log("hw", "NavigationPlanDescriptor getRoutePoints proxy");
        return this.routeProvider.getRoutePoints();
    }

    // a point within 0.001 of (0,0) on both axes counts as invalid
    public final boolean isValidLatLng(LatLng latLng) {
        // (0.0009, 0.0009) is invalid, while (0.0009, 0.002) is valid because only one axis is
        // near zero.
        return !(Math.abs(latLng.latitude - 0.0) < 0.001d && Math.abs(latLng.longitude - 0.0) < 0.001d);
    }

    @Override
    public LineStatus getLineStatus() {
        if (this.route == null) {
            return null;
        }
        return this.route.getLineStatus();
    }

    @Override
    public String getSignName() {
        return null;
    }

    /**
     * routeKey and routeStrategy are only stored; within this class only their getters read them.
     */
    public void setRouteKey(String str) {
        this.routeKey = str;
    }

    public String getRouteKey() {
        return this.routeKey;
    }

    public void setRouteStrategy(RouteStrategy foRouteStrategy) {
        this.routeStrategy = foRouteStrategy;
    }

    public RouteStrategy getRouteStrategy() {
        return this.routeStrategy;
    }

    @Override
    public String getRouteTag() {
        RouteData routeData = this.route;
        if (routeData == null) {
            return null;
        }
        // Returns the route's shortName as the tag.
        return routeData.shortName;
    }

    /**
     * A second put with the same key replaces the earlier value; the NonNull annotations are not
     * checked at runtime here.
     */
    public void putExtra(@NonNull String str, @NonNull Object obj) {
        this.extras.put(str, obj);
    }

    /**
     * Returns null for a key that was never put.
     */
    public Object getExtra(@NonNull String str) {
        return this.extras.get(str);
    }

    @Override
    @Nullable
    public FutureTrafficDescriptor getFutureTraffic() {
        if (this.route == null) {
            HWLog.log("hw", "NavigationPlanDescriptor trafficTag failed: route==null");
            return null;
        }
        if (TextUtils.isEmpty(this.route.futureTrafficToast) || TextUtils.isEmpty(this.route.futureTrafficTag) || this.route.futureTrafficPos == null) {
            StringBuilder message = new StringBuilder().append("NavigationPlanDescriptor trafficTag failed:");
            message.append(this.route.futureTrafficToast);
            message.append(" tag:");
            message.append(this.route.futureTrafficTag);
            message.append(" pos:");
            message.append(this.route.futureTrafficPos == null);
            HWLog.log("hw", message.toString());
            return null;
        }
        FutureTrafficDescriptor navigationTrafficTag = new FutureTrafficDescriptor();
        navigationTrafficTag.toastInfo = this.route.futureTrafficToast;
        // The placeholder is replaced only for tag "0" or "1" and only when the toast contains it.
        // The ETA is parsed as seconds, because field 13 is Calendar.SECOND, and added to the
        // current time. For example, at 14:50:00 with ETA "900" the text gets "15:05". An
        // unparsable ETA counts as 0 and gives the current time.
        if (("0".equals(this.route.futureTrafficTag) || "1".equals(this.route.futureTrafficTag)) && this.route.futureTrafficToast.contains("<future_traffic_tag_expect_time>")) {
            int parseIntOrDefault = parseIntOrDefault(this.route.futureTrafficTagEta, 0);
            Calendar instance = Calendar.getInstance();
            instance.add(13, parseIntOrDefault);
            // SimpleDateFormat built this way formats in the default locale and time zone, so the
            // shown time is device-local.
            String format = new SimpleDateFormat("HH:mm").format(instance.getTime());
            navigationTrafficTag.toastInfo = navigationTrafficTag.toastInfo.replace("<future_traffic_tag_expect_time>", format);
        }
        // Position and tag value are copied from the route unchanged; only the toast text may
        // differ from the route's.
        navigationTrafficTag.tagPosition = this.route.futureTrafficPos;
        navigationTrafficTag.tagValue = this.route.futureTrafficTag;
        StringBuilder trafficTag = new StringBuilder().append("trafficTag ");
        trafficTag.append(navigationTrafficTag.toString());
        HWLog.log("hw", trafficTag.toString());
        return navigationTrafficTag;
    }

    /**
     * Captures the native address of a SWIG void-pointer wrapper at construction, through the
     * inherited getCPtr. pointerOf reads that stored value back.
     */
    public static class NativePointerHolder extends SWIGTYPE_p_void {
        public final long cPtr;

        public NativePointerHolder(SWIGTYPE_p_void sWIGTYPE_p_void) {
            this.cPtr = getCPtr(sWIGTYPE_p_void);
        }

        public static long pointerOf(NativePointerHolder nativePointerHolder) {
            return nativePointerHolder.cPtr;
        }


    }


    // returns the native address of the route handle
    @Override
    public long getDuration() {

        // Requires a non-null route with a native handle; a holder object is created only to read
        // the address.
        return NativePointerHolder.pointerOf(new NativePointerHolder(route.getNativeHandle().getHandle()));

    }

    @Nullable
    @Override
    public List<ClickBlockBubbleParam> getBubbles() {
        // Backed by the route's blockBubbles list; null without a route.
        if (route == null) {
            return null;
        }
        return route.blockBubbles;
    }

    /**
     * Each method reads the public info field at call time, so reassigning it changes later
     * results. A null info yields -1 for the counters and the elapsed time and false for
     * isFinished, so callers still get a value when there is no section data.
     */
    public static class SectionInfoAdapter implements LocationCallbacks.NaviProgress {
        public SectionHolder.SectionInfoData info;

        public SectionInfoAdapter(SectionHolder.SectionInfoData data) {
            this.info = data;
        }

        @Override
        public int getCurrentIndex() {
            SectionHolder.SectionInfoData data = this.info;
            if (data == null) {
                return -1;
            } else {
                return data.getCurrentIndex();
            }
        }

        @Override
        public int getTotalCount() {
            SectionHolder.SectionInfoData data = this.info;
            if (data == null) {
                return -1;
            }
            else {
                return data.getTotalCount();
            }
        }

        @Override
        public int getElapsedTime() {
            SectionHolder.SectionInfoData data = this.info;
            if (data == null) {
                return -1;
            }
            else {
                return data.getElapsedTime();
            }
        }

        @Override
        public boolean isFinished() {
            SectionHolder.SectionInfoData data = this.info;
            if (data == null) {
                return false;
            }
            else {
                return data.isFinished();
            }
        }
    }
}
