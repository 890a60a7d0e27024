/*
 * Gathers static helpers that compare and find RpcPoi records by exact coordinates and display
 * name, and that wrap label text into at most two lines. Other helpers convert dp and density,
 * render a View to a Bitmap, build padding, and read the map center or the last known location.
 * The only shared state is the public debugEnabled flag, which logDebug reads. breakLine picks the
 * English or Chinese wrapper from the current LocaleManager language and reports the line count
 * through a one-slot int array. Distance checks divide by screen density and compare against the
 * SensingRadius value returned by getSizeRatio.
 */
package poi;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import app.display.DisplayUtils2;
import com.didi.sdk.tools.utils.TextUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppContextUtil;
import app.map.telemetry.LogUtil2;
import geo.CoordinateInfo;
import geo.LocationPoint;
import locale.LocaleManager;
import poidata.PoiItem;
import util.CollectionUtils;

public class PoiUtils {

    /**
     * Read only by logDebug; it is public and non-final, so any caller can flip it at runtime.
     */
    public static boolean debugEnabled = false;

    /**
     * Matches only on exact double equality of lat and lng, and ignores display names. Both
     * base_info fields must be non-null or this throws, since they are read without the checks
     * isSameDisplayName makes.
     */
    public static boolean isSameLocation(RpcPoi poi1, RpcPoi poi2) {
        return poi1 != null && poi2 != null && poi1.base_info.lng == poi2.base_info.lng
                && poi1.base_info.lat == poi2.base_info.lat;
    }

    /**
     * Linear scan that returns true on the first element whose coordinates exactly equal poi's. A
     * null or empty list, or a null poi, gives false. A null element makes isSameLocation return
     * false rather than throw.
     */
    public static boolean containsLocation(List<RpcPoi> list, final RpcPoi poi) {
        if (CollectionUtils.isEmpty(list) || poi == null) {
            return false;
        }
        for (RpcPoi item : list) {
            if (isSameLocation(item, poi)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Both names must be non-empty, so two POIs with blank names never count as the same; the
     * comparison is case-sensitive.
     */
    public static boolean isSameDisplayName(RpcPoi poi1, RpcPoi poi2) {
        return poi1 != null && poi1.base_info != null && poi2 != null && poi2.base_info != null
                && !TextUtils.isEmpty(poi1.base_info.displayname)
                && !TextUtils.isEmpty(poi2.base_info.displayname)
                && poi1.base_info.displayname.equals(poi2.base_info.displayname);
    }

    /**
     * Returns the first element that LatLngUtils.isSamePosition accepts, so list order decides
     * which of several matches wins. Elements and their base_info must be non-null, because they
     * are read without checks.
     */
    public static RpcPoi findPoiNearLocation(List<RpcPoi> list, LatLng latLng) {
        if (latLng == null || list == null || list.isEmpty()) {
            return null;
        }

        for (RpcPoi poi : list) {
            LatLng poiLatLng = new LatLng(poi.base_info.lat, poi.base_info.lng);
            if (LatLngUtils.isSamePosition(poiLatLng, latLng)) {
                return poi;
            }
        }
        return null;
    }

    /**
     * Appends each non-null element's toString followed by a newline, so the result ends with a
     * newline. Null elements are skipped, and a null or empty list yields an empty string.
     */
    public static String poiListToString(List<RpcPoi> list) {
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (RpcPoi poi : list) {
            if (poi != null) {
                sb.append(poi.toString()).append("\n");
            }
        }
        return sb.toString();
    }

    // Builds the debug message only while debugging is enabled.
    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            new StringBuilder().append("---poi2019---").append(message);
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds non-negative
     * results to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28. context must be
     * non-null.
     */
    public static int dpToPx(final Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Stricter than containsLocation: an element must match both the exact coordinates and a
     * non-empty, equal display name.
     */
    public static boolean containsPoi(List<RpcPoi> list, RpcPoi poi) {
        if (CollectionUtils.isEmpty(list) || poi == null) {
            return false;
        }

        for (RpcPoi item : list) {
            if (isSameLocation(item, poi) && isSameDisplayName(item, poi)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan as containsLocation, but over PoiItem wrappers, comparing each item's getPoi();
     * null items are skipped. findItemByPoi uses the same test and returns the item instead of a
     * flag.
     */
    public static boolean containsItemWithPoi(List<PoiItem> list, RpcPoi poi) {
        if (CollectionUtils.isEmpty(list) || poi == null) {
            return false;
        }

        for (PoiItem item : list) {
            if (item != null && isSameLocation(item.getPoi(), poi)) {
                return true;
            }
        }

        return false;
    }

    public static String getEmptyText() {
        return "";
    }

    /**
     * Switching on a null enum throws NullPointerException. Any vendor not listed returns an empty
     * string.
     */
    public static String getVendorName(MapVendor mapType) {
        switch (mapType) {
            case DIDI:
                return "dmap";
            case GOOGLE:
                return "gmap";
            case AMAP:
                return "amap";
            case TENCENT:
                return "tmap";
            default:
                return "";
        }
    }

    /**
     * Passes the zoom level straight to SensingRadius.getRadius. isWithinDistance and
     * SensingChecker compare density-scaled distances against this value.
     */
    public static float getSizeRatio(int zoomLevel) {
        return SensingRadius.getRadius(zoomLevel);
    }

    /**
     * The distance is divided by DisplayUtils2.getDensity before it is compared with the zoom
     * radius. At density 2, a distance of 100 is compared as 50. A null context or a negative
     * distance is never within.
     */
    public static boolean isWithinDistance(double distance, int zoomLevel, Context context) {
        if (context == null) {  // 校验参数
            return false;
        }
        if (distance < 0) {
            return false;
        }
        return (distance / DisplayUtils2.getDensity(context)) <= getSizeRatio(zoomLevel);
    }

    /**
     * Exact, case-sensitive match against LocaleManager's language; a null loc returns false.
     */
    public static boolean isCurrentLocale(String loc) {
        if (LocaleManager.getInstance().getLanguage().equals(loc)) {
            return true;
        }
        return false;
    }

    /**
     * length is an out-parameter that needs at least one slot, and length[0] receives the line
     * count. Empty or null input sets it to 0 and returns the input unchanged. The English wrapper
     * is chosen only when the language is exactly en-US.
     */
    public static String breakLine(String textOut, int[] length) {
        String text = null;
        if (TextUtil.isEmpty(textOut)) {
            // 如果test为空就展示原始text
            length[0] = 0;
            return textOut;
        }

        if (isCurrentLocale("en-US")) {
            text = breakLineEnglish(textOut, length);
        } else {
            text = breakLineChinese(textOut, length);
        }
        return text;
    }

    /**
     * Splits after the 10th char, then keeps brackets together: a trailing '(' moves down to the
     * second line, and a leading ')' or '-' moves up to the first. A second line of 10 or more
     * chars gets '...' after its first 10 (or 9) chars, so 'ABCDEFGHIJKLMNOPQRSTUVWXY' becomes
     * 'ABCDEFGHIJ' and 'KLMNOPQRST...' with length[0] = 2.
     */
    public static String breakLineChinese(String textOut, int[] length) {
        if (TextUtil.isEmpty(textOut)) {
            return "";
        }
        int maxLengthEachLine = 10;
        int textLength = textOut.length();
        String renderText = null;        //分行后的 text
        if (textLength <= maxLengthEachLine) {   //小于一行就直接返回
            return textOut;
        }
        List<String> textList = new ArrayList<>();  //存放 text 的 list
        String text = null;
        String tailText = null;
        textList.add(textOut.substring(0, maxLengthEachLine));
        textList.add(textOut.substring(maxLengthEachLine));
        text = textList.get(0);
        StringBuilder builder = new StringBuilder();
        char tailChar = text.charAt(text.length() - 1);     //  第一行的最后的一个字符

        tailText = textList.get(1);
        if ('(' == (tailChar)) {
            text = text.substring(0, text.length() - 1);
            tailText = "(" + tailText;

        } else if (')' == (tailText.charAt(0))) {
            text = text + ")";
            // An 11-char input with ')' at index 10 leaves tailText empty, so the result is one
            // line and length[0] = 1.
            tailText = tailText.length() > 1 ? tailText.substring(1) : "";
        }
        // Runs after the bracket step, so a '-' exposed by moving ')' up is also pulled onto the
        // first line.
        if (!TextUtils.isEmpty(tailText) && '-' == (tailText.charAt(0))) {
            text = text + "-";
            tailText = tailText.length() > 1 ? tailText.substring(1) : ""; // 检测到第二行以 ‘-’ 开头 , 将上一行的结尾补上 ‘-’ 并去掉第二行开头的 ‘-’
        }

        builder.append(text);       // 拼接 textLine1

        if (tailText.length() > 0) {
            builder.append("\n");

            int lastLineTextLenth = tailText.length();
            if (lastLineTextLenth >= maxLengthEachLine) {
                // Skips truncation only for a 20-char input whose 11-char second line starts with
                // '(' and contains ')'. That case arises when a '(' at index 9 moved down:
                // 'ABCDEFGHI(JKLMNOPQR)' keeps '(JKLMNOPQR)' whole.
                if ((textLength != maxLengthEachLine * 2 || lastLineTextLenth != maxLengthEachLine + 1 || !tailText.startsWith("(") || !tailText.contains(")"))) {
                    // Cuts to 9 chars when a 21-char input left a 10-char tail, which happens
                    // after ')' or '-' moved up; otherwise it cuts to 10 chars.
                    lastLineTextLenth = textLength == maxLengthEachLine * 2 + 1 && tailText.length() == maxLengthEachLine ? maxLengthEachLine - 1 : maxLengthEachLine;
                    tailText = tailText.substring(0, lastLineTextLenth) + "...";
                }
            }
            builder.append(tailText);     // 拼接 textLine
            length[0] = 2;
        } else {
            length[0] = 1;
        }
        renderText = builder.toString();
        return renderText;
    }

    /**
     * Splits after the last space within the first 20 chars, so that space stays at the end of
     * line one, then applies the same bracket and hyphen moves as breakLineChinese. A second line
     * of 20 or more chars becomes its first 17 chars plus '...': 'The quick brown fox jumps over
     * the lazy dog' gives 'The quick brown fox ' and 'jumps over the la...'.
     */
    public static String breakLineEnglish(String textOut, int[] length) {
        try {
            if (TextUtil.isEmpty(textOut)) {
                return "";
            }
            int maxLengthEachLine = 20;
            int textLength = textOut.length();
            String renderText = null;        //分行后的 text
            if (textLength <= maxLengthEachLine) {   //小于一行就直接返回
                return textOut;
            }
            List<String> textList = new ArrayList<>();  //存放 text 的 list
            String textLine = textOut.substring(0, maxLengthEachLine);
            int lastPosition = textLine.lastIndexOf(" ");
            if (lastPosition != -1) {
                textList.add(textOut.substring(0, lastPosition + 1));
                textList.add(textOut.substring(lastPosition + 1));
                String text = null;
                String tailText = null;
                text = textList.get(0);
                StringBuilder builder = new StringBuilder();
                char tailChar = text.charAt(text.length() - 1);     //  第一行的最后的一个字符

                tailText = textList.get(1);
                if ('(' == (tailChar)) {
                    text = text.substring(0, text.length() - 1);
                    tailText = "(" + tailText;

                } else if (')' == (tailText.charAt(0))) {
                    text = text + ")";
                    tailText = tailText.length() > 1 ? tailText.substring(1) : "";
                }
                if (!TextUtils.isEmpty(tailText) && '-' == (tailText.charAt(0))) {
                    text = text + "-";
                    tailText = tailText.length() > 1 ? tailText.substring(1) : ""; // 检测到第二行以 ‘-’ 开头 , 将上一行的结尾补上 ‘-’ 并去掉第二行开头的 ‘-’
                }

                builder.append(text);       // 拼接 textLine1

                if (tailText.length() > 0) {
                    builder.append("\n");

                    int lastLineTextLenth = tailText.length();
                    if (lastLineTextLenth >= maxLengthEachLine) {
                        if ((textLength != maxLengthEachLine * 2 || lastLineTextLenth != maxLengthEachLine + 1 || !tailText.startsWith("(") || !tailText.contains(")"))) {
                            // Both branches give 17, so the 17 kept chars plus the three-char
                            // ellipsis hold the second line at 20 chars.
                            lastLineTextLenth = textLength == maxLengthEachLine * 2 + 1 && tailText.length() == maxLengthEachLine ? maxLengthEachLine - 3 : maxLengthEachLine - 3;
                            tailText = tailText.substring(0, lastLineTextLenth) + "...";
                        }
                    }
                    builder.append(tailText);     // 拼接 textLine
                    length[0] = 2;
                } else {
                    length[0] = 1;
                }
                renderText = builder.toString();
                return renderText;
            } else {
                // With no space in the first 20 chars, the text is cut to those 20 chars plus
                // '...' as a single line.
                return textLine.substring(0, 20) + "...";
            }
        } catch (Exception e) {
            // Any runtime exception during wrapping is logged with the input, and the input is
            // returned unwrapped.
            LogUtil2.log("CommonPoiSelectBubble", "breakLineEnglish exception content= " + textOut);
            return textOut;
        }
    }

    /**
     * Returns the first matching item, so later items with the same coordinates are never
     * returned.
     */
    public static PoiItem findItemByPoi(List<PoiItem> list, RpcPoi poi) {
        if (CollectionUtils.isEmpty(list) || poi == null) {
            return null;
        }

        for (PoiItem item : list) {
            if (item != null && isSameLocation(item.getPoi(), poi)) {
                return item;
            }
        }

        return null;
    }


    /**
     * Reads the same density value that dpToPx uses; context must be non-null.
     */
    public static float getScreenDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    /**
     * Replaces the view's layout params with wrap-content RelativeLayout params and measures with
     * UNSPECIFIED specs, so the view takes its natural size. Layout must follow measure because it
     * reads the measured width and height, and the cache is built only after layout. The Bitmap
     * returned is the view's own drawing cache.
     */
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Never returns null: a null map or camera position yields a CoordinateInfo holding a null
     * LatLng, always tagged "gcj02".
     */
    public static CoordinateInfo getMapCenterCoord(Map map) {
        LatLng latLng = (map != null && map.getCameraPosition() != null) ? map.getCameraPosition().target : null;
        return new CoordinateInfo(latLng, "gcj02");
    }

    /**
     * Keeps altitude, unlike getCurrentLatLng, which builds its LatLng from latitude and longitude
     * only.
     */
    public static LatLng toLatLng(LocationPoint latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLng(latLng.latitude, latLng.longitude, latLng.altitude);
    }

    /**
     * '#FF0000' and '#80FF0000' pass; '#F00', 'FF0000' and 7-digit forms fail.
     */
    public static boolean isHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        // '#' followed by 6 or 8 hex digits
        return color.matches("^#([0-9a-fA-F]{6})$") ||
                color.matches("^#([0-9a-fA-F]{8})$");
    }

    /**
     * Maps the application's package name to a code string; any package outside the two cases
     * gives "1". mContext must be non-null.
     */
    public static String getProductType(Context mContext) {
        String packageName = AppContextUtil.getPackageName(mContext.getApplicationContext());
        switch (packageName) {
            case "com.didi.es.psngr":
                return "3";
            case "com.sdu.didi.gsui":
                return "2";
            default:
                return "1";
        }
    }

    /**
     * A null context gets fixed pixel values. Otherwise 10, 25, 10 and 170 dp go through dpToPx,
     * so at density 3 the padding is 30, 75, 30 and 510 pixels.
     */
    public static Padding getBubblePadding(Context mContext) {

        if (mContext == null) {
            return new Padding(30, 100, 30, 500);
        }

        return new Padding(PoiUtils.dpToPx(mContext, 10), PoiUtils.dpToPx(mContext, 25), PoiUtils.dpToPx(mContext, 10), PoiUtils.dpToPx(mContext, 170));

    }

    /**
     * Reads the location manager's last known fix; a null context or no fix gives null.
     */
    public static LatLng getCurrentLatLng(Context mContext) {
        if (null != mContext) {
            DIDILocation location = DIDILocationManager.getInstance(mContext).getLastKnownLocation();
            if (null != location) {
                return new LatLng(location.getLatitude(), location.getLongitude());
            }
        }

        return null;
    }

    /**
     * Writes wifi.mac under the key "bssid", plus ssid, level and time_diff; wifi must be
     * non-null. A JSONException stops any further puts, and the keys written so far are still
     * returned.
     */
    public static String wifiInfoToJson(LocDataDef.LocWifiInfo wifi) {
        JSONObject json = new JSONObject();
        try {
            json.put("bssid", wifi.mac);
            json.put("ssid", wifi.ssid);
            json.put("level", wifi.level);
            json.put("time_diff", wifi.time_diff);
        } catch (JSONException e) {

        }
        return json.toString();
    }
}
