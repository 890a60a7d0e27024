/*
 * Mutable per-route navigation snapshot made of plain fields with getters and setters, plus three
 * nested value types for estimate text, route sections and lane ranges. Callers fill it piece by
 * piece through the setters. clear() resets only some reference-typed extras and leaves the id,
 * counters, text, nameA, linkIds, lane and timestamp as they were. The fields are public, so the
 * setters are not the only way to write them.
 */
package navroute;

import app.navi.LaneDescriptor;

import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.DynamicRouteListener;

import java.util.ArrayList;

public class NavRouteState {

    /**
     * Survives clear(); it is set and read through setRouteId and getRouteId.
     */
    public String routeId;
    public NavSpeedInfo speedInfo;

    /**
     * Stays -1 until setIndex is called, and clear() does not reset it.
     */
    public int index = -1;
    public String text;
    public String nameA;
    public String nameB;
    /**
     * Stored and returned by reference, so later changes to the caller's array show up here.
     */
    public long[] linkIds;
    public int count;
    public TextInfo textInfo;

    public int distance;

    public boolean flag;
    public LaneInfo lane;
    /**
     * Also starts at -1 and survives clear().
     */
    public long timestamp = -1;

    public int type;
    /**
     * Kept by reference like linkIds; clear() sets it to null rather than emptying the list, so
     * getFacilities can return null.
     */
    public ArrayList<NavHighwayFacility> facilities;
    public int level;
    public LaneDescriptor tag;

    public ParallelRoadInfo parallelRoad;
    public RouteSection section;

    /**
     * Nulls facilities, parallel road, nameB, speed info, tag, text info and section. routeId,
     * index, text, nameA, linkIds, lane and every primitive keep their values, so a caller that
     * reuses an instance must reset those itself.
     */
    public void clear() {
        this.facilities = null;
        this.parallelRoad = null;
        this.nameB = null;
        this.speedInfo = null;
        this.tag = null;
        this.textInfo = null;
        this.section = null;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }

    public void setLinkIds(long[] linkIds) {
        this.linkIds = linkIds;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setLane(LaneInfo laneInfo) {
        this.lane = laneInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFacilities(ArrayList<NavHighwayFacility> facilities) {
        this.facilities = facilities;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTag(LaneDescriptor laneDescriptor) {
        this.tag = laneDescriptor;
    }

    public void setParallelRoad(ParallelRoadInfo parallelRoadInfo) {
        this.parallelRoad = parallelRoadInfo;
    }

    public int getCount() {
        return this.count;
    }

    public int getDistance() {
        return this.distance;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public LaneInfo getLane() {
        return this.lane;
    }

    public int getType() {
        return this.type;
    }

    public ArrayList<NavHighwayFacility> getFacilities() {
        return this.facilities;
    }

    public int getLevel() {
        return this.level;
    }

    public ParallelRoadInfo getParallelRoad() {
        return this.parallelRoad;
    }

    public LaneDescriptor getTag() {
        return this.tag;
    }

    public long[] getLinkIds() {
        return this.linkIds;
    }

    public String getNameA() {
        return this.nameA;
    }

    public String getNameB() {
        return this.nameB;
    }

    public String getText() {
        return this.text;
    }

    public NavSpeedInfo getSpeedInfo() {
        return this.speedInfo;
    }

    public void setSpeedInfo(NavSpeedInfo navSpeedInfo) {
        this.speedInfo = navSpeedInfo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setSection(RouteSection section) {
        this.section = section;
    }

    public RouteSection getSection() {
        return section;
    }

    public void setTextInfo(TextInfo textInfo) {
        this.textInfo = textInfo;
    }

    public TextInfo getTextInfo() {
        return textInfo;
    }

    public int getIndex() {
        return index;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteId() {
        return routeId;
    }

    /**
     * Jam and distance figures for a route estimate; the constructor copies eta, diffEda and
     * diffJamLen out of the listener's TextParam and keeps the param itself as well.
     */
    public static class TextInfo {
        public long estimatedTime;
        public String edaDiff;
        public int jamLengthDiff;
        public int jamLength;
        public int edaLength;
        public DynamicRouteListener.TextParam textParam;
        /**
         * param must be non-null, because its fields are read before it is stored; a null throws
         * NullPointerException.
         */
        public TextInfo(int jamLength, int edaLength, DynamicRouteListener.TextParam param) {
            this.estimatedTime = param.eta;
            this.edaDiff = param.diffEda;
            this.jamLengthDiff = param.diffJamLen;
            this.jamLength = jamLength;
            this.edaLength = edaLength;
            this.textParam = param;
        }
    }

    /**
     * Start time, endpoint names and index of one route section, all set once by the constructor.
     */
    public static class RouteSection {
        public long startTime;
        public String startName;
        public String endName;
        public int sectionIndex;

        public RouteSection(long startTime, String startName, String endName, int sectionIndex) {
            this.startTime = startTime;
            this.startName = startName;
            this.endName = endName;
            this.sectionIndex = sectionIndex;
        }
    }

    /**
     * A lane count with a start and end index and a left-only flag; the constructor does not check
     * how the two indices are ordered.
     */
    public static class LaneInfo {
        public int laneCount;
        public boolean leftOnly;
        public int startIndex;
        public int endIndex;

        public LaneInfo(int laneCount, boolean leftOnly, int startIndex, int endIndex) {
            this.laneCount = laneCount;
            this.leftOnly = leftOnly;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }

}
