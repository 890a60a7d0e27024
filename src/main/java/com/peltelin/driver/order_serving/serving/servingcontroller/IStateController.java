package com.peltelin.driver.order_serving.serving.servingcontroller;

import android.content.Context;
import android.os.Bundle;

/**
 * What an order state drives: the move to the state that follows, and the screen it shows on.
 */
public interface IStateController {

    void nextState(Bundle bundle);

    Context getContext();
}
