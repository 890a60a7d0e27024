/*
 * Maps integer statuses to IState classes and drives transitions between them. registerState fills
 * the map. switchState builds a fresh instance of the registered class, exits the old state, wires
 * the shared controller into the new one and enters it. After each switch, the cached current
 * order is pushed to location reporting and a local broadcast announces the change. A state must
 * be registered before it can be reached, and an unknown status leaves the current state
 * untouched.
 */
package com.peltelin.driver.order_serving.serving.statecontroller;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.core.broadorder.api.model.FilterOrder;
import com.didi.sdk.business.core.locationreport.api.LocationReportBusinessService;
import com.peltelin.driver.app.HHDriverApplication;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.servingcontroller.IStateController;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 订单状态管理器
 */
public class StateManager {

    /**
     * Registering the same status twice keeps only the last class.
     */
    public final ConcurrentHashMap<Integer, Class<? extends IState>> stateClasses;
    public IState currentState;

    public IStateController controller;

    public StateManager(IStateController controller) {
        stateClasses = new ConcurrentHashMap<>();
        this.controller = controller;
    }

    /**
     * 引擎从某个状态迁移到另外一个状态
     *
     * @param status  目标状态
     * @param bundle1 为目标状态提供的业务数据
     * @param bundle2 用于桥接界面展示
     * @return 目标状态，未注册或创建失败时为 null
     */
    public IState switchState(int status, @Nullable Bundle bundle1, @Nullable Bundle bundle2) {
        // An unregistered status returns null before anything changes, so currentState stays as it
        // was.
        Class<? extends IState> stateClass = stateClasses.get(status);
        if (stateClass == null) {
            return null;
        }
        try {
            // The new state is built before the old one exits, so a reflective failure here
            // (abstract class or inaccessible no-arg constructor) lands in the catch blocks with
            // the old state still current and not exited.
            IState tmpState = stateClass.newInstance();
            if (currentState != null) {
                currentState.exit();
                LogService.getLogger().logToFile("mCurrentState status is " + currentState.getStatus() + ", will go to status = " + status);
            } else {
                LogService.getLogger().logToFile("will go to status = " + status);
            }
            currentState = tmpState;
            // The controller must be set before enter, since BaseState helpers such as showLoading
            // call controller.getContext().
            currentState.setController(controller);
            currentState.enter(bundle1);

            // This runs after enter, so any cache change made during enter is what gets reported.
            NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
            if (orderInfo != null) {
                LocationReportBusinessService.getInstance().updateOrder(
                        FilterOrder.from(orderInfo));
            }

            // 引起状态变更的通知
            Intent intent = new Intent("action_order_status_changed");
            // bundle2 goes only into the broadcast; when it is null the extra is null too.
            intent.putExtra("parameter_status_changed_bundle", bundle2);
            LocalBroadcastManager.getInstance(HHDriverApplication.getInstance()).sendBroadcast(intent);
            return currentState;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前状态
     *
     * @return 当前状态
     */
    public IState getCurrentState() {
        return currentState;
    }

    /**
     * 注册状态
     *
     * @param status 状态值
     * @param clazz  该状态对应的实现类
     */
    public void registerState(int status, Class<? extends IState> clazz) {
        stateClasses.put(status, clazz);
    }

}
