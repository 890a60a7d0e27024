/*
 * Keeps navigation-wide settings and identifiers in static fields, so every caller in the process
 * shares one copy and no instance is ever created. Most setters write a line through HWLog before
 * storing the new value, and some also forward it to LogBridge, HWLog or NavConfig. Trace and
 * session ids are built by hashing the getDDFP value, the current time and a random number with
 * MD5 into uppercase hex, while request ids from buildLogId pass through StringEncryptor. The
 * nested NavigationTracker stores driver and order context when navigation starts and attaches it,
 * with its own trace id, to each analytics event it sends later, so a start method should run
 * before the track methods.
 */
package app.navi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.RingBuffer;
import com.didi.hawaii.utils.StringEncryptor;
import com.didi.hawaii.utils.StringUtils;
import com.didi.hawaii.utils.HWSystem;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.outer.model.LatLng;
import com.didichuxing.omega.sdk.Omega;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ba.NavConfig;
import c2.KeepMethod;
import c2.KeepName;
import c2.KeepValue;
import c2.MethodMatch;
import e2.LogBridge;
import e2.NavigationLogger;
import tx.ErrorReporter;

@KeepName
@MethodMatch(methodModifiers = 1, methodReg = "set\\w*")
public class NavigationGlobal {
    /**
     * Created with 20, which matches the "20 gps points" text that getCachedGpsPoints logs;
     * addGpsPoint writes to it, clearGpsPointCache empties it and getCachedGpsPoints reads it
     * through toList.
     */
    public static final RingBuffer<LocationInfo> gpsPointCache = new RingBuffer<LocationInfo>(20);
    /**
     * Stays empty until setTraceId succeeds; it is separate from NavigationTracker.traceIdValue,
     * which refreshTraceId fills.
     */
    public static String traceId = "";
    public static String sessionId = "";
    public static String sessionTag = "";
    /**
     * setOmegaMap swaps in the caller's map by reference, so changes the caller later makes to
     * that map show through getOmegaMap.
     */
    public static Map<String, Object> omegaMap = new HashMap<>();
    @KeepValue
    public static final String routeRequestEvent = "map_nav_route_request";
    @KeepValue
    public static final String navSuccessEvent = "map_nav_success";
    @KeepValue
    public static final String routeSuccessEvent = "map_nav_route_success";
    @KeepValue
    public static final String routeFailEvent = "map_nav_route_fail";
    @KeepValue
    public static final String navStartEvent = "map_nav_start";
    @KeepValue
    public static final String navExitEvent = "map_nav_exit";
    public static boolean guideLineOpen = true;
    public static boolean gangAoTai;
    public static long navStartTime;
    public static boolean dynamicRouteOpen;
    public static boolean showLaneHovGray = true;
    public static long firstRouteTime;
    public static long routeStartTime;
    public static int sdkType;
    public static String driverTicket = "9TXfYfnWeiMyJK2r3Y";
    public static long lastNavTime;
    public static String userId;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Both points start at 0,0, and getStartPoint hands out this same LatLng object rather than a
     * new one.
     */
    public static LatLng startPoint = new LatLng(0.0, 0.0);
    public static LatLng endPoint = new LatLng(0.0, 0.0);
    public static String orderId = "";
    /**
     * Starts at 0 and changes only through setNavigationStatus or a direct write to this public
     * field.
     */
    public static int navigationStatus = 0;

    public static boolean isDynamicRouteOpen() {
        return dynamicRouteOpen;
    }

    public static boolean isGangAoTai() {
        return gangAoTai;
    }

    public static String getTraceId() {
        return traceId;
    }

    /**
     * The version is held in NavConfig, not here; setNavVersion writes to the same NavConfig
     * field.
     */
    public static int getNavVersion() {
        return NavConfig.navVersion;
    }

    public static int getSdkType() {
        return sdkType;
    }

    public static String getSessionTag() {
        return sessionTag;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static boolean isShowLaneHovGray() {
        return showLaneHovGray;
    }

    public static void clearGpsPointCache() {
        gpsPointCache.clear();
    }

    @KeepMethod
    public static void setUserId(String userId) {
        NavigationGlobal.userId = userId;
        // Forwarding the id to LogBridge as well means log output can carry the same user id that
        // this class stores.
        LogBridge.setUserId(userId);
    }

    public static String getReservedKey() {
        return "";
    }

    public static String getSdkVersion() {
        return "0.1.8";
    }

    public static int getNavigationStatus() {
        return navigationStatus;
    }

    public static Map<String, Object> getOmegaMap() {
        return omegaMap;
    }

    public static List<LocationInfo> getCachedGpsPoints() {
        List<LocationInfo> points = gpsPointCache.toList();
        // Joins each point's toString with a trailing comma, so three points log as "a,b,c," and
        // an empty cache logs only the prefix.
        StringBuilder sb = new StringBuilder();
        for (LocationInfo point : points) {
            sb.append(point.toString());
            sb.append(",");
        }
        HWLog.log("navsdk", "20 gps points navsdk cache : " + sb.toString());
        return points;
    }

    public static String getOrderId() {
        return orderId;
    }

    @Deprecated
    public static boolean isLegacyMode() {
        return NavConfig.legacyMode;
    }

    public static boolean isGuideLineOpen() {
        return guideLineOpen;
    }

    public static LatLng getStartPoint() {
        return startPoint;
    }

    public static String getDriverTicket() {
        return driverTicket;
    }

    public static void setLogPath(String logPath) {
        HWLog.log("hw", "NavigationGlobal: setLogPath (" + logPath + ")");
        LogBridge.setLogPath(logPath);
    }

    public static void setTraceId() {

        HWLog.log("hw", "NavigationGlobal: setTraceId ()");
        // Math.abs(Integer.MIN_VALUE) stays negative, so fall back to 1
        int random = Math.abs(new Random().nextInt());
        StringBuilder value = new StringBuilder();
        // The hash input is the getDDFP text followed by the time and the random number, all
        // joined as text; any one of them changing gives a new id.
        value.append(MapUtil.getDDFP() + HWSystem.currentTime() + (random < 0 ? 1 : random));
        try {
            // MD5 always yields 16 bytes; getBytes and getInstance both declare checked
            // exceptions, which is why this sits inside the try.
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.toString().getBytes("UTF-8"));
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                int c = digest[i];
                // Java bytes are signed, so a byte of -1 becomes 255 here and is printed as "ff"
                // instead of a negative hex string.
                if (c < 0) {
                    c += 256;
                }
                // Pads single-digit values, e.g. 10 becomes "0a", so each byte adds exactly two
                // characters and the id is always 32 characters long.
                if (c < 16) {
                    s.append("0");
                }
                s.append(Integer.toHexString(c));
            }
            traceId = s.toString().toUpperCase();
        } catch (Exception exception) {
            // On failure traceId keeps its previous value, which is the empty string if no earlier
            // call succeeded.
            ErrorReporter.report(exception);
        }
    }


    /**
     * Uses the same MD5 hex scheme as setTraceId, but the result goes into sessionId.
     */
    public static void setSessionId() {

        HWLog.log("hw", "NavigationGlobal: setSessionId ()");
        StringBuilder value = new StringBuilder();
        value.append(MapUtil.getDDFP() + HWSystem.currentTime() + Math.abs(new Random().nextInt()));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.toString().getBytes("UTF-8"));
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                int c = digest[i];
                if (c < 0) {
                    c += 256;
                }
                if (c < 16) {
                    s.append("0");
                }
                s.append(Integer.toHexString(c));
            }
            sessionId = s.toString().toUpperCase();
        } catch (Exception exception) {
            // On failure sessionId keeps whatever value it held before.
            ErrorReporter.report(exception);
        }
    }

    public static void setNavigationStatus(int navigationStatus) {
        HWLog.log("hw", "NavigationGlobal: setNavigationStatus (" + navigationStatus + ")");
        NavigationGlobal.navigationStatus = navigationStatus;
    }


    public static void setOmegaMap(Map<String, Object> map) {
        HWLog.log("hw", "NavigationGlobal: setOmegaMap (" + map + ")");
        // Stores the reference it is given, not a copy.
        omegaMap = map;
    }

    public static void setNavVersion(int version) {
        HWLog.log("hw", "NavigationGlobal: setNavVersion (" + version + ")");
        NavConfig.navVersion = version;
    }


    /*
     * 设置订单号
     */
    public static void setOrderId(String orderId) {
        HWLog.log("hw", "NavigationGlobal: setOrderId (" + orderId + ")");
        NavigationGlobal.orderId = orderId;
    }

    public static void setGuideLineOpen(boolean guideLineOpen) {
        HWLog.log("hw", "NavigationGlobal: setGuideLineOpen (" + guideLineOpen + ")");
        NavigationGlobal.guideLineOpen = guideLineOpen;
    }

    public static void setNavigationLogger(NavigationLogger logger) {
        HWLog.log("hw", "NavigationGlobal: setNavigationLogger (" +logger + ")");
        // Hands the logger to HWLog, the same logging path that every setter in this class writes
        // through.
        HWLog.setLogger(logger);
    }

    public static void setDynamicRouteOpen(boolean dynamicRouteOpen) {
        HWLog.log("hw", "NavigationGlobal: setDynamicRouteOpen (" + dynamicRouteOpen + ")");
        NavigationGlobal.dynamicRouteOpen = dynamicRouteOpen;
    }

    public static void setShowLaneHovGray(boolean showLaneHovGray) {
        HWLog.log("hw", "NavigationGlobal: setShowLaneHovGray (" + showLaneHovGray + ")");
        NavigationGlobal.showLaneHovGray = showLaneHovGray;
    }

    public static void addGpsPoint(LocationInfo info) {
        gpsPointCache.add(info);
    }

    @Deprecated
    public static void setIsSctx(boolean sctx) {
        HWLog.log("hw", "NavigationGlobal: setIsSctx (" + sctx + ")");

    }

    public static String buildRouteUrl(String baseUrl) {
        // When StringUtils.isEmpty reports the base as empty, the method returns null before any
        // ids are generated or logged.
        if (StringUtils.isEmpty(baseUrl)) {
            return null;
        }

        // log_id joins two separate buildLogId results and span_id comes from a third call; each
        // call reads the time and a new random number, so the values generally differ.
        String logId = buildLogId() + buildLogId();
        // Uri.Builder percent-encodes each key and value and appends them after any query the base
        // URL already has.
        Uri uri = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("caller_id", "android.sdk")
                .appendQueryParameter("span_id", buildLogId())
                .appendQueryParameter("log_id", logId)
                .build();
        // Logging log_id under its own tag lets this request be matched to the id it carried.
        HWLog.log("log_id", logId);
        return uri.toString();
    }

    public static String getReservedToken() {
        return "";
    }

    public static String buildLogId() {
        String s = MapUtil.getDDFP();
        // The 12 extra characters of capacity fit the 6 time digits plus the 6 random digits
        // appended below.
        StringBuilder sb = new StringBuilder(s.length() + 12).append(s);
        String time = Long.toString(HWSystem.currentTime());
        // last six digits of the current time
        sb.append(time.substring(time.length() - 6, time.length()));
        // Math.random is in [0,1), so 1 + 9*r is in [1,10) and the product after the int cast is
        // between 100000 and 999999, which always gives six digits.
        sb.append((int) (100000 * (1 + Math.random() * 9)));
        // The joined text is passed through StringEncryptor.encrypt before it is returned; the
        // unencrypted value is never returned.
        return StringEncryptor.encrypt(sb.toString());
    }

    public static void setGangAoTai(boolean ga) {
        HWLog.log("hw", "NavigationGlobal: setGangAoTai (" + ga + ")");
        gangAoTai = ga;
    }

    public static void setDriverTicket(String ticket) {
        HWLog.log("hw", "NavigationGlobal: setDriverTicket (" + ticket + ")");
        // A null ticket is stored as the empty string.
        NavigationGlobal.driverTicket = (ticket == null ? "" : ticket);
    }


    /**
     * Holds the context for analytics events: the start methods write these fields, and the track
     * methods read them back into every event map.
     */
    public static final class NavigationTracker {
        public static String driverId = "";
        public static String travelId = "";
        public static String orderId = "";
        public static String defaultScene = "";
        public static String traceIdValue = "";
        public static String tripId = "";

        /**
         * refreshTraceId runs before the map is filled, so the start event carries the new trace
         * id, and later events reuse it until the next start.
         */
        public static void startNavigation(String driverId, String travelId, String orderId, String scene, String tripId) {
            NavigationTracker.driverId = driverId;
            NavigationTracker.travelId = travelId;
            NavigationTracker.orderId = orderId;
            NavigationTracker.tripId = tripId;
            defaultScene = scene;
            refreshTraceId();
            Map<String, Object> params = new HashMap<>();
            params.put("driver_id", driverId);
            params.put("travel_id", travelId);
            params.put("order_id", orderId);
            params.put("tripid", tripId);
            params.put("scene", scene);
            params.put("traceid", traceIdValue);
            trackEvent(navStartEvent, params);
        }

        /**
         * Unlike startNavigation, this leaves tripId as an earlier start set it and puts no tripid
         * key into the start event.
         */
        public static void startNavigationBasic(String driverId, String travelId, String orderId, String scene) {
            NavigationTracker.driverId = driverId;
            NavigationTracker.travelId = travelId;
            NavigationTracker.orderId = orderId;
            defaultScene = scene;
            refreshTraceId();
            Map<String, Object> params = new HashMap<>();
            params.put("driver_id", driverId);
            params.put("travel_id", travelId);
            params.put("order_id", orderId);
            params.put("scene", scene);
            params.put("traceid", traceIdValue);
            trackEvent(navStartEvent, params);
        }

        public static void trackNavStart(String driverId, String travelId, String orderId) {
            // Passing null as the scene sets defaultScene to null, so later track calls made
            // without a scene put null under "scene".
            startNavigationBasic(driverId, travelId, orderId, null);
        }

        public static void trackNavSuccess(String scene) {
            Map<String, Object> params = new HashMap<>();
            params.put("driver_id", driverId);
            params.put("travel_id", travelId);
            params.put("order_id", orderId);
            params.put("tripid", tripId);
            // A null scene falls back to the defaultScene stored at start.
            if (scene != null) {
                params.put("scene", scene);
            } else {
                params.put("scene", defaultScene);
            }
            params.put("traceid", traceIdValue);
            trackEvent(navSuccessEvent, params);
        }

        public static void trackNavSuccessDefault() {
            trackNavSuccess(null);
        }

        public static void trackNavExit() {
            trackNavExitWithScene(null);
        }

        public static void trackNavExitWithScene(String scene) {
            Map<String, Object> params = new HashMap<>();
            params.put("driver_id", driverId);
            params.put("travel_id", travelId);
            params.put("order_id", orderId);
            params.put("tripid", tripId);
            if (scene != null) {
                params.put("scene", scene);
            } else {
                params.put("scene", defaultScene);
            }
            params.put("traceid", traceIdValue);
            trackEvent(navExitEvent, params);
        }

        public static void trackRouteRequest(String scene, int eventType, String sessionSeq) {
            // An eventType of 20001 sends no event and writes no log line; the success and fail
            // methods apply the same rule.
            if (20001 == eventType) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("driver_id", driverId);
            params.put("travel_id", travelId);
            params.put("order_id", orderId);
            // The event records the absolute value, so -3 is sent as "3", while the log line below
            // keeps the signed value.
            params.put("event_type", String.valueOf(Math.abs(eventType)));
            params.put("session_seq", sessionSeq);
            if (scene != null) {
                params.put("scene", scene);
            } else {
                params.put("scene", defaultScene);
            }
            params.put("traceid", traceIdValue);
            trackEvent(routeRequestEvent, params);
            HWLog.log("hw", "trackFirstRouteRequest_Request:event_type=" + eventType + ", session_seq=" + sessionSeq);
        }

        public static void trackRouteSuccess(String retCode, String scene, int eventType, String sessionSeq) {
            if (20001 == eventType) {
                return;
            }
            java.util.HashMap<String, java.lang.Object> result = new java.util.HashMap<String, java.lang.Object>();
            result.put("ret_code", retCode);
            result.put("driver_id", driverId);
            result.put("travel_id", travelId);
            result.put("order_id", orderId);
            result.put("event_type", String.valueOf(Math.abs(eventType)));
            result.put("session_seq", sessionSeq);
            if (scene != null) {
                result.put("scene", scene);
            } else {
                result.put("scene", defaultScene);
            }
            result.put("traceid", traceIdValue);
            trackEvent(routeSuccessEvent, result);
            HWLog.log("hw", "trackFirstRouteRequest_Success:event_type=" + eventType + ", session_seq=" + sessionSeq);
        }

        public static void trackRouteFail(String scene, String errorCode, int eventType, String sessionSeq) {
            if (20001 == eventType) {
                return;
            }
            // errorCode is read here only when eventType is 1, because && stops early otherwise,
            // so errorCode must be non-null for type 1; that pair is dropped like 20001.
            if (1 == eventType && errorCode.equals("31005")) {
                return;
            }
            java.util.HashMap<String, java.lang.Object> result = new java.util.HashMap<String, java.lang.Object>();
            result.put("driver_id", driverId);
            result.put("travel_id", travelId);
            result.put("order_id", orderId);
            result.put("error_code", errorCode);
            result.put("event_type", String.valueOf(Math.abs(eventType)));
            result.put("session_seq", sessionSeq);
            if (scene != null) {
                result.put("scene", scene);
            } else {
                result.put("scene", defaultScene);
            }
            result.put("traceid", traceIdValue);
            trackEvent(routeFailEvent, result);
            HWLog.log("hw", "trackFirstRouteRequest_Failed:event_type=" + eventType + ", error_code=" + errorCode + ", session_seq=" + sessionSeq);
        }

        public static void trackSimpleEvent(String eventName) {
            // Sends the event name with no parameter map, unlike trackEvent below.
            Omega.trackEvent(eventName);
        }

        public static void trackEvent(String eventName, java.util.Map<java.lang.String, java.lang.Object> params) {
            Omega.trackEvent(eventName, params);
        }

        /**
         * Uses the same MD5 hex scheme as setTraceId but writes traceIdValue, leaving
         * NavigationGlobal.traceId unchanged.
         */
        public static void refreshTraceId() {
            StringBuilder value = new StringBuilder();
            value.append(MapUtil.getDDFP() + HWSystem.currentTime() + Math.abs(new Random().nextInt()));
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(value.toString().getBytes("UTF-8"));
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    int c = digest[i];
                    if (c < 0) {
                        c += 256;
                    }
                    if (c < 16) {
                        s.append("0");
                    }
                    s.append(Integer.toHexString(c));
                }
                traceIdValue = s.toString().toUpperCase();
            } catch (Exception exception) {
                // On failure traceIdValue keeps its previous value, so the start event goes out
                // with the old id.
                ErrorReporter.report(exception);
            }
        }
    }
}
