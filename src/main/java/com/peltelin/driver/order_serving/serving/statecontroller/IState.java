/*
 * Contract for one order state: the manager injects a controller, calls enter when switching in
 * and exit when switching out, onProcess runs its action, and getStatus identifies it.
 */
package com.peltelin.driver.order_serving.serving.statecontroller;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.peltelin.driver.order_serving.serving.servingcontroller.IStateController;

/**
 * 订单状态基础接口
 */
public interface IState {

    void enter(@Nullable Bundle bundle);

    void exit();

    void setController(IStateController controller);

    void onProcess(@Nullable Bundle bundle);

    int getStatus();
}
