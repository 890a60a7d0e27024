/*
 * Two string keys and a source-retained annotation that lint uses to limit annotated strings to
 * those keys.
 */
package ui.view;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 驿站扩展字段
 */
public class StationExtras {

    public static final String stationEntranceType = "station_entrance_type";

    public static final String departureRecType = "departure_rec_type";

    /**
     * Has no runtime effect; it is retained only in source, for lint checks.
     */
    @StringDef({stationEntranceType, departureRecType})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExtraKeyDef {
    }
}
