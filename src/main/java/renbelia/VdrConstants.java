/*
 * Shared constants: integer flags, levels and time spans, string keys for configuration values,
 * service addresses, and three mutable static booleans. Several names hold equal values but are
 * separate constants.
 */
package renbelia;

public class VdrConstants {
    /**
     * On and off as integers, 1 and 0.
     */
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;

    public static final String GPS_SOURCE_KEY = "didi_gps_source";

    public static final int LEVEL_13 = 13;
    public static final int LEVEL_14 = 14;

    /**
     * 10 × 60 × 1000 = 600000 milliseconds.
     */
    public static final int TIMEOUT_10_MIN_MS = 10 * 60 * 1000;

    public static final int ONE_E = 1;
    public static final int MINUS_ONE_A = -1;

    public static final String DELAY_TIME_KEY = "delay_time";
    public static final String MAP_LOC_DUID_ESKF_EXPERIMENT_KEY = "map_loc_duid_locsdk_use_eskf_experiment";
    public static final String LOC_ESKF_GROUP_KEY = "loc_eskf_group";
    /**
     * Same string as LOC_ESKF_GROUP_KEY, so both names give one key.
     */
    public static final String LOC_ESKF_GROUP_ALT_KEY = "loc_eskf_group";
    public static final String VDR_SENSOR_SAMPLE_KEY = "loc_sdk_vdr_sensor_sample";

    /**
     * The lettered ZERO, ONE, TWO and MINUS_ONE names are distinct constants with equal values.
     * Editing one leaves the others unchanged.
     */
    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final String LOST_GPS_ENABLE_KEY = "lost_gps_enable";
    public static final int ONE_A = 1;
    public static final String GNSS_STATUS_ENABLE_KEY = "gnss_status_enable";

    public static final int ZERO_C = 0;
    public static final String SENSOR_DELAY_KEY = "sensor_delay";
    public static final String NMEA_GGA_HDOP_KEY = "didi_nmea_gga_hdop";
    public static final String GNSS_ENABLE_KEY = "gnss_enable";
    public static final String FIX_SATELLITE_NUM_KEY = "didi_fix_satellite_num";
    public static final String VDR_CHANGE_GPS_BEARING_KEY = "vdr_change_gps_bearing";
    public static final String WIFI_CELL_COLLECTION_URL = "https://locstorage.map.vendor.example/map/loc/wificell/collection";
    public static final String NAV_RG_MAX_SIZE_KEY = "nav_rg_max_size";
    public static final String SIGNAL_LEVEL_KEY = "didi_signal_level";
    public static final int TWO_A = 2;
    /**
     * Not final and never assigned here, so it starts false and can be changed at run time.
     */
    public static boolean VDR_FLAG_A;
    /**
     * 2 × 60 × 60 = 7200 seconds, and ONE_HOUR_S is 3600 seconds. Both are in seconds, unlike
     * TIMEOUT_10_MIN_MS, which is in milliseconds.
     */
    public static final int TWO_HOURS_S = 2 * 60 * 60;
    public static final int ONE_HOUR_S = 60 * 60;
    public static final String SAMPLE_TIME_KEY = "sample_time";

    public static final int ZERO_D = 0;
    public static final String MAP_LOC_DUID_SFC_ESKF_KEY = "map_loc_duid_sfc_locsdk_use_eskf_experiment";
    public static final String NMEA_ENABLE_KEY = "nmea_enable";
    public static final int ZERO_E = 0;
    public static final int ZERO_F = 0;
    public static final String SFC_MAP_DRIVE2_KEY = "sfc_map_drive2";
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    public static final String GNSS_DATA_BASE_URL = "https://cdn.vendor.example/static/gnss_data/";
    public static final int MINUS_ONE_C = -1;
    public static final int ZERO_G = 0;
    public static final String ORDER_TRACE_STRATEGY_KEY = "order_trace_strategy";
    /**
     * Mutable like VDR_FLAG_A, default false.
     */
    public static boolean VDR_FLAG_B;
    /**
     * No unit is given for TEN_THOUSAND, FIVE_THOUSAND, TWENTY_THOUSAND or THREE_THOUSAND. Check
     * each use before changing one.
     */
    public static final int TEN_THOUSAND = 10000;
    /**
     * Equal to GROUP_ALT_KEY; SAMPLE_TIME_KEY and SAMPLE_TIME_ALT_KEY are likewise equal.
     */
    public static final String GROUP_KEY = "group";
    public static final int TWO_B = 2;
    /**
     * Same path as WIFI_CELL_COLLECTION_URL on a different host.
     */
    public static final String WIFI_CELL_COLLECTION_URL_ALT = "https://locstorage-map.saas.example/map/loc/wificell/collection";
    public static final int ZERO_H = 0;
    public static final int FIVE_THOUSAND = 5000;
    public static final int TWENTY_THOUSAND = 20000;
    public static final String FILTER_INVALID_LOC_KEY = "renbelia_filter_invalid_loc";
    public static final int ONE_B = 1;
    public static final int ONE_C = 1;
    public static final String SAMPLE_TIME_ALT_KEY = "sample_time";
    public static final int ZERO_I = 0;
    public static final int LEVEL_15 = 15;
    public static final String ESKF_OMEGA_UPLOAD_KEY = "eskf_omega_upload_control";
    public static final String SAMPLE_KEY = "sample";
    public static final int ZERO_J = 0;
    public static final int MINUS_ONE_B = -1;
    public static final String ESKF_DEVICE_TYPE_KEY = "eskf_device_type_version_control";
    public static final String DEVICE_TYPE_KEY = "device_type";
    public static final String ESKF_MINI_SYSTEM_KEY = "locsdk_eskf_mini_system_experiment";
    public static final String GROUP_ALT_KEY = "group";
    public static final String TIME_DIFF_THRESHOLD_KEY = "time_diff_threshold";
    public static final String CONTINUOUS_FREQUENCY_THRESHOLD_KEY = "continuous_frequency_threshold";
    public static final String GNSS_BLOCK_COUNT_THRESHOLD_KEY = "gnss_block_continuous_count_threshold";
    public static final int ZERO_K = 0;
    public static final int ONE_D = 1;
    public static final int THREE_THOUSAND = 3000;
    public static final int FIVE = 5;
    public static final int TEN = 10;
    /**
     * Mutable like VDR_FLAG_A, default false.
     */
    public static boolean VDR_FLAG_C;
}
