/*
 * Turns a guidance segment's lane strings into one horizontal strip image. configLaneBitmap checks
 * the segment, then buildLaneBitmaps maps each lane's code, sub-code and type characters through
 * getLaneFileName to an asset, which it loads and scales. mergePics then draws the pictures left
 * to right with a divider between neighbours. Two fields carry state between calls. dashCount is
 * reset by each configLaneBitmap and read back through getDashCount, and laneHeight starts at 44
 * dp and is replaced by the first lane picture's height on every merge.
 */
package navi.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;

import config.RouteConfig;
import guidance.Segment;
import imaging.BitmapUtil;
import app.navi.NavigationGlobal;

public class LaneBitmapBuilder {
    public final Context context;
    /**
     * Counts the lanes that got lane_d.png in the latest build, whether the lane named it directly
     * or fell back to it because its own picture was missing.
     */
    public int dashCount = 0;
    /**
     * Scaled once here. When the asset is missing it stays null with width 0, so merges neither
     * reserve space for dividers nor draw them.
     */
    public final Bitmap dividedLineBmp;
    public final int dividedLineWidth;
    public int laneHeight;

    public LaneBitmapBuilder(@NonNull Context context) {
        this.context = context;
        this.laneHeight = dpToPx(context, 44.0f);
        Bitmap item = RouteConfig.loadBitmap(context, "lane_dividingline_hard.png", false);
        if (item != null) {
            this.dividedLineBmp = BitmapUtil.scale(item);
            this.dividedLineWidth = this.dividedLineBmp.getWidth();
            return;
        }
        this.dividedLineBmp = null;
        this.dividedLineWidth = 0;
    }

    /**
     * Adds 0.5 before the cast truncates, so the result rounds to the nearest pixel: density 1.5
     * and 45 dp give 67.5 + 0.5, which becomes 68.
     */
    public final int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public int getDashCount() {
        return this.dashCount;
    }

    /**
     * Returns null for a null segment, null or empty codes or sub-codes, differing lengths, or any
     * exception from mergePics. laneTypes is read outside the try, so it must be non-null and at
     * least as long as laneCodes.
     */
    public Bitmap configLaneBitmap(Segment segment) {
        // Reset first, so that even an early return leaves a count that belongs to this call only.
        this.dashCount = 0;
        if (segment == null || segment.laneCodes == null || segment.laneCodes.length() == 0 || segment.laneSubCodes == null || segment.laneSubCodes.length() == 0) {
            HWLog.w("nv", "configLaneBitmap return null");
            return null;
        }
        int length = segment.laneCodes.length();
        if (segment.laneSubCodes.length() != length) {
            HWLog.w("nv", "configLaneBitmap return null, !=length ");
            return null;
        }
        char[] charArray = segment.laneCodes.toCharArray();
        char[] charArray2 = "".toCharArray();
        if (segment.laneSubCodes != null && segment.laneSubCodes.length() > 0) {
            charArray2 = segment.laneSubCodes.toCharArray();
        }
        // buildLaneBitmaps edits charArray2 in place. toCharArray returned a fresh copy, so the
        // segment's own sub-code string stays unchanged.
        Bitmap[] buildLaneBitmaps = buildLaneBitmaps(charArray, charArray2, segment.laneTypes.toCharArray());
        try {
            return mergePics(buildLaneBitmaps);
        } catch (Exception e) {
            HWLog.w("nv", "configLaneBitmap return null, Exception:" + e.getMessage());
            return null;
        }
    }

    /**
     * Sub-codes are normalised by lane type before the name is built. Type '2' becomes '1', or '0'
     * when gray HOV display is on. Types '3' and '4' turn any non-'0' sub-code into '1'. Type '1'
     * only marks the lane as a bus lane. For example, type '3' with sub-code '2' becomes '1' and
     * loads lane_1_tide.png.
     */
    public Bitmap[] buildLaneBitmaps(char[] laneCodes, char[] laneSubCodes, char[] laneTypes) {
        if (laneCodes == null || laneSubCodes == null || laneSubCodes.length != laneCodes.length) {
            return null;
        }
        Bitmap[] pics = new Bitmap[laneCodes.length];
        for (int i = 0; i < pics.length; i++) {
            // set for bus lanes, whose missing picture falls back to the bus placeholder
            boolean d = false;
            // An exception here is only printed, and laneTypes[i] is read again below for the file
            // name, outside this try.
            try {
                switch (laneTypes[i]) {
                    case '1':
                        d = true;
                        break;
                    case '2':
                        if (!NavigationGlobal.isShowLaneHovGray()) {
                            laneSubCodes[i] = '1';
                            break;
                        } else {
                            laneSubCodes[i] = '0';
                            break;
                        }
                    case '3':
                    case '4':
                        if (laneSubCodes[i] != '0') {
                            laneSubCodes[i] = '1';
                            break;
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String laneFileName = getLaneFileName(laneCodes[i], laneSubCodes[i], laneTypes[i]);
            if (laneFileName.equals("lane_d.png")) {
                this.dashCount++;
            }
            // If the picture is missing, bus lanes fall back to lane_d_bus.png, and other lanes
            // fall back to lane_d.png and are counted as dashes. If the fallback is missing too,
            // the entry stays null and mergePics skips it.
            pics[i] = RouteConfig.loadBitmap(context, laneFileName, false);
            if (pics[i] != null) {
                pics[i] = BitmapUtil.scale(pics[i]);
            } else {
                if (d) {
                    pics[i] = RouteConfig.loadBitmap(context, "lane_d_bus.png", false);
                } else {
                    pics[i] = RouteConfig.loadBitmap(context, "lane_d.png", false);
                    this.dashCount++;
                }
                if (pics[i] != null) {
                    pics[i] = BitmapUtil.scale(pics[i]);
                }
            }
        }
        return pics;
    }

    /**
     * Bus lanes combine the code with an optional sub-code: code 'A' with sub-code '0' gives
     * lane_a_bus.png, and with 'B' gives lane_a_b_bus.png. Types '2' to '5' use only the sub-code,
     * so HOV with sub-code '1' gives lane_1_hov.png.
     */
    public final String getLaneFileName(char laneCode, char laneSubCode, char laneType) {
        StringBuilder sb = new StringBuilder("lane_");
        switch (laneType) {
            case '1':
                sb.append(String.valueOf(laneCode).toLowerCase());
                if (laneSubCode == '0') {
                    sb.append("_bus.png");
                    break;
                } else {
                    sb.append("_").append(String.valueOf(laneSubCode).toLowerCase()).append("_bus.png");
                    break;
                }
            case '2':
                sb.append(String.valueOf(laneSubCode).toLowerCase()).append("_hov.png");
                break;
            case '3':
                sb.append(String.valueOf(laneSubCode).toLowerCase()).append("_tide.png");
                break;
            case '4':
                sb.append(String.valueOf(laneSubCode).toLowerCase()).append("_variable.png");
                break;
            case '5':
                sb.append(String.valueOf(laneSubCode).toLowerCase()).append("_bicycle.png");
                break;
            default:
                sb.append(String.valueOf(laneCode).toLowerCase());
                if (laneSubCode == '0') {
                    sb.append(".png");
                    break;
                } else {
                    sb.append("_").append(String.valueOf(laneSubCode).toLowerCase()).append(".png");
                    break;
                }
        }
        return sb.toString();
    }

    /**
     * The first picture must be non-null, because its height becomes the strip height for every
     * lane. The width is the sum of the non-null widths plus n - 1 divider widths, so three 40 px
     * lanes with a 4 px divider give 128 px.
     */
    public final Bitmap mergePics(Bitmap[] pics) {
        if (pics == null || pics.length < 1 || pics[0] == null) {
            HWLog.w("nv", "mergePics return null");
            return null;
        }
        int length = pics.length;
        Bitmap pic1 = pics[0];
        this.laneHeight = pic1.getHeight();
        int dividedCount = length - 1;
        int totalWidth = this.dividedLineWidth * dividedCount;
        for (Bitmap pic : pics) {
            if (pic != null) {
                totalWidth += pic.getWidth();
            }
        }
        Bitmap dst = Bitmap.createBitmap(totalWidth, this.laneHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        int left = 0;
        for (int i = 0; i < length; i++) {
            if (pics[i] != null) {
                canvas.drawBitmap(pics[i], left, 0.0f, null);
                left += pics[i].getWidth();
                // Skips the divider after the last index, which matches the n - 1 dividers counted
                // in the width.
                if (i != dividedCount && this.dividedLineBmp != null) {
                    canvas.drawBitmap(this.dividedLineBmp, left, 0.0f, null);
                    left += this.dividedLineWidth;
                }
            }
        }
        canvas.save();
        canvas.restore();
        return dst;
    }
}
