/*
 * Exposes one route's data: identity, selection, geometry, traffic, tolls, timing, way points and
 * raw extension bytes. setRouteCallback attaches a RoutePointsProvider. Instances reach listeners
 * as the segments list of NavEventListener.onRouteSegments.
 */
package app.navi;

import androidx.annotation.Nullable;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import section.RouteSection;
import section.RouteSegment;
import traffic.TrafficStatus;

import java.util.ArrayList;
import java.util.List;

public interface RouteInfo {

    /**
     * The only setter here; every other method is a getter or an is-query.
     */
    void setRouteCallback(RoutePointsProvider callback);

    boolean isReversed();

    int getRouteIndex();

    boolean isSelected();

    int getWarningLevel();

    int getRouteType();

    boolean isAvoidTolls();

    int getTollCount();

    boolean isLimited();

    int getDirectionCode();

    ArrayList<Integer> getIndexes();

    List<String> getTags();

    String getRoadName();

    String getLabel();

    String getSignName();

    String getDisplayName();

    /**
     * getTotalLength, getDistance and getDuration return long, while getTime returns int. Keep the
     * types in mind when mixing these values.
     */
    long getTotalLength();

    String getRouteId();

    List<LatLng> getRoutePoints();

    String getAvoidEventId();

    LatLng getStartPoint();

    int getTime();

    @Nullable
    RouteSegment getCurrentSegment();

    ArrayList<RouteSection> getTrafficItems();

    @Nullable
    List<ClickBlockBubbleParam> getBubbles();

    List<TrafficStatus> getTrafficStatus();

    ArrayList<LatLng> getShapePoints();

    int getPassedCount();

    LatLng getEndPoint();

    /**
     * Maps an index to a segment index. This interface does not fix the valid range of index.
     */
    int getSegmentIndexAt(int index);

    int getSpeedLimit();

    /**
     * Indexed form of getRouteStatus; both return LocationCallbacks.NaviProgress.
     */
    LocationCallbacks.NaviProgress getRouteStatusAt(int index);

    String getRouteTag();

    /**
     * Returns raw bytes, as getExtendData does. Their layout is defined outside this interface.
     */
    byte[] getTrafficEvent();

    LatLng getCenter();

    String getDescription();

    String getAreaCode();

    LineStatus getLineStatus();

    List<RouteSectionWithName> getSections();

    LocationCallbacks.NaviProgress getRouteStatus();

    ArrayList<RouteSection> getSectionList();

    long getDistance();

    String getIconUrl();

    List<NavigationNodeDescriptor> getWayPoints();

    byte[] getExtendData();

    @Nullable
    FutureTrafficDescriptor getFutureTraffic();

    List<RouteIntersectionInfo> getIntersections();

    long getDuration();

    LatLng getMidPoint();
}
