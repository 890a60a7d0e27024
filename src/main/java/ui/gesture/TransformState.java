/*
 * Snapshot of one transform. The constructor copies each rectangle and the pivot into new objects,
 * so later changes to the caller's objects do not affect it. Note the parameter order: sr fills
 * baseRect and cr fills cropRect. The fields stay public and mutable after construction.
 */
package ui.gesture;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * 类说明：保存一次变换时的各矩形、缩放比例、宽高比、缩放类型与中心点的快照
 */
public class TransformState {
    public RectF viewRect;
    public RectF imageRect;

    public float scale;
    public ImageView.ScaleType scaleType;
    public float aspectRatio;
    public RectF cropRect;
    public PointF pivot;

    public RectF baseRect;

    public TransformState(RectF vr, RectF ir, RectF sr, RectF cr, PointF point, float scale, float ratio, ImageView.ScaleType type) {

        this.viewRect = new RectF();
        this.viewRect.set(vr);

        this.imageRect = new RectF();
        this.imageRect.set(ir);

        this.baseRect = new RectF();
        this.baseRect.set(sr);

        this.scale = scale;
        this.scaleType = type;
        this.aspectRatio = ratio;

        this.cropRect = new RectF();
        this.cropRect.set(cr);

        this.pivot = new PointF();
        this.pivot.set(point);
    }
}
