package com.peltelin.driver.order_serving.serving.statecontroller.impl;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.order_serving.serving.servingcontroller.IStateController;

/**
 * State with status 4. It adds only file logging on enter and exit to BaseState.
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
     * Nothing happens here, so this state never advances through onProcess.
     */
    @Override
    public void onProcess(@Nullable Bundle bundle) {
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
