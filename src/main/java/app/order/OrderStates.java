/*
 * Integer order state values zero, one and two.
 */
package app.order;

public interface OrderStates {

    public static final int STATE_TWO = 2;

    public static final int STATE_ONE = 1;

    public static final int STATE_ZERO = 0;
}
