/*
 * Holds an enabled flag and a mode value; the constructor accepts any int, so the mode may fall
 * outside constants 1 to 4.
 */
package uitext;

public class ResultMode {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public final boolean enabled;
    public final int mode;

    public ResultMode(boolean enabled, int mode) {
        this.enabled = enabled;
        this.mode = mode;
    }

    /**
     * True only when the mode is exactly 1.
     */
    public boolean isModeOne() {
        return mode == MODE_ONE;
    }
}
