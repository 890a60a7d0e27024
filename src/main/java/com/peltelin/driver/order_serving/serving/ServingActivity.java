package com.peltelin.driver.order_serving.serving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.R;
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingCacheManager;
import com.peltelin.driver.order_serving.serving.component.map.presenter.FlowMapPresenter;
import com.peltelin.driver.order_serving.serving.component.map.view.FlowMapView;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.servingcontroller.IStateController;
import com.peltelin.driver.order_serving.serving.statecontroller.IState;
import com.peltelin.driver.order_serving.serving.statecontroller.StateManager;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.GetPassengerState;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.SendPassengerState;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.WaitPassengerState;

import java.util.ArrayList;

import app.speech.serving.ServingDelegate;
import order.OrderState;

/**
 * The serving screen of an order: its map follows the order's status, and the order's state
 * machine runs here, from the state of the order's status (or the next registered one) on. The
 * button tells the state that the driver is done with it: arrived, passenger picked up, trip ended.
 * The screen acts on its own order, which becomes the current one (and the location module's,
 * OrderState.orderId) whenever the screen comes to the front.
 * Past the last state the order is over: it leaves the trip's kept orders and the screen closes;
 * with the last kept order the trip ends and is released.
 */
public class ServingActivity extends FragmentActivity implements IStateController {

    public static final String EXTRA_ORDER_ID = "order_id";

    private static int running;

    public final StateManager stateManager = new StateManager(this);
    public FlowMapPresenter mapPresenter;
    private TextView processButton;

    public static Intent intent(Context context, String orderId) {
        return new Intent(context, ServingActivity.class).putExtra(EXTRA_ORDER_ID, orderId);
    }

    /** A serving screen is open. */
    public static boolean isRunning() {
        return running > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running++;
        setContentView(R.layout.activity_serving);
        processButton = findViewById(R.id.serving_process);
        processButton.setOnClickListener(v -> {
            IState state = stateManager.getCurrentState();
            if (state != null) {
                state.onProcess(null);
            }
        });
        OrderCache.getInstance().setCurrentOrder(getIntent().getStringExtra(EXTRA_ORDER_ID));
        stateManager.registerState(NOrderInfo.STATUS_PICKUP, GetPassengerState.class);
        stateManager.registerState(NOrderInfo.STATUS_WAITING, WaitPassengerState.class);
        stateManager.registerState(NOrderInfo.STATUS_SENDOFF, SendPassengerState.class);
        mapPresenter = new FlowMapPresenter(this);
        mapPresenter.setView(new FlowMapView(this));
        mapPresenter.onCreate(savedInstanceState);
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        if (order != null) {
            AudioRecordServingCacheManager.INSTANCE.initRecordCache(new ArrayList<>(OrderCache.getInstance().listOrders(null)));
            enterStateFrom(order.getStatus(), null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OrderCache.getInstance().setCurrentOrder(getIntent().getStringExtra(EXTRA_ORDER_ID));
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        if (order != null) {
            OrderState.orderId = order.mOrderId;
        }
        mapPresenter.onResume();
    }

    @Override
    protected void onPause() {
        mapPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapPresenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        IState state = stateManager.getCurrentState();
        if (state != null) {
            state.exit();
        }
        mapPresenter.onDestroy();
        running--;
        super.onDestroy();
    }

    /** The state after the current one, among those registered. */
    @Override
    public void nextState(Bundle bundle) {
        IState state = stateManager.getCurrentState();
        enterStateFrom(state == null ? 0 : state.getStatus() + 1, bundle);
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void enterStateFrom(int status, Bundle bundle) {
        Integer next = null;
        for (Integer registered : stateManager.stateClasses.keySet()) {
            if (registered >= status && (next == null || registered < next)) {
                next = registered;
            }
        }
        IState state = next == null ? null : stateManager.switchState(next, bundle, bundle);
        if (state == null) {
            OrderCache.getInstance().removeOrder(OrderCache.getInstance().getOrderId());
            if (OrderCache.getInstance().isEmpty()) {
                OrderState.driverState = 0;
                OrderState.orderId = "";
                AudioRecordServingCacheManager.INSTANCE.onTravelEnd();
                ServingDelegate.getInstance().release();
            }
            finish();
            return;
        }
        OrderState.driverState = 4;
        OrderState.orderId = OrderCache.getInstance().getCurrentOrder().mOrderId;
        processButton.setText(state instanceof GetPassengerState ? R.string.hh_serving_arrived
                : state instanceof WaitPassengerState ? R.string.hh_serving_picked_up : R.string.hh_serving_end);
        processButton.setVisibility(View.VISIBLE);
    }
}
