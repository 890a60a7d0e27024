package app.persist;

import java.util.HashMap;
import java.util.Map;

/**
 * How far a route has come along its pass points. index is the pass point last reached, -1 before
 * the first and the pass point count once the last one is behind. Each pass point's section, keyed
 * by its name, keeps its planned time and limit and when it was reached. Times and distances are
 * Integer.MIN_VALUE when unknown.
 */
public class Progress {
    public final Route route;
    public int index = -1;
    public final Map<String, SectionInfoData> sectionInfos = new HashMap<>();
    public boolean finished;
    public int endTime = Integer.MIN_VALUE;
    public int endDistance = Integer.MIN_VALUE;

    public Progress(Route route) {
        this.route = route;
    }

    /**
     * Moves to the pass point at index and marks its section reached. An index outside the pass
     * points gives false and changes nothing.
     */
    public boolean moveTo(int index, int time, int distance) {
        if (index < 0 || index >= route.passPoints.size()) {
            return false;
        }
        this.index = index;
        PassPoint point = route.passPoints.get(index);
        SectionInfoData info = point == null ? null : sectionInfos.get(point.name);
        if (info != null) {
            info.reach(time, distance);
        }
        return true;
    }

    /**
     * Marks the route's end reached, after the last pass point. False when it already was.
     */
    public boolean advance(int time, int distance) {
        if (finished) {
            return false;
        }
        finished = true;
        endTime = time;
        endDistance = distance;
        return true;
    }

    /**
     * Sets the pass point index without marking anything reached.
     */
    public void jumpTo(int index) {
        this.index = index;
    }

    /**
     * Keeps index within the pass points that the route holds now.
     */
    public void refresh() {
        index = Math.min(index, route.passPoints.size());
    }

    public void clear() {
        index = -1;
        sectionInfos.clear();
        finished = false;
        endTime = Integer.MIN_VALUE;
        endDistance = Integer.MIN_VALUE;
    }

    /**
     * The section that ends at one pass point: its planned time in seconds and its limit, and the
     * time and distance at which it was reached.
     */
    public static class SectionInfoData {
        public final String name;
        public final int timeSeconds;
        public final int limit;
        public boolean reached;
        public int reachedTime = Integer.MIN_VALUE;
        public int reachedDistance = Integer.MIN_VALUE;

        public SectionInfoData(String name, int timeSeconds, int limit) {
            this.name = name;
            this.timeSeconds = timeSeconds;
            this.limit = limit;
        }

        public void reach(int time, int distance) {
            reached = true;
            reachedTime = time;
            reachedDistance = distance;
        }
    }
}
