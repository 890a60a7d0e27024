/*
 * Constant event-name strings for tracking reports. They cover sensor performance and support, SDK
 * start, service start and stop checks, switch states, trigger events (GPS accuracy, jolt, call
 * begin and end, fatigue, server overspeed), periodic report checks, an audio port value and HTTP
 * outcomes. Because the type is an interface, every field is implicitly public, static and final.
 */
package app.tracking;

public interface TrackKeys
{
    /**
     * Every value begins with tracks_ except TECH_TRACKS_AUDIO_PORT, which begins with
     * tech_tracks_. Where a constant name ends in SWITCH or CHECK, its value shortens that suffix
     * to _sw or _ck.
     */
    public static final String C_SENSOR_PERFORMANCE = "tracks_c_sensor_performance";
    public static final String SENSOR_UNSUPPORTED = "tracks_sensor_unsupported";
    public static final String KOP_TIME = "tracks_kop_time";
    public static final String EXCEPTION = "tracks_exception";
    public static final String SDK_START = "tracks_sdk_start";
    public static final String OPEN_SAFETY_BIZ_TYPES_SWITCH = "tracks_open_safety_biz_types_sw";
    public static final String RETRY_REQUEST_RESULT_SWITCH = "tracks_retry_request_result_sw";
    public static final String GPS_ACC_TRIGGER = "tracks_gps_acc_trigger";
    public static final String SENSOR_TRACKER_TRIGGER_CHECK = "tracks_sensor_tracker_trigger_ck";
    public static final String START_SERVICE_CHECK = "tracks_start_service_ck";
    public static final String STOP_SERVER_CHECK = "tracks_stop_server_ck";
    public static final String JOLT_TRACKER_TRIGGER = "tracks_jolt_tracker_trigger";
    public static final String HEART_BEAT_REPORT_CHECK = "tracks_heart_beat_report_ck";
    public static final String CALL_BEGIN_TRIGGER = "tracks_call_begin_trigger";
    public static final String CALL_END_TRIGGER = "tracks_call_end_trigger";
    public static final String PLAY_PHONE_REPORT_CHECK = "tracks_play_phone_report_ck";
    public static final String PHONE_CALL_REPORT_CHECK = "tracks_phone_call_report_ck";
    public static final String FATIGUE_TRIGGER = "tracks_fatigue_trigger";
    public static final String SERVER_OVERSPEED_TRIGGER = "tracks_server_overspeed_trigger";
    public static final String TECH_TRACKS_AUDIO_PORT = "tech_tracks_audio_port";
    /**
     * These four keys separate first-attempt outcomes from outcomes after a retry, each with a
     * success key and an error or failure key.
     */
    public static final String HTTP_SUCCESS = "tracks_http_success";
    public static final String HTTP_ERROR = "tracks_http_error";
    public static final String HTTP_RETRY_SUCCESS = "tracks_http_retry_success";
    public static final String HTTP_RETRY_FAILURE = "tracks_http_retry_failure";
}
