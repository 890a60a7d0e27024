/*
 * Integer mode values zero, one and two, shared as interface constants.
 */
package app.order;

public interface ModeFlags {

    public static final int MODE_TWO = 2;

    public static final int MODE_ONE = 1;

    public static final int MODE_ZERO = 0;
}
