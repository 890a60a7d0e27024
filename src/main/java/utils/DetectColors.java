package utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.didi.sdk.tools.utils.ktx.ResourceKtxKt;

/**
 * The colours of the capture pages, which the server may set as "#RRGGBB" texts.
 */
public final class DetectColors {

    private DetectColors() {
    }

    /**
     * The colour of the text, or the fallback when the text is empty or no colour.
     */
    public static int pickColor(String color, int fallback) {
        return ResourceKtxKt.parseColorOr(color, fallback);
    }

    /** The capture pages' own orange, for a colour the server leaves out. */
    private static final int DEFAULT_COLOR = 0xFFFF7E33;

    private static float cornerRadius() {
        return 22 * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * A button filled with a left-to-right gradient between the two colours.
     */
    public static Drawable createGradientBackground(String startColor, String endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{pickColor(startColor, DEFAULT_COLOR), pickColor(endColor, DEFAULT_COLOR)});
        drawable.setCornerRadius(cornerRadius());
        return drawable;
    }

    /**
     * A button outlined in the colour, with no fill.
     */
    public static Drawable createStrokeBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius());
        drawable.setStroke(Math.round(Resources.getSystem().getDisplayMetrics().density), pickColor(color, DEFAULT_COLOR));
        return drawable;
    }

    public static int createTextColor(String color) {
        return pickColor(color, DEFAULT_COLOR);
    }

    /**
     * The round back of a switched-on control, in the colour.
     */
    public static Drawable createSelectedBackground(String color) {
        return createNormalBackground(pickColor(color, DEFAULT_COLOR));
    }

    /**
     * The round back of a control, in the colour.
     */
    public static Drawable createNormalBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
