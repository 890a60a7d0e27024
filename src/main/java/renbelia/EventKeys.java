package renbelia;

import order.OrderState;

/**
 * The order id and driver state that the sensor events carry. They are OrderState's own fields,
 * so both names read the same values.
 */
public final class EventKeys extends OrderState {
    private EventKeys() {
    }
}
