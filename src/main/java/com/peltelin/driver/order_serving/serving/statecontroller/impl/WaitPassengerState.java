package com.peltelin.driver.order_serving.serving.statecontroller.impl;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/**
 * State with status 2: the driver waits at the pickup until the passenger is picked up.
 */
public class WaitPassengerState extends BaseState {

    @Override
    public void onProcess(@Nullable Bundle bundle) {
        sendStep("dBeginCharge", NOrderInfo.STATUS_SENDOFF);
    }

    @Override
    public int getStatus() {
        return NOrderInfo.STATUS_WAITING;
    }
}
