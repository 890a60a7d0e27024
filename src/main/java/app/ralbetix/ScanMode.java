/*
 * Integer constants for scan modes, numbered 0 through 2 in order.
 */
package app.ralbetix;

public class ScanMode {
    public static final int modeOff = 0;
    public static final int modeSingle = 1;
    public static final int modeDual = 2;
}
