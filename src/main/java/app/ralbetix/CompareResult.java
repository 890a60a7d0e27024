/*
 * Integer constants for comparison outcomes: -1 less, 0 equal, 1 greater.
 */
package app.ralbetix;

public class CompareResult {
    public static final int less = -1;
    public static final int equal = 0;
    public static final int greater = 1;
}
