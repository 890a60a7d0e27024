/*
 * Static helpers for a navigation screen. They turn arrival times, durations and distances into
 * display strings with Chinese unit labels, read and check location fixes from the location SDK,
 * measure distances between coordinates, draw and round bitmaps, measure the screen and debounce
 * taps. State that outlives one call lives in static fields. The screen size is cached by
 * updateScreenSize and read through getScreenWidth and getScreenHeight, which feed isLongPhone and
 * the two scale getters. Tap timestamps are shared by isRepeatedClick, checkTapNow and
 * isRecentlyTapped. getCurrentLocation picks between the cached-location path and the
 * last-known-fix path using a config flag.
 */
package navi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.ImageView;

import com.didi.hawaii.utils.DisplayUtils;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.R;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import util.DeviceInfo;
import navroute.VoiceTip;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class NavUtils {
    public static final String TAG = "UtilsFunction";
    public static final String hourUnit = "小时";
    public static final String minuteUnit = "分";
    public static final String minuteText = "分钟";
    public static final String meterUnit = "米";
    public static final String kilometerUnit = "公里";
    /**
     * Cached screen size in pixels. Zero means not measured yet, and after updateScreenSize width
     * is never larger than height.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    /**
     * lastTapKey is read and written only by isRepeatedClick, but lastTapTime is written both
     * there and in isRecentlyTapped, so either check moves the other's window.
     */
    public static long lastTapKey;
    public static long lastTapTime;
    public static final double PI = 3.14159265358979323846;
    /**
     * Shared by every buildArrivalTime call for the hour:minute half of its result, so reassigning
     * it changes all later arrival strings.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Fires an ACTION_VIEW intent for a custom-scheme URI that wraps a web page URL. Which screen
     * opens is decided by whatever activity handles that scheme.
     */
    public static void openPaymentCode(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("unidriver://web?url=https://pay.example/qrcode/index.html?scene_id=S002&utmSource=driver_app&utmMedium=utmmedia_map&utmCampaign=paymentcode"));
        context.startActivity(intent);
    }

    /**
     * eta is minutes from now. The label passed in becomes the first element, which
     * buildArrivalTime may extend with a day word.
     */
    public static String[] getEstimatedArrivalParts(int eta) {
        return buildArrivalTime("预计", eta);
    }

    /**
     * Tags and sets the interval mode on the manager's update option, then removes and re-requests
     * the listener with it. The listener is therefore unregistered before every request.
     */
    public static void requestLocationUpdates(Context context,
                                              DIDILocationUpdateOption.IntervalMode mode, DIDILocationListener listener) {
        DIDILocationManager locManager = DIDILocationManager
                .getInstance(context);
        if (locManager != null) {
            DIDILocationUpdateOption didiLocationUpdateOption = locManager
                    .getUpdateOption();
            didiLocationUpdateOption
                    .setTag("mapRouter.sdk");
            didiLocationUpdateOption.setIntervalMode(mode);
            locManager.removeLocationUpdates(listener);
            locManager.requestLocationUpdates(listener, didiLocationUpdateOption);
        }
    }

    /**
     * The background is detached before the bitmap is recycled, so the view is not left holding a
     * recycled bitmap. Backgrounds that are not BitmapDrawable are left as they are.
     */
    public static void recycleBackgroundBitmap(ImageView iv) {
        if (iv == null) {
            return;
        }

        Drawable d = iv.getBackground();
        if (d == null) {
            return;
        }

        if (d instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) d;
            iv.setBackgroundDrawable(null);
            Bitmap bm = bd.getBitmap();
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * Returns null both for a null view and for any background that is not a BitmapDrawable, so
     * callers cannot tell the two apart.
     */
    public static BitmapDrawable getBackgroundBitmapDrawable(ImageView iv) {
        if (iv == null) {
            return null;
        }

        Drawable d = iv.getBackground();
        if (d instanceof BitmapDrawable) {
            return (BitmapDrawable) d;
        }
        return null;
    }

    /**
     * Returns null when the location is null or its own isValid check fails; no coordinate range
     * check is done here.
     */
    public static LatLng toLatLng(DIDILocation loc) {
        if (loc != null
                && loc.isValid()) {
            return new LatLng(
                    loc.getLatitude(), loc
                    .getLongitude());
        }
        return null;
    }

    public static void removeLocationListener(Context context,
                                              DIDILocationListener listener) {
        DIDILocationManager locManager = DIDILocationManager
                .getInstance(context);
        if (locManager != null) {
            locManager.removeLocationUpdates(listener);
        }
    }

    /**
     * Goes through isValidCoordinateValues, which tests zero with DoubleUtils.isEqual, whereas
     * isValidLatLng tests exact zero. The two are therefore not guaranteed to be exact opposites
     * for points near (0,0).
     */
    public static boolean isInvalidLatLng(LatLng gpsPoint) {
        return gpsPoint == null || !isValidCoordinateValues(gpsPoint.latitude, gpsPoint.longitude);
    }

    /**
     * Returns {label, "HH:mm"}, with a day word added to the label once the arrival passes today.
     * Example: Monday 23:30 plus 45 minutes is Tuesday 00:15, which falls within tomorrow, so the
     * label gets "明天". Monday 23:30 plus 1500 minutes is Wednesday 00:30, which is past tomorrow's
     * end, so the weekday name is added. Zero or negative minutes never get a day word.
     */
    public static String[] buildArrivalTime(String eta, int minutes) {
        String[] time = { eta, "" };
        Calendar etaCalendar = Calendar.getInstance();
        etaCalendar.add(Calendar.MINUTE, minutes);
        time[1] = timeFormat.format(etaCalendar.getTime());

        // Builds 23:59:59 of the current day. Milliseconds are left at the current value, so the
        // boundary sits within the last second.
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);

        if (etaCalendar.after(todayEnd)) {
            // Moves the boundary to the end of tomorrow. An arrival still after it gets a weekday
            // name; otherwise it gets the word for tomorrow.
            todayEnd.add(Calendar.DAY_OF_YEAR, 1);
            if (etaCalendar.after(todayEnd)) {
                switch (etaCalendar.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        time[0] += "周日";
                        break;
                    case Calendar.MONDAY:
                        time[0] += "周一";
                        break;
                    case Calendar.TUESDAY:
                        time[0] += "周二";
                        break;
                    case Calendar.WEDNESDAY:
                        time[0] += "周三";
                        break;
                    case Calendar.THURSDAY:
                        time[0] += "周四";
                        break;
                    case Calendar.FRIDAY:
                        time[0] += "周五";
                        break;
                    case Calendar.SATURDAY:
                        time[0] += "周六";
                        break;
                }
            } else {
                time[0] += "明天";
            }
        }

        return time;
    }

    public static boolean isValidLatLng(LatLng gpsPoint) {
        return gpsPoint != null && isValidCoordinate(gpsPoint);
    }

    /**
     * Smaller scale for tall, narrow screens as judged by isLongPhone; 1.6 otherwise, including
     * when the screen size is still unknown.
     */
    public static float getNavScale(Context context) {
        return isLongPhone(context) ? 1.4f : 1.6f;
    }

    /**
     * A null or empty pattern yields an empty string. A new formatter is built on each call, using
     * the default locale and time zone.
     */
    public static String formatTime(long time, String format) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }

        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Truncates toward zero. For example, 1.5dp at density 2.75 is 4.125, which becomes 4.
     */
    public static int dpToPxFloat(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    /**
     * The view must already have a non-zero size, since the bitmap is created at its current width
     * and height. The background, or plain white when there is none, is painted first, then the
     * view draws over it into an ARGB_4444 bitmap.
     */
    public static Bitmap captureView(View v) {

        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        Drawable background = v.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        v.draw(canvas);
        return bmp;
    }

    /**
     * Returns the number part of a duration in minutes, to be paired with getDurationUnitShort or
     * getDurationUnitLong, which use the same 60 threshold. Example: 150 gives "30" when normal is
     * true (the leftover minutes) and "2" otherwise (whole hours). 60 gives "60". Zero or less
     * gives "1".
     */
    public static String formatDuration(int duration, boolean normal) {
        if (duration > 60) {
            if (normal) {
                return String.valueOf(duration % 60);
            }
            return String.valueOf(duration / 60);
        } else if (duration >= 1) {
            return String.valueOf(duration);
        } else {
            return String.valueOf(1);
        }
    }

    /**
     * Uses a 120-minute threshold, unlike the 60 used by formatDuration and the short and long
     * unit getters.
     */
    public static String getDurationUnit(int duration) {
        if (duration <= 120) {
            return minuteText;
        } else {
            return hourUnit;
        }
    }

    /**
     * With a null context it falls back to the built-in constants; otherwise it reads localized
     * resources. The branches mirror formatDuration: above 60 with normal it is a single-character
     * minute unit, above 60 without normal it is hours, and otherwise it is the full minute word.
     */
    public static String getDurationUnitShort(Context context, int duration, boolean normal) {
        if (duration > 60) {
            if (normal) {
                if (context == null) {
                    return minuteUnit;
                }
                return context.getString(R.string.nav_common_minute_single);
            }

            if (context == null) {
                return hourUnit;
            } else {
                return context.getString(R.string.nav_common_hour);
            }
        }

        if (context == null) {
            return minuteText;
        }

        return context.getString(R.string.nav_common_minute);
    }

    /**
     * Same branching as getDurationUnitShort, except the over-60 normal case uses the full minute
     * word rather than the single-character one.
     */
    public static String getDurationUnitLong(Context context, int duration, boolean normal) {
        if (duration > 60) {
            if (normal) {

                if (context == null) {
                    return minuteText;
                }
                return context.getString(R.string.nav_common_minute);
            }

            if (context == null) {
                return hourUnit;
            } else {
                return context.getString(R.string.nav_common_hour);
            }
        }

        if (context == null) {
            return minuteText;
        }

        return context.getString(R.string.nav_common_minute);
    }

    /**
     * The 1000 boundary matches formatDistance, so 999 is shown in meters and 1000 switches to
     * kilometers.
     */
    public static String getDistanceUnit(int distance) {
        if (distance < 1000) {
            return meterUnit;
        }
        return kilometerUnit;
    }

    /**
     * Picks one of four icons from the fast and entrance flags.
     */
    public static int getHighwayIcon(boolean fast, boolean entrance) {
        if (fast) {
            return entrance ? R.drawable.nav_high_way_entrance_icon_fast : R.drawable.nav_high_way_exit_icon_fast;
        }
        return entrance ? R.drawable.nav_high_way_entrance_icon : R.drawable.nav_high_way_exit_icon;
    }

    /**
     * Formats meters, switching to kilometers with one truncated decimal at 1000. Examples: 999
     * gives "999", 1000 gives "1", 1250 gives "1.2", and 123456 gives "123" because the decimal is
     * dropped once the whole part reaches 100. Negative input and Integer.MAX_VALUE are shown as
     * 0.
     */
    public static String formatDistance(int distance) {
        if (distance < 0 || distance == Integer.MAX_VALUE) {
            distance = 0;
        }
        if (distance < 1000) {
            return String.valueOf(distance);
        }

        int rem = (distance / 100) % 10;
        if (rem == 0) {
            return "" + (distance / 100 / 10);
        } else {
            int quo = (distance / 100 / 10);
            if (quo >= 100) {
                return "" + quo;
            }
            return quo + "." + rem;
        }
    }

    /**
     * Values up to 120 are returned as is, with zero or less raised to 1. Above that, 3 is added
     * and the result is divided by 60, keeping one truncated decimal. Example: 150 becomes 153/60
     * = 2.55, then 25 tenths, then "2.5". 177 becomes 180/60 = 3.0, which gives "3".
     */
    public static String formatDistanceValue(int distance) {
        if (distance <= 120) {
            return String.valueOf(distance <= 0 ? 1 : distance);
        } else {
            distance += 3;
            int minuteDouble = (int) ((distance / 60f) * 10);
            int mod = minuteDouble % 10;
            if (mod > 0) {
                return (minuteDouble / 10) + "." + mod;
            } else {
                return String.valueOf((minuteDouble / 10));
            }
        }
    }

    /**
     * Returns {hours, minutes}. For example 125 gives {2, 5}, and zero or negative gives {0, 1} so
     * at least one minute is shown.
     */
    public static int[] splitMinutes(int minutes) {
        int[] result = new int[2];
        if (minutes <= 0) {
            result[1] = 1;
            return result;
        }

        result[0] = minutes / 60;
        result[1] = minutes % 60;
        return result;
    }

    /**
     * 秒转分钟，不足一分钟的部分四舍五入
     */
    public static int secondsToMinutes(long seconds) {
        // Negative input and exactly Integer.MAX_VALUE map to 0.
        if (seconds < 0 || seconds == Integer.MAX_VALUE) {
            return 0;
        }

        // The cast applies to seconds before dividing. The remainder then rounds up at 30: 89
        // seconds gives 1 minute, 90 gives 2.
        int minutes = (int) seconds / 60;
        return seconds % 60 >= 30 ? minutes + 1 : minutes;
    }

    /**
     * An opaque rounded rectangle is drawn as a mask, then the source is drawn with SRC_IN so only
     * pixels inside the mask survive, leaving transparent corners. The result is a new ARGB_4444
     * bitmap of the same size, and the input bitmap is only read.
     */
    public static Bitmap roundBitmapCorners(Bitmap bitmap, int radius) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        canvas.drawARGB(0, 0, 0, 0);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        Rect srcRect = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
        Rect desRect = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, desRect, paint);
        return result;
    }

    /**
     * Uses the same SRC_IN masking as roundBitmapCorners, but the mask also gets a solid band of
     * height radius along the top, so only the bottom corners end up rounded.
     */
    public static Bitmap roundBitmapBottomCorners(Bitmap bitmap, int radius) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        canvas.drawARGB(0, 0, 0, 0);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // 顶部两个角保持直角
        canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), radius), paint);

        // Source and destination are the same full-size rectangle, so the bitmap is copied without
        // scaling.
        Rect fullRect = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, fullRect, fullRect, paint);
        return result;
    }

    /**
     * Renders the drawable into a bitmap as wide as the cached screen width and 197dp tall.
     * setBounds changes the drawable's own bounds, so anything else drawing the same drawable sees
     * the new size.
     */
    public static Bitmap drawDrawableToBitmap(Context context, Drawable d) {
        int screenWidth = getScreenWidth(context);
        int height = dipToPx(context, 197);
        Bitmap bitmap = Bitmap.createBitmap(screenWidth, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, screenWidth, height);
        d.draw(canvas);

        return bitmap;
    }

    /**
     * Integer version of dpToPxFloat with the same truncation.
     */
    public static int dipToPx(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density);
    }

    /**
     * For one specific brand string it re-measures on every call; otherwise it measures only while
     * the cached value is still 0. With a null context it returns whatever is cached, which may be
     * 0.
     */
    public static int getScreenHeight(Context context) {
        if (DeviceInfo.getBrand().equals("huawei") && context != null) {
            updateScreenSize(context);
        } else if (screenHeight == 0 && context != null) {
            updateScreenSize(context);
        }
        return screenHeight;
    }

    /**
     * Same caching rule as getScreenHeight. Either getter may refresh both cached fields.
     */
    public static int getScreenWidth(Context context) {
        if (DeviceInfo.getBrand().equals("huawei") && context != null) {
            updateScreenSize(context);
        } else if (screenWidth == 0 && context != null) {
            updateScreenSize(context);
        }
        return screenWidth;
    }

    /**
     * An Activity on API 31+ uses its maximum window metrics, and on older versions the default
     * display's real metrics. Other contexts use resource display metrics. The values are then
     * swapped into portrait order, so a 2400x1080 reading is stored as width 1080 and height 2400.
     */
    public static void updateScreenSize(Context context) {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowMetrics metrics = ((Activity) context).getWindowManager().getMaximumWindowMetrics();
                screenWidth = metrics.getBounds().width();
                screenHeight = metrics.getBounds().height();
            } else {
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if(dm != null) {
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        }
        if (screenWidth > screenHeight) {
            int temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }

    }

    /**
     * The aspect ratio is width over height after the portrait swap. 1080/2400 = 0.45, below 0.54,
     * so it counts as long; 1080/1920 = 0.5625 does not. An unknown size returns false.
     */
    public static boolean isLongPhone(Context context) {
        int width = NavUtils.getScreenWidth(context);
        int height = NavUtils.getScreenHeight(context);
        if (width > 0 && height > 0) {
            float s = width * 1.0f / height;
            Logger2.info(TAG, "isLongPhone:w:" + width + ", h:" + height + ", s:" + s + "|" + 0.54);
            return s < 0.54f;
        }
        return false;
    }

    /**
     * The view's hashCode is the key. A null view uses key 0, the same key as checkTapNow, so the
     * two share one debounce window.
     */
    public static boolean isViewRepeatedClick(View view) {
        int viewId = 0;
        if (view != null) {
            viewId = view.hashCode();
        }
        return isRepeatedClick(viewId);
    }

    /**
     * A new key always passes and starts a window. A repeat of the same key within 1000ms returns
     * true without moving the window start, so fast tapping stays blocked until more than 1000ms
     * has passed since the last accepted tap. Example: taps at 0, 600 and 1100 on one key give
     * false, true and false.
     */
    public static boolean isRepeatedClick(int tapKey) {
        if (lastTapKey != tapKey) {
            lastTapKey = tapKey;
            lastTapTime = SystemClock.elapsedRealtime();
            return false;
        }
        long current = SystemClock.elapsedRealtime();
        long interval = current - lastTapTime;
        if (interval > 1000) {
            lastTapTime = current;
            return false;
        }
        return true;
    }

    /**
     * 检测是否需要节流
     */
    public static long lastThrottleTime8s;
    /**
     * 是否需要节流
     * @return true: 节流。false：不需要。
     */
    public static boolean isRecentlyRequested() {
        // The first call returns false once uptime exceeds 8000ms. After that, a call at 10000
        // gives false and starts the window, 15000 gives true, and 18001 gives false. Calls that
        // return true do not extend the window.
        long currentTime = SystemClock.elapsedRealtime();
        long timeElapsed = currentTime - lastThrottleTime8s;
        if (timeElapsed > 8000) {
            lastThrottleTime8s = currentTime;
            return false;
        }
        return true;
    }

    /**
     * Uses the fixed key 0, which it shares with isViewRepeatedClick(null).
     */
    public static boolean checkTapNow() {
        return isRepeatedClick(0);
    }

    /**
     * Same isLongPhone test as getNavScale, with smaller factors.
     */
    public static float getLayoutScale(Context context) {
        return isLongPhone(context) ? 1.2f : 1.4f;
    }

    /**
     * Compares year, month and day-of-month of the timestamp and now in the default time zone.
     */
    public static boolean isSameDay(long timeStamp) {
        Date time = new Date(timeStamp);
        Date now = new Date();
        return time.getYear() == now.getYear()
                && time.getMonth() == now.getMonth()
                && time.getDate() == now.getDate();
    }

    /**
     * Returns the last known fix only if it passes isInvalidLatLng's range check. Unlike
     * getCurrentLocationOld, it does not consult the fix's own isValid flag.
     */
    public static LatLng getLatestLocation(Context context) {
        DIDILocationManager locationManager = DIDILocationManager.getInstance(context);
        DIDILocation location = locationManager.getLastKnownLocation();
        if(location != null) {
            LatLng currPoint = new LatLng(location.getLatitude(), location.getLongitude());
            return isInvalidLatLng(currPoint) ? null : currPoint;
        }
        return null;
    }

    /**
     * Logs the raw fix, then relies on toLatLng for the null and isValid checks.
     */
    public static LatLng getCurrentLocationOld(Context context) {
        DIDILocationManager locationManager = DIDILocationManager.getInstance(context);
        DIDILocation location = locationManager.getLastKnownLocation();
        Logger2.info(TAG, "getCurrentLocationOld location:" + location);
        return toLatLng(location);
    }

    /**
     * The config flag selects a freshness-checked cached fix or the manager's last known fix. The
     * two paths validate differently, so they can disagree for the same fix.
     */
    public static LatLng getCurrentLocation(Context context) {
        if(ConfigHelper.isNewLocationEnabled()) {
            return getCachedLocation(context);
        } else {
            return getCurrentLocationOld(context);
        }
    }

    /**
     * 从缓存中取定位点，仅当定位时间未超过配置的有效时长时返回
     */
    public static LatLng getCachedLocation(Context context) {
        DIDILocation location = DIDILocBusinessHelper.getInstance().getCachedLocation(0);
        LatLng result = null;
        if (location != null) {
            long now = System.currentTimeMillis();
            // Age is measured in milliseconds against the fix's local time and compared with the
            // configured seconds times 1000. For example, with 30 seconds configured a fix 25000ms
            // old is used. FlagStore records "true" or "false" under the fix's provider in either
            // case, and the coordinates are not range-checked.
            long interval = now - location.getLocalTime();
            if (interval <= ConfigHelper.getLocationValidSeconds() * 1000) {

                result = new LatLng(location.getLatitude(), location.getLongitude());
                FlagStore.put(location.getProvider(), "true");
                Logger2.info(TAG, "getCurrentLocationNew location is effect:" + location);
            } else {
                Logger2.info(TAG, "getCurrentLocationNew location is not effect:" + location);
                FlagStore.put(location.getProvider(), "false");
            }
        }
        return result;

    }
    /**
     * Rejects exactly (0,0) and any value beyond ±90 latitude or ±180 longitude. The bounds
     * themselves, such as latitude 90, are accepted.
     */
    public static boolean isValidCoordinate(LatLng point) {
        return !(Double.compare(point.latitude,0) == 0 && Double.compare(point.longitude,0) == 0)
                && !(point.longitude > 180 || point.latitude > 90)
                && !(point.longitude < -180 || point.latitude < -90);
    }

    /**
     * Same rule as isValidCoordinate, but the zero test goes through DoubleUtils.isEqual instead
     * of an exact comparison.
     */
    public static boolean isValidCoordinateValues(double latitude, double longitude) {
        return !(DoubleUtils.isEqual(latitude, 0) && DoubleUtils.isEqual(longitude, 0))
                && !(longitude > 180 || latitude > 90)
                && !(longitude < -180 || latitude < -90);
    }

    /**
     * Fixed pattern and locale, independent of the device locale.
     */
    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String formatCurrentTime(String format) {
        return formatTime(getNowTimestamp(), format);
    }

    /**
     * Millisecond readings below 1e11 are multiplied by 1000; larger ones are returned unchanged.
     */
    public static long getNowTimestamp () {
        long currentTimeMill = System.currentTimeMillis();
        return currentTimeMill < 100_000_000_000L ? currentTimeMill * 1_000 : currentTimeMill;
    }

    public static VoiceTip buildVoiceTip(String text) {
        return new VoiceTip(text);
    }

    public static VoiceTip buildStartVoice() {
        // The audio path points at the navigation-start sound; the other arguments are passed as
        // they stand.
        return new VoiceTip(0, " ", "navi/nav_start.wav", "");
    }

    public static double distanceBetween(LatLng p1, LatLng p2) {
        // computeDistance takes longitude before latitude, so the arguments are reordered here.
        return computeDistance(p1.longitude, p1.latitude, p2.longitude, p2.latitude);
    }

    /**
     * Flat approximation for short distances. The radius is interpolated from 6356725m at the pole
     * to 6378137m at the equator using p1's latitude, and longitude difference is scaled by
     * cos(lat1). Example: two points 0.001° of latitude apart at the equator give 6378137 ×
     * 1.745e-5, about 111.3m.
     */
    public static double distanceMeters(LatLng p1, LatLng p2) {
        double lat1 = Math.toRadians(p1.latitude);
        double lon1 = Math.toRadians(p1.longitude);
        double lat2 = Math.toRadians(p2.latitude);
        double lon2 = Math.toRadians(p2.longitude);
        double dA = 6356725 + (90 - p1.latitude) * 21412 / 90;
        double dx = dA * Math.cos(lat1) * (lon2 - lon1);
        double dy = dA * (lat2 - lat1);
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Same formula as distanceMeters, using the class PI constant in place of Math.toRadians; the
     * results match up to rounding.
     */
    public static double computeDistance(double lon1, double lat1, double lon2, double lat2) {
        double alat1 = PI * lat1 / 180;
        double dA = 6356725 + (90 - lat1) * 21412 / 90;
        double dx = (PI * lon2 / 180 - PI * lon1 / 180) * (Math.cos(alat1) * dA);
        double dy = (PI * lat2 / 180 - alat1) * dA;
        return Math.sqrt(dx * dx + dy * dy);
    }


    /**
     * Uses a 2000ms window on the same lastTapTime that isRepeatedClick uses, so a true or reset
     * here also affects click debouncing.
     */
    public static boolean isRecentlyTapped() {
        long currentTime = SystemClock.elapsedRealtime();
        long timeElapsed = currentTime - lastTapTime;

        if (timeElapsed > 2000) {
            lastTapTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * Usable width is the screen width minus 20dp and 56dp of margins, divided by the item width
     * and rounded to nearest. Example at density 3: 1080 - 60 - 168 = 852, and with textWidth 200
     * that gives 4.26, so 4 items.
     */
    public static int getDisplayItemCount(Context context, float textWidth) {
        int maxWidth = NavUtils.getScreenWidth(context) - DisplayUtils.dip2px(context, 20f) - DisplayUtils.dip2px(context, 56f);
        return (int) (maxWidth / textWidth + 0.5f);
    }

    public static void forceInvalidate(final View view) {
        if (view == null) {
            Logger2.error(TAG, "forceInvalidate BUT VIEW IS NULL!!!");
            return;
        }

        // A remote toggle gates the whole refresh; when it is off or missing, the method only
        // logs. delayTimeInMills defaults to 0 when the experiment has no such parameter.
        IToggle toggleGray = Apollo.getToggle("gray_map_navi_fix_view_not_show");
        boolean isApolloOpen = toggleGray !=null && toggleGray.allow();
        long delayTimeInMills = isApolloOpen
                ? toggleGray.getExperiment().getParam("delayTimeInMills", 0)
                .intValue() : 0;
        Logger2.info(TAG,"forceInvalidate view=" + view + " isApolloOpen=" + isApolloOpen + " delayTimeInMills=" + delayTimeInMills );
        if(isApolloOpen) {
            view.requestLayout();
            view.invalidate();
            // A positive delay schedules a second layout and invalidate pass, which runs only if
            // the view is still attached to a window by then.
            if (delayTimeInMills > 0) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (view == null) {
                            Logger2.error(TAG,"forceInvalidate post delay VIEW IS NULL!!!");
                            return;
                        }
                        if (view.isAttachedToWindow()) {
                            view.requestLayout();
                            view.invalidate();
                        } else {
                            Logger2.error(TAG,"forceInvalidate post delay but view is not attached");
                        }
                    }
                }, delayTimeInMills);
            }
        }
    }
}
