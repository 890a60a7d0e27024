/*
 * Single-method interface supplying an order id string; implementations decide its source.
 */
package app.navreport;

public interface OrderIdProvider {
    String getOrderId();
}
