/*
 * Mutable description of one navigation camera entry: int mode and type constants, a location,
 * display flags and a link to a parent descriptor, all held in public fields. equals and hashCode
 * rest only on eyeType, speed, weight and mapPoint, so changing any other field leaves equality
 * and hash-based lookups unaffected. Small predicates classify eyeType and minZoom ranges, and
 * toggleDriven latches the driven flag.
 */
package app.navi;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

/**
 * 导航镜头描述信息。
 */
public class CameraDescriptor {

    public static final int MODE_OFF = 0;

    public static final int MODE_ON = 1;

    public static final int MODE_ALT = 1;

    public static final int MODE_AUTO = 0;

    public static final int MODE_MANUAL = 2;

    public static final int TYPE_FOLLOW = 0x02;

    public static final int TYPE_ROUTE = 0x03;

    public static final int TYPE_OVERVIEW = 0x04;

    public static final int TYPE_NORMAL = 0x01;

    public static final int EYE_ROUTE_START = 500;
    public static final int EYE_ROUTE_MID = 501;
    public static final int EYE_ROUTE_END = 502;

    public int index;

    public int groupId;

    public int weight;

    public int bubbleType;

    @NonNull
    public LatLng mapPoint;

    public int eyeType;

    public int speed;

    public boolean anchorCenter;

    public String fileName = "";

    public boolean isActive = false;

    public boolean isVisible = false;

    public boolean isLocked = false;

    public boolean isDriven = false;

    public String tagText = "";

    public int curDirection;

    public int direction;

    public int minZoom = 0;

    public int extraFlags = 0;

    public String rawName = "";

    public String describe;

    public int distance = -1;

    public CameraDescriptor parent;


    /**
     * Distinct objects are equal only when both have a non-null mapPoint, so two entries with a
     * null mapPoint never match each other, though an object still equals itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this ==other) return true;
        if (!(other instanceof CameraDescriptor)) return false;
        CameraDescriptor es = (CameraDescriptor)other;
        if (es == null) return false;
        if (mapPoint == null || es.mapPoint == null) return false;

        return eyeType == es.eyeType && speed == es.speed
                && weight == es.weight && mapPoint.equals(es.mapPoint);
    }

    /**
     * Uses the same four fields as equals, so equal objects hash alike; for example, eyeType 2,
     * speed 3, weight 4 and a null mapPoint step through 2, 65 and 2019 to give 62589.
     */
    @Override
    public int hashCode() {
        int result = eyeType;
        result = 31 * result + speed;
        result = 31 * result + weight;
        result = 31 * result + (mapPoint == null ? 0 : mapPoint.hashCode());
        return result;
    }

    public boolean isNightEye() {
        return eyeType >= 19 && eyeType <= 23;
    }

    /**
     * Checks minZoom against TYPE_FOLLOW, TYPE_ROUTE and TYPE_OVERVIEW, so minZoom 2, 3 or 4
     * returns true.
     */
    public boolean isSpecialType() {
        return minZoom == TYPE_FOLLOW || minZoom == TYPE_ROUTE || minZoom == TYPE_OVERVIEW;
    }

    /**
     * Covers all three route constants, 500 to 502 inclusive.
     */
    public boolean isRouteEye() {
        return (EYE_ROUTE_START <= eyeType && eyeType <= EYE_ROUTE_END);

    }

    /**
     * Latches: the flag becomes true once minZoom is 1 and nothing here resets it, so minZoom 1
     * followed by minZoom 0 still returns true.
     */
    public boolean toggleDriven() {
        isDriven = (isDriven || (minZoom == 1));
        return isDriven;
    }

    public boolean isEyeRouteEnd() {
        return (EYE_ROUTE_END == eyeType);
    }

    @Override
    public String toString() {
        return "NavigationCameraDescriptor{" +
                "index=" + index +
                ", distance=" + distance +
                ", eyeType=" + eyeType +
                ", speed=" + speed +
                ", mapPoint=" + mapPoint +
                ", weight=" + weight +
                ", anchorCenter=" + anchorCenter +
                ", fileName='" + fileName + '\'' +
                ", groupId=" + groupId +
                ", bubbleType=" + bubbleType +
                ", direction=" + direction +
                ", curDirection=" + curDirection +
                ", describe='" + describe + '\'' +
                '}';
    }
}
