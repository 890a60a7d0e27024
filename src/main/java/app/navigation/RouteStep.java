/*
 * Mutable position within a route step: point index, action length, type, ratio, flag, distance
 * and progress.
 */
package app.navigation;

public class RouteStep {
    public int pointIndex;
    public int actionLength;
    public int type;
    public float ratio;
    public int flag;
    public int pointDistance;
    public double progress;

    /**
     * Copies only pointIndex and actionLength; the other fields keep their values.
     */
    public void copyFrom(RouteStep other) {
        pointIndex = other.pointIndex;
        actionLength = other.actionLength;
    }

    @Override
    public String toString() {
        StringBuilder matchInfo =  new StringBuilder();
        matchInfo.append("[").append("pointIndex:").append(pointIndex).append(",")
                .append("actionLength:").append(actionLength).append("]");
        return matchInfo.toString();
    }
}
