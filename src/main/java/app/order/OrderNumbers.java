/*
 * Integer constants whose names state their own values.
 */
package app.order;

public interface OrderNumbers {

    public static final int VALUE_12 = 12;

    public static final int VALUE_8 = 8;

    public static final int VALUE_2 = 2;

    public static final int VALUE_1 = 1;

    public static final int VALUE_5 = 5;

    public static final int VALUE_11 = 11;

    /**
     * Same value as ServiceFlags.CODE_2011.
     */
    public static final int CODE_2011 = 2011;

    public static final int VALUE_4 = 4;

    public static final int VALUE_7 = 7;
}
