/*
 * Integer flags and codes, including one negative code, minus two.
 */
package app.order;

public interface ServiceFlags {

    public static final int FLAG_ONE = 1;

    /**
     * Same value as OrderNumbers.CODE_2011.
     */
    public static final int CODE_2011 = 2011;

    public static final int FLAG_FOUR = 4;

    public static final int CODE_MINUS_TWO = -2;

    public static final int FLAG_TWO = 2;

    public static final int CODE_1025 = 1025;
}
