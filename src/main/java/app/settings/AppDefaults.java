/*
 * Holds default settings; every field except maxRetries is a mutable static, and timeoutMillis is
 * 600,000 ms, ten minutes.
 */
package app.settings;

public class AppDefaults {

    public static double pollInterval = 20d;
    public static long timeoutMillis = 1000 * 60 * 10;
    public static final int maxRetries = 8;
    public static double defaultRate = 0d;
}
