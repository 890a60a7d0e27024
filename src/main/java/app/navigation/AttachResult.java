/*
 * Plain holder for one map-matching outcome: the raw location with its speed, sequence number and
 * timestamps, plus the point it was snapped to on a route and how far away that was. Fields are
 * public and callers fill them; toString reports only the validity flag, both positions,
 * prePointIndex and direction.
 */
package app.navigation;

import com.didi.map.outer.model.LatLng;

public class AttachResult {
    public LatLng location;     //location
    public float direction;     //location's direction
    public double matchScore;
    public long timeMs;

    //Attach Information
    public LatLng attached;         //Attached position
    /**
     * Stays -1 until a caller sets the route point index.
     */
    public int prePointIndex = -1;
    public float attachDistance;        //Attach distance

    // Location information
    public float sourceSpeed;       //Orig speed
    public float confidence;
    public long seqNo;          //location seqNo
    public long updateTime;     //location updateTime
    public LatLng sourcePoint;            //orig location
    public boolean isValidAttach;


    @Override
    public String toString() {
        StringBuilder matchInfo =  new StringBuilder();
        matchInfo.append("[isValidAttach:").append(isValidAttach).append(" location:(").append(location).append("),").append( "attached:(").append(attached).append("),").append(
                "prePointIndex:").append(prePointIndex).append(",").append("direction:").append(direction).append("]");
        return matchInfo.toString();
    }
}
