/*
 * Tests whether a distance, divided by the screen density from DisplayUtils2, lies within a
 * zoom-dependent radius chosen by a type string. A null context or a negative distance gives
 * false.
 */
package poi;

import android.content.Context;

import app.display.DisplayUtils2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingChecker {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {}

    public static final String SYNC_DEPARTURE_TYPE = "sync_departure_sensing_type";  // 出发点联动感知半径条件
    public static final String DESTINATION_TYPE = "destination_sensing_type";  // 目的地感知半径条件

    public static boolean isWithinSensing(double distance, int zoomLevel, Context context, String type) {
        if (context == null) {  // 校验参数正确性
            return false;
        }
        if (distance < 0) {
            return false;
        }
        // 针对不同条件分开判断
        if (SYNC_DEPARTURE_TYPE.equals(type)) {
            // Only the departure type uses SensingRadius.getDepartureRadius. The destination type
            // and any other or null type use PoiUtils.getSizeRatio, the same test as
            // PoiUtils.isWithinDistance.
            return (distance / DisplayUtils2.getDensity(context)) <= SensingRadius.getDepartureRadius(zoomLevel);
        } else if (DESTINATION_TYPE.equals(type)) {
            return (distance / DisplayUtils2.getDensity(context)) <= PoiUtils.getSizeRatio(zoomLevel);
        } else {
            // 公共的感知半径判定条件
            return (distance / DisplayUtils2.getDensity(context)) <= PoiUtils.getSizeRatio(zoomLevel);
        }
    }


}
