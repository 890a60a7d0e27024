package order;

/**
 * The driver's current order, as the location module sees it: the driver state code (4 while an
 * order is being served) and the order id, empty when there is none. The host writes both.
 */
public class OrderState {
    public static int driverState;
    public static String orderId = "";
}
