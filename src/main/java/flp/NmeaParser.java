/*
 * Keeps a short history of GGA sentences from a GNSS receiver and uses the newest one to report a
 * horizontal-dilution figure for a separately supplied Location. onNmeaMessage filters and stores
 * sentences, and setLocation supplies the fix to compare against. getAccuracy returns the HDOP
 * field only when the newest GGA position, after CoordinateUtils.transform, matches that fix.
 * clear resets both pieces of shared state.
 */
package flp;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import geo.CoordinateUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class NmeaParser {

    public static final int MAX_HISTORY_SIZE = 5;

    /**
     * A copy-on-write list, so getLatestMessage can read it while another thread appends through
     * onNmeaMessage.
     */
    public CopyOnWriteArrayList<NmeaMessage> nmeaMessages = new CopyOnWriteArrayList<>();
    public Context context = null;
    public Location location;

    public NmeaParser(Context context) {
        this.context = context;

    }

    public final void addToHistory(CopyOnWriteArrayList<NmeaMessage> messageHistory, String message, long timestamp) {
        // The trim runs before the add and only when size exceeds the limit, so the list grows to
        // six entries: at size 5 nothing is removed and the add makes 6, and from then on each add
        // removes the oldest entry first.
        if (messageHistory.size() > MAX_HISTORY_SIZE) {
            messageHistory.remove(0);
        }
        // callbackTime is the wall-clock arrival time, while timestamp is whatever the caller
        // passed.
        messageHistory.add(new NmeaMessage(System.currentTimeMillis(), timestamp, message));
    }

    public NmeaMessage getLatestMessage() {
        if (nmeaMessages.size() > 0) {
            return nmeaMessages.get(nmeaMessages.size() - 1);
        }
        return null;
    }

    /**
     * 转换NMEA坐标到标准坐标
     *
     * @param nmeaCoord NMEA坐标
     * @return 标准坐标
     */
    public final double convertNmeaCoordinate(double nmeaCoord) {
        // NMEA packs degrees and minutes as dddmm.mmmm: 3958.5 gives 39 degrees plus 58.5 / 60 =
        // 0.975, which is 39.975.
        int degrees = (int) (nmeaCoord / 100);
        double minutes = (nmeaCoord - (degrees * 100)) / 60.0;
        return degrees + minutes;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public synchronized void clear() {
        this.nmeaMessages.clear();
        this.location = null;
    }

    public float getAccuracy() {
        Location location = this.location;
        NmeaMessage nmeaMessage = getLatestMessage();
        if (nmeaMessage == null) {
            return -1;
        }
        String message = nmeaMessage.getMessage();
        if (location == null) {
            return -1;
        }
        // GGA fields used are 2 latitude, 3 N/S, 4 longitude, 5 E/W and 8 HDOP; any short or
        // malformed sentence throws and falls through to -1.
        try {
            String[] parts = message.split(",");

            String latStr = parts[2];
            String lonStr = parts[4];
            if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lonStr)) {
                return -1;
            }
            double nmeaLatitude = convertNmeaCoordinate(Double.parseDouble(latStr));
            double nmeaLongitude = convertNmeaCoordinate(Double.parseDouble(lonStr));

            if ('S' == parts[3].charAt(0)) {
                nmeaLatitude *= -1;
            }

            // 经度是否为西方方向
            if ('W' == parts[5].charAt(0)) {
                nmeaLongitude *= -1;
            }
            double[] nmeaLatLon = CoordinateUtils.transform(nmeaLongitude, nmeaLatitude);
            nmeaLongitude = nmeaLatLon[0];
            nmeaLatitude = nmeaLatLon[1];
            // Both coordinates must agree within 1e-6 degrees; otherwise the sentence describes a
            // different fix from the stored location and no accuracy is given.
            if (!(Math.abs(nmeaLatitude - location.getLatitude()) < 1e-6 &&
                    Math.abs(nmeaLongitude - location.getLongitude()) < 1e-6)) {
                return -1;
            }

            String hdopStr = parts[8];
            if (!TextUtils.isEmpty(hdopStr)) {
                return Float.parseFloat(hdopStr);
            }
        } catch (Exception ignored) {
        }
        return -1;
    }


    /**
     * 解析NMEA语句
     *
     * @param message NMEA语句
     */
    public void onNmeaMessage(String message, long timestamp) {
        if (message == null) {
            return;
        }
        if (!message.startsWith("$G")) {
            return;
        }
        try {
            String[] parts = message.split(",");
            // Characters 3 to 5 of the address give the sentence type, e.g. GGA from $GPGGA or
            // $GNGGA; an address shorter than six characters throws and is ignored.
            String messageId = parts[0].substring(3, 6);
            switch (messageId) {
              
                case "GGA": {
                    addToHistory(nmeaMessages, message, timestamp);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    public static class NmeaMessage {
        public long callbackTime;
        public long timestamp;
        public String message;

        public NmeaMessage(long callbackTime, long timestamp, String message) {
            this.callbackTime = callbackTime;
            this.timestamp = timestamp;
            this.message = message;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "NmeaMessage{" +
                    "callbackTime=" + callbackTime +
                    ", timestamp=" + timestamp +
                    ", message='" + message + '\'' +
                    '}';
        }
    }
}
