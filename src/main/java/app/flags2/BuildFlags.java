/*
 * Holds a single integer flag constant whose default value is zero.
 */
package app.flags2;

public class BuildFlags {
    public static final int defaultFlag = 0;
}
