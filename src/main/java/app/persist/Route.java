/*
 * Holds the data for one navigation route and tracks travel along its ordered pass points through
 * a Progress object. That Progress object is built from this route in the constructor and keeps
 * the current position in progress.index. addPassPoint and addPassPoints append points and also
 * store per-point section timing in progress.sectionInfos, keyed by point name.
 * moveToNextPassPoint, tryMoveTo, jumpTo and advanceTo then move progress forward, and
 * getCurrentIndex reads progress.index back into the pass point list. Equality depends on version,
 * limit, minutes, routeName, the last and current step markers, and every element of pathPoints.
 */
package app.persist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.ObjectUtil;
import com.didi.hawiinav.common.utils.NavSwitches;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.core.model.DriverYawReason;
import com.didi.navi.outer.navigation.DriverDistanceInfo;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import cache.Cache;
import navroute.RoutePoint;
import section.RouteSection;
import section.TrafficEvent;
import storage.Persistable;
import traffic.TrafficStatus;

public class Route implements Persistable {

    public static final int MAX_LEVEL = 4;


    public static final String FUTURE_TAG_EXPECT_TIME_KEY = "future_traffic_tag_expect_time";

    public static final int MODE_FAST = 1;

    public static final int MODE_NONE = 0;

    public static final int MODE_SAVE = 2;


    public static final int KIND_FIRST = 1;
    public int sourceType;
    public int targetType;

    public int version = 1;


    public int totalLength;
    public String shortName;
    public String routeName = "";
    public String displayName;
    public String futureTrafficTag;
    public String futureTrafficTagEta;
    public LatLng futureTrafficPos;
    public String futureTrafficToast;
    public String notice;
    public String label;
    public String tag;
    public String hint;
    public String title;
    public byte[] imageData;
    public byte[] signature;
    public long createdTime;
    public long updatedTime;
    public List<PassPoint> passPoints = new ArrayList<>();
    public List<LatLng> geometry = new ArrayList<>();
    public boolean highlighted;
    public int priority;
    public byte[] payload;
    public byte[] extraBytes;
    public boolean isNavigating;
    public boolean isFinished;
    public int cost;
    public int trafficLevel = -1;
    public int direction;
    public int strategy;
    public int percent = -1;
    public LatLng endPoint;
    public LatLng startPoint;
    public RoutePoint lastStep;
    public RoutePoint currentStep;
    public Cache cache;
    public Checkpoint listener;
    public int currentIndex = 0;
    public int lastIndex = 0;
    @NonNull
    public final Progress progress;
    public boolean reRouting;
    public int focusIndex = -1;
    public int selectedIndex = -1;
    public LatLng center = null;
    public ArrayList<Integer> indexes = new ArrayList<>();
    @Nullable
    public ArrayList<ClickBlockBubbleParam> blockBubbles;
    @Nullable
    public ArrayList<ReasonForUnreasonableRouteIconParam> unreasonableIcons;
    public ArrayList<RouteSection> tagList;
    /**
     * The field is final, so the list reference never changes and only its contents do. equals
     * compares this list element by element, but the deprecated getPathPoints does not read it.
     */
    public final ArrayList<LatLng> pathPoints = new ArrayList<>();
    public List<RouteSectionWithName> sections = new ArrayList<>();
    public Collection<RouteSectionWithName> sectionSet = new HashSet<>();
    public List<LatLng> routePoints = new ArrayList<>();
    public ArrayList<TrafficStatus> steps = new ArrayList<>();
    public String description = "";
    public List<RouteIntersectionInfo> intersections = new ArrayList<>();
    public DriverDistanceInfo driverDistance = new DriverDistanceInfo();
    @Nullable
    public TrafficEvent trafficEvent;
    @Nullable
    public DriverYawReason yawReason;
    public ArrayList<RouteSection> routeNames;
    public final int defaultWeight = 101;
    public final int minutes;
    public final int limit;
    public Object userData;

    public ArrayList<Long> timestamps = new ArrayList<>();

    /**
     * minutes and limit are assigned before Progress is built from this, so the Progress
     * constructor can already read both final values. addPassPoints also uses them as the section
     * defaults for every non-null point it adds.
     */
    public Route(int minutes, int limit) {
        this.minutes = minutes;
        this.limit = limit;
        progress = new Progress(this);
    }

    @Deprecated
    public ArrayList<LatLng> getPathPoints() {
        // Builds a new list with one entry per element of steps, in the same order, taken from
        // each step's location. Changing the returned list does not change steps or pathPoints.
        ArrayList<LatLng> points = new ArrayList<LatLng>();
        for (TrafficStatus step : steps) {
            points.add(step.location);
        }
        return points;
    }

    public int getCurrentIndex() {
        // An index of -1 means there is no current pass point. Otherwise the result is the index
        // field stored inside the selected PassPoint, not its position in the list.
        if (-1 == progress.index) {
            return -1;
        } else {
            return passPoints.get(progress.index).index;
        }
    }

    public PassPoint getPassPoint(int index) {
        // An index that is negative or at least size() returns null instead of throwing. With
        // three points, for example, 3 gives null and 2 gives the last point.
        if (index >= 0 && index < passPoints.size()) {
            return passPoints.get(index);
        } else {
            return null;
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Nullable
    public String getNameById(int id) {

        // A null or empty tagList and an id with no match all return null. If several sections
        // share an id, the first one in list order wins.
        if (tagList != null && tagList.size() > 0) {
            for (RouteSection routeSection : tagList) {
                if (routeSection.id == id) {
                    return routeSection.name;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-Route argument goes to Object.equals, which compares identity, so these
        // inputs always give false.
        if (null != obj && obj instanceof Route) {
            Route route = (Route) obj;
            if (route.version == this.version && route.limit == this.limit) {
                if (ObjectUtil.isEqual(route.routeName, this.routeName) && ObjectUtil.isEqual(route.lastStep, this.lastStep)
                        && ObjectUtil.isEqual(route.currentStep, this.currentStep)) {
                    // The sizes are checked first so the loop can index both lists with the same
                    // i. The first unequal pair makes the method return false straight away.
                    if (route.minutes == this.minutes && route.pathPoints.size() == this.pathPoints.size()) {
                        for (int i = 0; i < route.pathPoints.size(); ++i) {
                            if (!ObjectUtil.isEqual(route.pathPoints.get(i), this.pathPoints.get(i))) {
                                return false;
                            }
                        }

                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return super.equals(obj);
        }
    }

    public Cache getCache() {
        return cache;
    }

    public void jumpTo(int index) {
        progress.jumpTo(index);
    }

    /**
     * 前进到下一个途经点: 返回2表示已移到下一个途经点, 1表示越过了最后一个途经点, 0表示无法前进
     */
    public int moveToNextPassPoint() {
        // Worked example with three pass points. At index 1, the index moves to 2 and the method
        // returns 2. At index 2, the index moves to 3 and the method returns 1. At index 3,
        // nothing changes and the method returns 0.
        if (progress.index + 1 < passPoints.size()) {
            this.progress.index++;
            this.progress.moveTo(this.progress.index, Integer.MIN_VALUE, Integer.MIN_VALUE);
            return 2;
        } else if (progress.index + 1 == passPoints.size()) {
            this.progress.index++;
            this.progress.advance(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return 1;
        } else {
            HWLog.log(1, "Route", "can\'t set passpoint because " + progress.index + ", while passpoint.size=" + passPoints.size());
            return 0;
        }
    }

    public String getTag() {
        return tag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDirection() {
        return direction;
    }

    public void setLastStep(RoutePoint lastStep) {
        this.lastStep = lastStep;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setPercent(double value) {
        // The cast truncates toward zero. For example, 0.456 gives 45.6 and is stored as 45, while
        // 1.0 gives 100.
        this.percent = (int) (value * 100);
    }

    public RoutePoint getLastStep() {
        return this.lastStep;
    }

    public String getLabel() {
        return this.label;
    }

    public void addPassPoint(PassPoint point, int sectionMinutes, int sectionLimit) {
        // A null point is ignored entirely. sectionMinutes is stored as seconds, so 5 becomes 300.
        // A second point with the same name replaces the earlier sectionInfos entry, although both
        // points stay in the list.
        if (point != null) {
            this.passPoints.add(point);
            this.progress.sectionInfos.put(point.name, new Progress.SectionInfoData(point.name, sectionMinutes * 60, sectionLimit));
        }
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public String getDescription() {
        return description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }



    @Override
    public void writeTo(DataOutputStream stream) throws Exception {

    }

    @Override
    public void readFrom(DataInputStream stream) throws Exception {

    }




    public boolean tryMoveTo(int index, int first, int second) {
        // Only forward moves are passed to progress. A target equal to or below the current pass
        // point index returns false without touching progress.
        return index > this.getCurrentPassPointIndex() ? progress.moveTo(index, first, second) : false;
    }

    @NonNull
    public List<PassPoint> getPassPoints() {
        return passPoints;
    }

    public String getNotice() {
        return notice;
    }

    public int getCurrentPassPointIndex() {
        return this.progress.index;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void readFromWithFlag(DataInputStream stream, boolean b) throws Exception {

    }


    public LineStatus getLineStatus() {
        // Returns null when steps is null or empty. Otherwise it makes one LineStatus item per
        // step, in step order.
        if (steps != null && !steps.isEmpty()) {
            LineStatus lineStatus = new LineStatus();
            for (TrafficStatus step : steps) {
                lineStatus.items.add(
                        new LineStatus.Item(step.status, step.color, step.speed,
                                step.distance, step.name)
                );
            }
            return lineStatus;
        }
        return null;
    }

    public RoutePoint getCurrentStep() {
        return this.currentStep;
    }

    public void clearPassPoints() {
        // Clears the list and the progress together, so progress keeps no position or section
        // state for the removed points.
        this.passPoints.clear();
        this.progress.clear();
    }

    @NonNull
    public Progress getProgress() {
        return progress;
    }

    public int getPercent() {
        return percent;
    }

    public void setPassPoints(List<PassPoint> passPoints) {
        // Replaces the list reference with the caller's list, so both share it. sectionInfos and
        // the progress index are not updated to match.
        this.passPoints = passPoints;
    }

    public void setCurrentStep(RoutePoint step) {
        // progress.refresh runs after the assignment, so it sees the new current step.
        this.currentStep = step;
        this.progress.refresh();
    }

    public int getPassPointCount() {
        return passPoints.size();
    }

    public Object getUserData() {
        return userData;
    }

    public void addPassPoints(Collection<PassPoint> points) {
        if (points != null) {
            // Every element is appended, including nulls. Only non-null points get a sectionInfos
            // entry, using the route's own minutes converted to seconds and its limit.
            this.passPoints.addAll(points);
            Iterator<PassPoint> iterator = points.iterator();

            while (iterator.hasNext()) {
                PassPoint point = iterator.next();
                if (point != null) {
                    this.progress.sectionInfos.put(point.name, new Progress.SectionInfoData(point.name, this.minutes * 60, this.limit));
                }
            }

        }
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public boolean advanceTo(int first, int second) {
        return this.progress.advance(first, second);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    @Override
    public void finalize() throws Throwable {
        // The cache is released only when the switch is on. Setting the field to null afterwards
        // stops this method from releasing the same cache twice.
        if (NavSwitches.releaseCacheOnFinalize && cache != null) {
            cache.release();
            cache = null;
        }
        // Calls super.finalize whether or not the cache was released.
        super.finalize();
    }

    /**
     * This is a non-static inner class, so each Checkpoint keeps a reference to a Route. It is
     * created with route.new Checkpoint().
     */
    public class Checkpoint {
        public int timeSeconds;
        public int distance;
        public String name;
        public int index;
    }


    @Override
    public String toString() {
        // The output covers only the four future-traffic fields, so different routes can print
        // identical text.
        return "Route{" +
                "futureTrafficTag='" + futureTrafficTag + '\'' +
                ", futureTrafficPos=" + futureTrafficPos +
                ", futureTrafficTagETA='" + futureTrafficTagEta + '\'' +
                ", futureTrafficToast='" + futureTrafficToast + '\'' +
                '}';
    }

    public static final int STATUS_CLEAR = 0;
    public static final int STATUS_SLOW = 1;
    public static final int STATUS_JAM = 2;
    public static final int STATUS_CLOSED = 3;
    public static final int KIND_SECOND = 2;

}
