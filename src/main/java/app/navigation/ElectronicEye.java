/*
 * Mutable record for one camera along a guidance route, carrying position, speed, grouping,
 * display and risk attributes as public fields. equals and hashCode use the same six fields, so
 * instances can act as HashMap or HashSet keys while those fields stay unchanged.
 */
package app.navigation;

import com.didi.map.outer.model.LatLng;

/**
 * 向导的电子眼模型
 */
public class ElectronicEye {
    public int index;
    public int distance;
    public int eyeType;
    public int speed;
    public LatLng mapPoint;
    public int weight;
    public int groupId;
    public int bubbleType;
    /**
     * Starts as an empty string, so toString prints no null here unless a caller assigns one.
     */
    public String describe = "";
    public boolean isFlagged = false;
    /**是否是重点电子眼*/
    public boolean isHighRisk = false;
    /** 是否是区间测速电子眼*/
    public boolean isSpeedSection = false;
    /** 警告信息类型*/
    public int riskType = 0;
    /** 警告信息等级*/
    public int riskLevel = 0;
    /**风险电子眼的类型名字*/
    public String riskTypeName = "";

    @Override
    public boolean equals(Object o) {
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof ElectronicEye)) {
            return false;
        }

        ElectronicEye other = (ElectronicEye) o;
        // index, distance, weight, describe, isFlagged, isSpeedSection and the risk fields are
        // ignored, so two eyes at the same point that differ only in distance compare equal.
        return this.bubbleType == other.bubbleType &&
                this.groupId == other.groupId &&
                this.eyeType == other.eyeType &&
                this.speed == other.speed &&
                (this.mapPoint == null ? other.mapPoint == null : this.mapPoint.equals(other.mapPoint)) &&
                this.isHighRisk == other.isHighRisk ;
    }

    @Override
    public int hashCode() {
        // Folds the equals fields with multiplier 31; for example bubbleType 1, groupId 2, other
        // ints 0, a null point and not high risk give 30476193.
        int result = bubbleType;
        result = 31 * result + groupId;
        result = 31 * result + eyeType;
        result = 31 * result + speed;
        result = 31 * result + (mapPoint != null ? mapPoint.hashCode() : 0);
        result = 31 * result + (isHighRisk ? 1 : 0);
        return result;
    }


    @Override
    public String toString() {
        return "NavElectronicEye{"
                + "index=" + index
                + ", distance=" + distance
                + ", eyeType=" + eyeType
                + ", speed=" + speed
                + ", mapPoint=" + mapPoint
                + ", weight=" + weight
                + ", groupId=" + groupId
                + ", bubbleType=" + bubbleType
                + ", describe='" + describe
                + ", isHighRisk=" + isHighRisk
                + ", isSpeedSection=" + isSpeedSection
                + ", riskType=" + riskType
                + ", riskLevel=" + riskLevel
                + ", riskTypeName=" + riskTypeName
                + '\'' + '}';
    }
}
