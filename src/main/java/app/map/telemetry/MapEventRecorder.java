/*
 * Collects one map startup telemetry record as key/value attributes and uploads it through Omega
 * as the map_element_show_time event. Each record method writes its keys only while a guard key is
 * still absent, so the first value wins and later calls change nothing. recordTimestamp is the one
 * method that checks with containsKey instead. The record, send and reset methods synchronize on
 * the instance that getInstance creates. sendMapEvent fills missing timing keys with -1 and tracks
 * the event only while eventSent is false. recordAnnotationUpdate triggers a send, and reset
 * clears the map and the flag so a new record can be built and sent.
 */
package app.map.telemetry;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapEventRecorder {

    public static final String COLD_START = "cold";
    public static final String HOT_START = "hot";

    /**
     * Created lazily by getInstance; the field is public and non-final, so outside code can
     * replace or null it.
     */
    public static MapEventRecorder instance = null;

    /**
     * Attribute keys go into the event unchanged; the methods that take coordinates write each
     * location pair together with its matching value or time key.
     */
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String PIN_REQUEST_TIME = "pin_request_time";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";
    public static final String PIN_RESPONSE_TIME = "pin_response_time";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PRODUCTID = "productid";
    public static final String ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public static final String MAP_SHOW_TIME = "map_show_time";
    public static final String MAP_VENDOR = "map_vendor";
    public static final String LOCATION_POI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    /**
     * Of the keys from here down, the dedicated methods write only APP_LAUNCH_TYPE and
     * APP_LAUNCH_TIME (through recordAppLaunch), and only INTERNAL_MAP_INITIALIZED_TIME gets a -1
     * default in sendMapEvent. Any of the others that recordTimestamp never stores is simply
     * absent from the event.
     */
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    public static final String SPLASH_START_TIME = "splash_start_time";
    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";
    public static final String LOC_START_TIME = "loc_start_time";
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";

    /**
     * Becomes true after the first upload; until reset, later sendMapEvent calls still fill
     * defaults but do not track another event.
     */
    public boolean eventSent = false;
    /**
     * Values are boxed as Double, Long, Integer or String, depending on the method. The -1
     * defaults from sendMapEvent are Integer, not Long, so readers must not cast time values
     * blindly.
     */
    public Map<String, Object> attributes = new HashMap<String, Object>();

    /**
     * Synchronized on the class, so concurrent first calls cannot create two instances.
     */
    public static synchronized MapEventRecorder getInstance() {
        if (null == instance) {
            instance = new MapEventRecorder();
        }
        return instance;
    }


    public synchronized void recordPinResult2(double lng, double lat) {
        // Only the latitude key is checked; a second call keeps both coordinates from the first
        // call.
        if (null == attributes.get(PIN_RESULT_LAT2)) {
            attributes.put(PIN_RESULT_LAT2, lat);
            attributes.put(PIN_RESULT_LNG2, lng);
        }
    }

    /**
     * The time comes from the caller, unlike recordProductId and most other recorders, which stamp
     * System.currentTimeMillis themselves.
     */
    public synchronized void recordPinRequest(double lng, double lat, long now) {
        if (null == attributes.get(PIN_REQUEST_LNG)) {
            attributes.put(PIN_REQUEST_LNG, lng);
            attributes.put(PIN_REQUEST_LAT, lat);
            attributes.put(PIN_REQUEST_TIME, now);
        }
    }

    public synchronized void recordProductId(int productId) {
        if (null == attributes.get(PRODUCTID)) {
            attributes.put(PRODUCTID, productId);
            attributes.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Each default below fills a key only while it is still null, so real timings are kept.
     * Example: if only recordMapCreate ran, MAP_CREATE_TIME keeps its milliseconds and the other
     * nine time keys go out as -1. These defaults are written even when eventSent is already true.
     */
    public synchronized void sendMapEvent() {

        if (null == attributes.get(MAP_CREATE_TIME)) {
            attributes.put(MAP_CREATE_TIME, -1);
        }

        if (null == attributes.get(MAP_INITIALIZE_TIME)) {
            attributes.put(MAP_INITIALIZE_TIME, -1);
        }

        if (null == attributes.get(LOC_FIRST_SHOW_TIME)) {
            attributes.put(LOC_FIRST_SHOW_TIME, -1);
        }

        if (null == attributes.get(MAP_SHOW_TIME)) {
            attributes.put(MAP_SHOW_TIME, -1);
        }

        if (null == attributes.get(PIN_REQUEST_TIME)) {
            attributes.put(PIN_REQUEST_TIME, -1);
        }

        if (null == attributes.get(PIN_RESPONSE_TIME)) {
            attributes.put(PIN_RESPONSE_TIME, -1);
        }

        if (null == attributes.get(ANNOTATION_UPDATE_TIME)) {
            attributes.put(ANNOTATION_UPDATE_TIME, -1);
        }

        if (null == attributes.get(ADD_PRODUCTID_TIME)) {
            attributes.put(ADD_PRODUCTID_TIME, -1);
        }

        if (null == attributes.get(LOC_FIRST_ERR_TIME)) {
            attributes.put(LOC_FIRST_ERR_TIME, -1);
        }

        if (null == attributes.get(INTERNAL_MAP_INITIALIZED_TIME)) {
            attributes.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }

        // The event is tracked at most once between resets; values recorded after this point never
        // reach Omega unless reset runs and a new send follows.
        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }

    public synchronized void recordLocationPoiResponse(int errno) {
        if (null == attributes.get(LOCATION_POI_RESPONSE_CODE)) {
            attributes.put(LOCATION_POI_RESPONSE_CODE, errno);
            attributes.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int vendor) {
        if (null == attributes.get(MAP_VENDOR)) {
            attributes.put(MAP_VENDOR, vendor);
        }
    }

    /**
     * Has no effect once sendMapEvent has run without a map show, because that call stores -1
     * under MAP_SHOW_TIME and the guard then sees a value.
     */
    public synchronized void recordMapShow() {
        if (null == attributes.get(MAP_SHOW_TIME)) {
            attributes.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordFirstLocationShow(double lng, double lat) {
        if (null == attributes.get(LOC_FIRST_SHOW_LNG)) {
            attributes.put(LOC_FIRST_SHOW_LNG, lng);
            attributes.put(LOC_FIRST_SHOW_LAT, lat);
            attributes.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (null == attributes.get(MAP_CREATE_TIME)) {
            attributes.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void validateAttributes() {
        if (attributes == null) {
            return;
        }
    }

    public synchronized void recordPinResult1(double lng, double lat) {
        if (null == attributes.get(PIN_RESULT_LAT1)) {
            attributes.put(PIN_RESULT_LAT1, lat);
            attributes.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (null == attributes.get(PIN_RESULT_LAT3)) {
            attributes.put(PIN_RESULT_LAT3, lat);
            attributes.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * HashMap accepts a null launchType, but get then still returns null, so the guard stays open
     * and a later call overwrites both the type and the time.
     */
    public synchronized void recordAppLaunch(String launchType) {
        if (null == attributes.get(APP_LAUNCH_TYPE)) {
            attributes.put(APP_LAUNCH_TYPE, launchType);
            attributes.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordFirstLocationError(int errno) {
        if (null == attributes.get(LOC_FIRST_ERR_CODE)) {
            attributes.put(LOC_FIRST_ERR_CODE, errno);
            attributes.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Also removes the -1 defaults, so the keys they blocked can be recorded again and the next
     * sendMapEvent uploads a fresh record.
     */
    public synchronized void reset() {
        attributes.clear();
        eventSent = false;
    }

    /**
     * The state and timestamp are stored as given; the guard is the longitude key, so only the
     * first response is kept.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long timestamp) {
        if (null == attributes.get(PIN_RESPONSE_LNG)) {
            attributes.put(PIN_RESPONSE_LNG, lng);
            attributes.put(PIN_RESPONSE_LAT, lat);
            attributes.put(PIN_RESPONSE_STATE, state);
            attributes.put(PIN_RESPONSE_TIME, timestamp);
        }
    }

    public synchronized void recordMapInitialize() {
        if (null == attributes.get(MAP_INITIALIZE_TIME)) {
            attributes.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Tries to send on every call, not only the first. The nested synchronized sendMapEvent call
     * is allowed because Java monitors are reentrant; after the first upload, the call only
     * refills defaults.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long now) {
        if (null == attributes.get(ANNOTATION_UPDATE_LNG)) {
            attributes.put(ANNOTATION_UPDATE_LNG, lng);
            attributes.put(ANNOTATION_UPDATE_LAT, lat);
            attributes.put(ANNOTATION_UPDATE_TIME, now);
        }
        sendMapEvent();
    }

    /**
     * The timestamp is logged on every call, even when the key already exists. A key that
     * sendMapEvent has already defaulted to -1 keeps that -1.
     */
    public synchronized void recordTimestamp(String key) {
        long now = System.currentTimeMillis();
        LogUtil2.logFormat("Track", "%s=%s", new Object[]{key, now});

        if (!attributes.containsKey(key)) {
            attributes.put(key, now);
        }
    }
}
