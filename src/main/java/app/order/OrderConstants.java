/*
 * String keys for order broadcasts, split into nested interfaces: one holds the action names a
 * broadcast is sent with, and the other holds the parameter keys its extras are stored under.
 * Senders and receivers must use the same constant, because each key is matched by its exact
 * string.
 */
package app.order;

public interface OrderConstants {
    public interface OrderBroadcasts {
        public interface OrderActions {
            public static final String ACTION_ORDER_STATUS_CHANGED =
                    "action_order_status_changed";
            public static final String ACTION_ORDER_STATUS_ERROR =
                    "action_order_status_error";
            public static final String ACTION_ORDER_CANCELED_BY_DRIVER =
                    "action_order_canceled_by_driver";
            public static final String ACTION_ORDER_CANCEL_BY_PASSENGER =
                    "action_order_cancel_by_passenger";
            public static final String ACTION_ORDER_CHANGE_ROUTE =
                    "action_order_change_route";
            public static final String ACTION_ORDER_FINISH_SUCCESS =
                    "action_order_finish_success";
            /**
             * Unlike the other actions, this value is upper case, so it matches only when spelled
             * exactly like this.
             */
            public static final String ACTION_GET_PAYMENT =
                    "ACTION_GET_PAYMENT";
            public static final String ACTION_ORDER_SERVING_ACTIVITY_FINISHED =
                    "action_order_serving_activity_finished";
        }

        public interface OrderParamKeys {
            public static final String ORDER_BUSINESS_ID = "order_business_id";
            public static final String PARAMS_DATA = "params_data";
            public static final String IM_PRODUCT_ID = "im_product_id";
            public static final String PARAMS_OID = "params_oid"; //订单id
            public static final String PARAMS_TRAVEL_ID = "params_travel_id"; //trip id
            public static final String O_STATE = "o_state"; //订单状态
            public static final String ORDER_PASSENGER_ID = "order_passenger_id"; //乘客id
            public static final String PARAMS_PAY_STATUS = "params_pay_status"; //支付状态
            /**
             * Its value is camel case rather than the lower-case underscore form that the other
             * keys use.
             */
            public static final String IS_ORDER_PRE_FINISHED =
                    "isOrderPreFinished";
        }
    }
}
