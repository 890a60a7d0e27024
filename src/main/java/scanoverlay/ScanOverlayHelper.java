/*
 * Tracks the run state of a scan overlay animation: start marks it running and records the start
 * time only while previewing, reset clears both, and updateState sets pending only when previewing
 * and the activity's scan controller is not paused.
 */
package scanoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

public class ScanOverlayHelper {

    public static final float HALF = 0.5f; //微调量

    public final CaptureExtendActivity activity;
    public final Paint paint = new Paint();

    public final float density;
    public final float strokeWidth;

    public boolean running;
    public boolean pending;
    public boolean flag;
    public long startTime;
    public boolean mirrored;

    public ScanOverlayHelper(CaptureExtendActivity activity) {
        this.activity = activity;
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Needs activity already assigned, since getContext returns it.
        density = getContext().getResources().getDisplayMetrics().density;
        //强制让他大于0.5个像素
        strokeWidth = 1 * density + HALF;
        // With density 2 the stroke is 2 * 1 + 0.5 = 2.5 px, with density 1 it is 1.5 px.
        paint.setStrokeWidth(strokeWidth);
    }

    public void onRelease() {

    }

    public void reset() {
        if (!running) {
            return;
        }
        running = false;
        startTime = 0L;
    }

    /**
     * 开始动画
     */
    public void start(boolean isPreviewing) {
        // Ignored while already running, so a repeat call keeps the first start time.
        if (!isPreviewing || running) {
            return;
        }
        running = true;
        startTime = System.currentTimeMillis();
    }

    /**
     * 更新状态
     */
    public void updateState(boolean isPreviewing) {
        if (!isPreviewing || activity.getScanController().isPaused()) {
            // Leaving the preview or pausing clears flag as well as pending.
            pending = false;
            flag = false;
            return;
        }
        pending = true;
    }

    public void setMirrored(boolean isMirrored) {
        mirrored = isMirrored;
    }

    public void onDraw(Canvas canvas) {

    }

    public final void drawFrame(Canvas canvas, long currentTime) {

    }

    public final Context getContext() {
        return activity;
    }
}
