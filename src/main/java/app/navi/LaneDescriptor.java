/*
 * Mutable value object holding one lane's data, handed to the lane callbacks onLaneInfo,
 * onLaneUpdated and onLaneSelected. Fields are public and set directly, with no checks. toString
 * joins most of them into one comma-separated line.
 */
package app.navi;

import android.graphics.Bitmap;

import com.didi.map.outer.model.LatLng;

public class LaneDescriptor {

    /**
     * Total number of lanes. It is declared first, but toString prints it last, after roadName.
     */
    public int laneCount ;
    /**
     * 车道编号
     */
    public int laneIndex;

    /**
     * 车道类型
     */
    public int laneType;

    /**
     * 车道类型 名称
     */
    public String laneName;

    /**
     * 车道 描述
     */
    public String laneDesc;

    /**
     * 车道系统文案
     */
    public String laneText;

    /**
     * 时效性字段
     */
    public long timestamp;

    /**
     * 车转向箭头
     */
    public int arrowType;

    /**
     * 方向
     */
    public int turnDirection;

    /**
     * 道路名
     */
    public String roadName;

    /**
     * 车道对应经纬度
     */
    public LatLng position = null;

    /**
     * 车道对应icon
     */
    public Bitmap icon = null;

    /**
     * Neither iconUrl nor the icon Bitmap appears in the toString output.
     */
    public String iconUrl;

    @Override
    public String toString() {
        return "NavigationLaneDescriptor{ " + this.laneType + "," + this.position + "," 
                + this.laneName + "," + this.laneText + "," + this.laneDesc + "," 
                + this.arrowType + "," + this.turnDirection + "," + this.timestamp + "," 
                + this.laneIndex + "," + this.roadName
                + "," + this.laneCount
                + "}";
    }
}
