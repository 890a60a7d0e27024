package com.peltelin.driver.order_serving.push;

/**
 * The body of push 991008: the order it is about, the kind of dialog (1 the arrival intercept) and
 * the intercept as JSON.
 */
public class CommonDialogDmcResultMsg {
    public String orderId;
    public int interceptType;
    public String interceptJson;

    @Override
    public String toString() {
        return "CommonDialogDmcResultMsg{orderId=" + orderId + ", interceptType=" + interceptType + "}";
    }
}
