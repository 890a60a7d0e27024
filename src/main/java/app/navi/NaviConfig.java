/*
 * Holds int mode constants and three mutable static settings shared across the process;
 * configLevel starts at MODE_ONE until something assigns it.
 */
package app.navi;

/**
 * 配置类。
 */
public class NaviConfig {

    public static final int MODE_SHORT = 2;

    public static final int SCREEN_RATIO = 22;

    public static final int MODE_ONE = 1;

    public static final int MODE_THREE = 3;

    public static final int MODE_FIVE = 5;

    public static final int MODE_LONG = 4;

    public static boolean enabled = true;

    public static boolean debugFlag = false;

    public static int configLevel = MODE_ONE;
}
