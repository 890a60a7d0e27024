/*
 * Holds the outcome of attaching one location to a route as public mutable fields, with no
 * constructor or checks, so callers fill and read the fields directly. toString prints all
 * fourteen fields for logging.
 */
package app.navi;

import com.didi.map.outer.model.LatLng;

/**
 * 自车定位吸附到导航线型之后的结果。
 */
 public class AttachResult {

    // 是否是有效吸附点。
    public boolean isValidAttach;

   public float locationAccuracy;

    /**
     * Object fields such as location and attached start null, and isValidAttach starts false,
     * until a caller sets them.
     */
    public LatLng location;

    public LatLng attached;

    public LatLng originPoint;

    public int segmentIndex;

    public double shapeOffset;

    public int prePointIndex;

    public int orignalPrePointIndex;

    //自车朝向
    public float direction;

    //自车行驶速度
    public float velocity;

    public long localTime;

    public long preProcessTime;

    public long timeStamp;

    /**
     * Output is labelled NavigationAttachResult{...} and lists every field, though not in
     * declaration order.
     */
    @Override
    public String toString() {
        return "NavigationAttachResult{" +
                "isValidAttach=" + isValidAttach +
                ", location=" + location +
                ", attached=" + attached +
                ", originPoint=" + originPoint +
                ", segmentIndex=" + segmentIndex +
                ", shapeOffset=" + shapeOffset +
                ", prePointIndex=" + prePointIndex +
                ", orignalPrePointIndex=" + orignalPrePointIndex +
                ", direction=" + direction +
                ", velocity=" + velocity +
                ", localTime=" + localTime +
                ", preProcessTime=" + preProcessTime +
                ", locationAccuracy=" + locationAccuracy +
                ", timeStamp=" + timeStamp +
                '}';
    }

}
