package com.peltelin.driver.order_serving.serving.statecontroller.impl;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.servingcontroller.IStateController;

/**
 * State with status 4: the passenger is taken to the destination, where the driver ends the trip.
 */
public class SendPassengerState extends BaseState {

    public SendPassengerState() {
        super();
    }

    @Override
    public void enter(@Nullable Bundle bundle) {
        LogService.getLogger().logToFile("SendPassengerState enter");
        super.enter(bundle);
    }

    /**
     * The driver ends the trip; the server's yes finishes the order.
     */
    @Override
    public void onProcess(@Nullable Bundle bundle) {
        sendStep("dEndCharge", NOrderInfo.STATUS_FINISHED);
    }

    @Override
    public int getStatus() {
        return 4;
    }

    @Override
    public void exit() {
        LogService.getLogger().logToFile("SendPassengerState exit");
        super.exit();
    }

    @Override
    public void setController(IStateController controller) {
        super.setController(controller);
    }

}
