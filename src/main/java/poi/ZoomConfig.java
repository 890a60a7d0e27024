/*
 * Maps a zoom level to an integer value through a switch over levels 1 to 10, 15 and 16. It also
 * exposes a fixed default and a fixed maximum through getters.
 */
package poi;

public class ZoomConfig {

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;
    public static final int LEVEL_15 = 15;

    public static final int LEVEL_16 = 16;

    public static final int LEVEL_15_VALUE = 60;
    public static final int LEVEL_16_VALUE = 68;
    public static final int LEVEL_1_VALUE = 85;
    public static final int LEVEL_2_VALUE = 90;
    public static final int LEVEL_3_VALUE = 100;
    /**
     * Level 4 returns LEVEL_5_VALUE through switch fall-through; both are 95, so the result is the
     * same.
     */
    public static final int LEVEL_4_VALUE = 95;
    public static final int LEVEL_5_VALUE = 95;

    public static final int LEVEL_6_VALUE = 75;
    public static final int LEVEL_7_VALUE = 70;
    public static final int LEVEL_8_VALUE = 65;

    public static final int LEVEL_9_VALUE = 73;
    public static final int LEVEL_10_VALUE = 74;

    /**
     * getValueForLevel neither falls back to DEFAULT_VALUE nor caps at MAX_VALUE; callers read
     * these two through the getters.
     */
    public static final int DEFAULT_VALUE = 30;
    public static final int MAX_VALUE = 120;

    // Levels without a mapping give 0.
    public static int getValueForLevel(int level) {
        // Values do not rise steadily with level: they climb to 100 at level 3 and fall to 65 at
        // level 8. Levels 11 to 14 get 0 rather than a value between 74 and 60.
        switch (level) {
            case LEVEL_1:
                return LEVEL_1_VALUE;
            case LEVEL_2:
                return LEVEL_2_VALUE;
            case LEVEL_3:
                return LEVEL_3_VALUE;
            case LEVEL_4:
            case LEVEL_5:
                return LEVEL_5_VALUE;
            case LEVEL_6:
                return LEVEL_6_VALUE;
            case LEVEL_7:
                return LEVEL_7_VALUE;
            case LEVEL_8:
                return LEVEL_8_VALUE;
            case LEVEL_9:
                return LEVEL_9_VALUE;
            case LEVEL_10:
                return LEVEL_10_VALUE;
            case LEVEL_15:
                return LEVEL_15_VALUE;
            case LEVEL_16:
                return LEVEL_16_VALUE;
        }

        return 0;
    }

    public static int getDefaultValue() {
        return DEFAULT_VALUE;
    }

    public static int getMaxValue() {
        return MAX_VALUE;
    }

}
