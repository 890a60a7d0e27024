/*
 * Holds one traffic light's countdown record: its position, distance, version, entry and exit link
 * ids, and a list of timed phases. A caller picks the phase covering a given time with findPhase,
 * which asks each LightPhase in list order whether the time falls between its start and end scaled
 * by 60. The nested classes group int constants with source-only marker annotations, and the STATE
 * constants are the values TrafficLightDispatcher keeps in its state field. Equality looks only at
 * time, phases and version.
 */
package com.didi.hawiinav.light;

import com.didi.map.outer.model.LatLng;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

public class TrafficLightCountdownData {

    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_PASSED = 3;
    public static final int STATE_ENDED = 4;

    public int shrink;

    public int distance;

    public int level; //多交路口

    public LatLng location;

    public static class LightStatus {
        public static final int TYPE_0 = 0; //无状态
        public static final int TYPE_1 = 1; //激活
        public static final int TYPE_2 = 2; //需要等待
        public static final int TYPE_3 = 3; //通过

        @Retention(RetentionPolicy.SOURCE)
        public @interface StatusMarker {
        }
    }

    public static class LightSignalType {
        public static final int SIGNAL_0 = 0; //(无)
        public static final int SIGNAL_1 = 1;
        public static final int SIGNAL_2 = 2;
        public static final int SIGNAL_3 = 3; //3(公交灯）

        @Retention(RetentionPolicy.SOURCE)
        public @interface SignalTypeMarker {
        }
    }

    public static class LightFlag {
        public static final int FLAG_0 = 0; //无
        public static final int FLAG_1 = 1; //同向直行方向
        public static final int FLAG_2 = 2; //同向左转方向
        public static final int FLAG_3 = 3; //同向右转方向
        public static final int FLAG_4 = 4; //同向掉头方向
        public static final int FLAG_5 = 5; //同向直左方向
        public static final int FLAG_6 = 6; //同向直右方向
        public static final int FLAG_7 = 7; //同向左右方向
        public static final int FLAG_8 = 8; //对向直行方向
        public static final int FLAG_14 = 14; //对向左右

        @Retention(RetentionPolicy.SOURCE)
        public @interface LightFlagMarker {
        }
    }

    /**
     * Exact match against "1.0"; a null version gives false rather than throwing, because the
     * literal is the receiver of equals.
     */
    public boolean isVersionOne() {
        return "1.0".equals(version);
    }

    public static class LightPhase {

        public int start;

        public int end;

        public int cycle;

        public int green;

        public int red;

        public int yellow;

        public int offset;

        public int level; //多交路口

        /**
         * Both bounds are inclusive here, unlike isInRange, so a time exactly equal to end * 60
         * makes both methods return false.
         */
        public boolean isOutsideRange(int time) {
            return time < start * 60 || time > end * 60;
        }

        /**
         * Half-open range [start * 60, end * 60): with start 480 and end 540, times 28800 through
         * 32399 match and 32400 does not.
         */
        public boolean isInRange(int time) {
            return (start * 60 <= time) && (time < end * 60);
        }

        /**
         * Scales start by 60 and adds offset, e.g. start 480 with offset 15 gives 28815.
         */
        public int getStartTime() {
            return start * 60 + offset;
        }

        /**
         * level is left out of the comparison, and hashCode uses the same seven fields, so equal
         * phases always hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LightPhase that = (LightPhase) o;
            return start == that.start &&
                    end == that.end &&
                    cycle == that.cycle &&
                    green == that.green &&
                    red == that.red &&
                    yellow == that.yellow &&
                    offset == that.offset;
        }

        @Override
        public int hashCode() {
            return Objects.hash(start, end, cycle, green, red, yellow, offset);
        }

        @Override
        public String toString() {
            return "TrafficLightsPhase{" +
                    "start=" + start +
                    ", end=" + end +
                    ", cycle=" + cycle +
                    ", green=" + green +
                    ", red=" + red +
                    ", yellow=" + yellow +
                    ", offset=" + offset +
                    ", L=" + level +
                    '}';
        }
    }

    public int time;

    public List<LightPhase> phases;

    public String version;

    public int special;//是否是公交红绿灯

    public long inLink;
    public long outLink;

    /**
     * Distance, location, shrink, special, level and both link ids are ignored, so two records
     * with the same time, phases and version are equal even at different positions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrafficLightCountdownData data = (TrafficLightCountdownData) o;
        return time == data.time &&
                Objects.equals(phases, data.phases) &&
                Objects.equals(version, data.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, phases, version);
    }

    /**
     * Joins the two link ids with an underscore, e.g. inLink 12 and outLink 34 give "12_34".
     */
    public String getLinkKey() {
        return inLink + "_" + outLink;
    }

    public static final String ROUTE_TAG = "RouteTrafficLight";

    @Override
    public String toString() {
        return "TrafficLightCountdownData{" +
                "T=" + time +
                ", PH=" + phases +
                ", V='" + version + '\'' +
                ", dis=" + distance +
                ", iLink=" + inLink +
                ", oLink=" + outLink +
                ", Shrink=" + shrink +
                ", special=" + special +
                '}';
    }

    /**
     * 根据当前时间,查找命中时间段
     */
    public LightPhase findPhase(final int currentTime) {
        // When ranges overlap, the first match in list order wins; an empty list yields null, and
        // phases must be non-null or the loop throws NullPointerException.
        for (LightPhase phase : phases) {
            if (phase.isInRange(currentTime)) {
                return phase;
            }
        }
        return null;
    }

    //隐藏原因的枚举
    public enum LightHideReasonEnum {
        TrafficLightHideReason_None,
        TrafficLightHideReason_Pass,
        TrafficLightHideReason_Offline,
        TrafficLightHideReason_SwitchRoute,
        TrafficLightHideReason_ExitFullScreenGuide,
        TrafficLightHideReason_EventIdle,
        TrafficLightHideReason_PhaseUpdate
    }

    /**
     * Source retention drops this annotation at compile time, so it only guides tooling and has no
     * effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrafficLightMarker {
    }
}
