/*
 * Holds integer result codes as named constants whose names carry only their numbers, so each
 * constant's meaning rests with the code that compares against it.
 */
package app.raltetra.sdk;

public class RiskResultCodes {

    public static final int CODE_4 = 4;

    /**
     * CODE_1_ALT and CODE_1 both equal 1, so a value of 1 matches either, and the two cannot both
     * appear as case labels in one switch.
     */
    public static final int CODE_1_ALT = 1;
    /**
     * CODE_MINUS_ONE and CODE_MINUS_TWO are the only negative values in the set.
     */
    public static final int CODE_MINUS_ONE = -1;
    public static final int CODE_1 = 1;
    public static final int CODE_88 = 88;
    public static final int CODE_13 = 13;
    public static final int CODE_MINUS_TWO = -2;
    public static final int CODE_303 = 303;
    public static final int CODE_17 = 17;
    public static final int CODE_2 = 2;
    public static final int CODE_18 = 18;
    public static final int CODE_6 = 6;
    public static final int CODE_301 = 301;
    public static final int CODE_103 = 103;
    public static final int CODE_7 = 7;
    public static final int CODE_102 = 102;
    public static final int CODE_5 = 5;
    public static final int CODE_11 = 11;
    public static final int CODE_8 = 8;
    public static final int CODE_19 = 19;
    public static final int CODE_14 = 14;
    public static final int CODE_12 = 12;
    public static final int CODE_302 = 302;
    public static final int CODE_101 = 101;
    public static final int CODE_3 = 3;
    public static final int CODE_202 = 202;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_10 = 10;
    public static final int CODE_104 = 104;
    public static final int CODE_20 = 20;
    public static final int CODE_201 = 201;
}
