/*
 * Constants for the location code: string keys for remote configuration and experiment switches,
 * field names for reported records, model file names, JSON punctuation, timing values, and small
 * int and byte codes for sources, roles, modes, levels, states and results.
 */
package flp;

public class FlpConfigKeys {


    /**
     * This and the other ENABLE_KEY_ constants each hold the same literal "enable", so any of them
     * names the same entry within whatever config object it is looked up in; editing one leaves
     * the others unchanged.
     */
    public static final String ENABLE_KEY_Y = "enable";

    public static final String START_BT_TRANSFER_KEY = "locsdk_start_bluetooth_transfer";

    public static final String APPLY_LOC_KEY = "apply_loc";

    public static final String ENABLE_KEY_US = "enable";

    public static final String USE_BT_ABSOLUTE_LOC_KEY = "flpsdk_use_bluetooth_absolute_loc";

    public static final String NORMAL_MAX_INTERVAL_KEY = "normal_max_interval";

    public static final String NORMAL_MIN_INTERVAL_KEY = "normal_min_interval";

    public static final String APPLY_FUSION_KEY = "apply_fusion";

    public static final String ENABLE_KEY_NM = "enable";

    public static final int SCALE_TWO = 2;

    public static final int SCALE_FIVE = 5;

    public static final String LOC_ENHANCE_EXPERIMENT_KEY = "map_loc_duid_locsdk_loc_enhance_experiment";

    public static final String NET_STATUS_CONFIG_KEY = "flp_sdk_net_work_status_config";

    public static final String ENABLE_KEY_C = "enable";

    /**
     * A bare 20 with no unit in the code; a caller needing milliseconds must convert, e.g. 20 ×
     * 1000 = 20000, the default of shortIntervalMs.
     */
    public static final long RETRY_20_SEC = 20L;

    public static final long DELAY_20_SEC = 20L;

    public static final String USE_LOC_IN_TUNNEL_KEY = "flp_use_loc_in_tunnel";

    /**
     * Bare 60 here as well, like DELAY_60_SEC; TIMEOUT_15_SEC below is a bare 15.
     */
    public static final long TIMEOUT_60_SEC = 60L;

    public static final String FIND_JAMMER_LOCATION_KEY = "locsdk_find_jammer_location_v2";

    public static final long TIMEOUT_15_SEC = 15L;

    public static final String ACC_LIMIT_KEY = "acc_limit";

    public static final String MAX_TRACE_TIME_KEY = "max_trace_time";

    public static final String INTERCEPT_KEY = "is_intercept";

    public static final String PHONE_TYPE_KEY = "phone_type";

    /**
     * Same literal "group" as GROUP_KEY, so either constant reads the same config entry.
     */
    public static final String GROUP_KEY_ALT = "group";

    public static final String NEED_SENSOR_TRACE_KEY = "is_need_sensor_trace";
    public static final String MIN_INTERVAL_KEY = "min_interval";

    public static final String BT_LOC_SOURCE_KEY = "didi_bt_loc_source";

    public static final String TS_KEY = "ts";

    public static final String ENABLE_KEY_H = "enable";

    /**
     * Evaluated at compile time: 14 × 60 × 60 = 50400 seconds.
     */
    public static final long WINDOW_14H_SEC = 14 * 60 * 60;

    public static final String IDENTIFY_TIME_KEY = "identify_time";

    public static final String ENABLE_KEY_ALT2 = "enable";

    public static final String USE_BT_RELATIVE_TIME_KEY = "flpsdk_use_bt_loc_relative_time";

    /**
     * A bare 150; the unit comes only from the name.
     */
    public static final long DELAY_150_MS = 150L;

    /**
     * lat, lon, spd, acy, dir and quality are literal key strings and must match the producer of
     * the record exactly.
     */
    public static final String LAT_KEY = "lat";

    public static final String BT_LOC_ELAPSED_KEY = "didi_bt_loc_elapsed_realtime";

    public static final String LON_KEY = "lon";

    public static final String SPD_KEY = "spd";

    public static final String ACY_KEY = "acy";

    public static final String DIR_KEY = "dir";

    public static final String QUALITY_KEY = "quality";

    public static final String PUSH_OMEGA_TIME_BUFFER_KEY = "push_omega_time_buffer";

    /**
     * Together with BRACE_CLOSE, BRACKET_OPEN, BRACKET_CLOSE, SEPARATOR_COMMA and SEPARATOR_COLON
     * these are the single punctuation characters of JSON text.
     */
    public static final String BRACE_OPEN = "{";

    public static final String TIME_MS_KEY = "time_ms";

    public static final String FIX_SATELLITE_NUM_KEY = "didi_fix_satellite_num";

    public static final String NMEA_GGA_HDOP_KEY = "didi_nmea_gga_hdop";

    public static final String BRACE_CLOSE = "}";

    /**
     * A bare 120, twice DELAY_60_SEC.
     */
    public static final long DELAY_120_SEC = 120L;

    public static final String BRACKET_OPEN = "[";

    public static final String BRACKET_CLOSE = "]";

    public static final String SUCCESS_INTERVAL_KEY = "success_time_interval";

    public static final String SIGNAL_LEVEL_KEY = "didi_signal_level";

    public static final String FAIL_INTERVAL_KEY = "fail_time_interval";

    public static final String SEPARATOR_COMMA = ",";

    /**
     * Holds 10000, the same number as MIN_RETRY_DELAY_MS and minIntervalMs, while RETRY_10_SEC and
     * DELAY_10_SEC hold 10; code combining them has to convert units, since 10 × 1000 = 10000.
     */
    public static final long TIMEOUT_10_SEC = 10000L;

    /**
     * 90000 ms is 90 seconds, one and a half times the default longIntervalMs.
     */
    public static final long LONG_TIMEOUT_MS = 90000L;

    public static final long RETRY_10_SEC = 10L;

    public static final long DELAY_10_SEC = 10L;

    public static final String VDR_FILTER_BAD_GPS_KEY = "didi_vdr_filter_bad_gps";

    public static final String SEPARATOR_COLON = ":";

    public static final long DELAY_30_SEC = 30L;

    public static final String NEW_BAD_GPS_KEY = "flp_sdk_new_bad_gps";

    public static final long DELAY_60_SEC = 60L;

    public static final String UPDATE_TUNNEL_KEY = "flpsdk_update_tunnel";

    public static final long MIN_RETRY_DELAY_MS = 10000L;

    /**
     * 2 × 60 × 60 = 7200 seconds, one seventh of WINDOW_14H_SEC (50400).
     */
    public static final long WINDOW_2H_SEC = 2 * 60 * 60;

    /**
     * These four interval fields are not final: any class can reassign them at run time, and as
     * statics the new value reaches every reader in the process. Defaults are 20000, 60000, 10000
     * and 30000 ms, that is 20, 60, 10 and 30 seconds, the DELAY_ values multiplied by 1000.
     */
    public static long shortIntervalMs = 20000L;

    public static long longIntervalMs = 60000L;

    public static long minIntervalMs = 10000L;

    public static long midIntervalMs = 30000L;

    public static final String ELEVATED_ROAD_KEY = "renbelia_elevated_road_detaction";

    public static final String GPS_OUT_TUNNEL_KEY = "flp_sdk_gps_out_tunnel";

    public static final String GROUP_KEY = "group";

    public static final String USE_LOC_EXITING_TUNNEL_KEY = "flp_use_loc_exiting_tunnel";

    public static final String GNSS_EXPERIMENT2_KEY = "map_loc_duid_locsdk_gnss_experiment2";

    public static final String NLP_REQUEST_CONFIG_KEY = "flpsdk_nlp_request_configure";

    public static final String UPLOAD_BT_LOC_STATS_KEY = "flpsdk_upload_bluetooth_location_4_statistics";

    public static final String STG_KEY = "stg";

    public static final String VDR_B_KEY = "vdr_b";

    /**
     * Mixed-case literals such as nSatNum and Snr, and the upper-case FILTER_ and LOC_LINE_ keys,
     * must match exactly, because String equality and map lookups are case-sensitive:
     * "FILTER_SPEED_MAX" does not find "filter_speed_max".
     */
    public static final String SAT_NUM_KEY = "nSatNum";

    public static final String LOC_LINE_COUNT_KEY = "LOC_LINE_COUNT";

    public static final String ENABLE_KEY_H4 = "enable";

    public static final String SNR_KEY = "Snr";

    public static final String GNSS_INFO_VALID_TIME_KEY = "gnss_info_valid_time";

    public static final String FILTER_SPEED_MAX_KEY = "FILTER_SPEED_MAX";
    public static final String FILTER_GPS_USING_BT_KEY = "flpsdk_filter_gps_using_bt_loc";
    public static final String FILTER_ANGLE_MAX_KEY = "FILTER_ANGLE_MAX";
    public static final String FILTER_HDOP_MAX_KEY = "FILTER_HDOP_MAX";
    public static final String LOC_LINE_ANGLE_MAX_KEY = "LOC_LINE_ANGLE_CHANGED_MAX";
    public static final String FILTER_COUNT_MAX_KEY = "FILTER_COUNT_MAX";
    public static final String VDR_B_CONF_KEY = "vdr_b_conf";
    public static final String READ_FISHBONE_KEY = "flpsdk_read_fishbone";
    /**
     * File names of four model assets; each is only a name string here, and changing it changes
     * which file name callers pass on.
     */
    public static final String GPS_QUALITY_MODEL_FILE = "gps_quality_flp4.model";
    public static final String OBS_MODEL_FILE = "obs_flp4.model";
    public static final String RANK_MODEL_FILE = "rank_link_v5.model";
    public static final String RECALL_MODEL_FILE = "recall_link_v4.model";
    public static final String FILTER_TUNNEL_NO_SAT_KEY = "flpsdk_filter_tunnel_gps_without_satellites";
    public static final String VDR_LOC_ERROR_KEY = "vdr_loc_error";
    public static final String FUSION_MIN_INTERVAL_KEY = "fusion_min_interval";
    public static final String FUSION_MAX_INTERVAL_KEY = "fusion_max_interval";
    public static final String SENSOR_TRACE_TEST_KEY = "flpsdk_sensor_trace_for_test";
    public static final String VDR_LOC_INVALID_KEY = "vdr_loc_invalid";
    public static final String MM_DIST_LIMIT_KEY = "mm_dist_limit";
    public static final String GNSS_SHADE_IDENTIFY_KEY = "flpsdk_gnss_shade_identify";
    public static final String GNSS_RELATIVE_CHANGE_INTERVAL_KEY = "gnss_relative_change_interval";
    public static final String GNSS_RELATIVE_THRESHOLD_KEY = "gnss_relative_threshold_value";
    public static final String GNSS_ABSOLUTE_THRESHOLD_KEY = "gnss_absolute_threshold_value";
    public static final String GNSS_RELATIVE_LINE_ANGLE_KEY = "gnss_relative_line_angle";
    public static final String REQUEST_APOLLO_AB_KEY = "flpsdk_request_apollo_ab";
    public static final String NO_FUSION_VDR_ANGLE_KEY = "no_fusion_by_vdr_angle";
    public static final String NO_FUSION_LINK_DIR_KEY = "no_fusion_by_link_direction";
    public static final String NO_FUSION_GPS_BEARING_KEY = "no_fusion_by_gps_bearing";
    public static final String ESKF_OUTPUT_CONTROL_KEY = "loc_lost_eskf_output_control";
    public static final String UPDATE_GPS_ERROR_KEY = "flp_update_gps_error";
    public static final String PUB_TIMESTAMP_MISALIGN_KEY = "pub_loc_gnss_and_imu_timestamps_not_aligned_bt";
    public static final String PUB_ESKF_ERROR_CODE_KEY = "pub_eskf_error_code_bt";
    public static final String USE_FUSION_LOC_KEY = "flpsdk_use_fusion_loc";
    public static final String FUSION_STRATEGY_KEY = "flpsdk_fusion_strategy";
    public static final String V3_STRATEGY_DRIVER_KEY = "flp_sdk_v3_strategy_driver";
    public static final String APPLY_VDR_KEY = "apply_vdr";
    public static final String SAMPLE_TIME_KEY = "sample_time";
    public static final String CONTINUOUS_TUNNEL_SAT_NUM_KEY = "continuous_tunnel_nSatNum";
    public static final String VDR_STATIC_KEY = "vdr_static";
    /**
     * Equal to the Android LocationManager provider names "gps" and "fused", so they compare
     * directly with Location.getProvider().
     */
    public static final String GPS_PROVIDER = "gps";
    public static final String FUSED_PROVIDER = "fused";
    public static final String ENABLE_KEY_ALT = "enable";

    /**
     * Source codes run 0 to 3, with 0 meaning no source.
     */
    public static final int SOURCE_NONE = 0;
    public static final int SOURCE_GPS = 1;
    public static final int SOURCE_NET = 2;
    public static final int SOURCE_FUSED = 3;

    /**
     * ROLE_ and TYPE_ use the same numbers, 0 for none and 1 for driver, so values from either
     * pair compare equal.
     */
    public static final int ROLE_NONE = 0;
    public static final int ROLE_DRIVER = 1;

    /**
     * Modes take 0 to 3 in declaration order.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;
    public static final int MODE_AUTO = 2;
    public static final int MODE_MANUAL = 3;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_DRIVER = 1;

    /**
     * LEVEL_FOUR is declared before LEVEL_THREE, but the values are the distinct numbers 0 to 4,
     * so comparing by value is unaffected by the order.
     */
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_THREE = 3;

    /**
     * Each STATE_ constant is named after its own value; 9 and 10 have no constant, so a switch
     * over these names has no case for them.
     */
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;
    public static final int STATE_11 = 11;
    public static final int STATE_12 = 12;
    public static final int STATE_13 = 13;
    public static final int STATE_14 = 14;
    public static final int STATE_15 = 15;
    public static final int STATE_16 = 16;

    /**
     * Results run 0 to 4; RESULT_OK shares the value 0 with BatchLocationSource.STATUS_OK.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_RETRY = 2;
    public static final int RESULT_SKIP = 3;
    public static final int RESULT_DEFER = 4;

    /**
     * Byte codes: ERR_UNKNOWN is -1, outside CODE_ZERO to CODE_FOUR (0 to 4), and widens to int -1
     * in comparisons.
     */
    public static final byte ERR_UNKNOWN = -1;
    public static final byte CODE_ZERO = 0;
    public static final byte CODE_ONE = 1;
    public static final byte CODE_TWO = 2;
    public static final byte CODE_THREE = 3;
    public static final byte CODE_FOUR = 4;
}
