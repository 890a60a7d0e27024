package navi.util;

public final class DoubleUtils {
    /**
     * Two values closer than this are equal.
     */
    public static final double EPSILON = 1e-7;

    private DoubleUtils() {
    }

    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }
}
