package com.peltelin.driver.order_serving;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ServingParams;
import com.didi.sdk.business.api.serving.CancelProcessor;
import com.peltelin.driver.order_serving.serving.ServingActivity;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import app.speech.serving.Serving;
import app.speech.serving.ServingCallback;
import app.speech.serving.ServingInfo;
import app.speech.serving.ServingLauncher;
import app.speech.serving.ServingNavigator;
import app.speech.serving.Token;
import registry.RegisterModule;

/**
 * The trip in service, for ServingDelegate: its orders are those kept in OrderCache, which is also
 * its trip info, and launching it opens the serving screen of one of them. No caller reads a token,
 * navigator, cancel flow or callback, so those getters give null.
 */
@RegisterModule(Serving.class)
public class OrderServing implements Serving {

    private final ServingLauncher launcher = new ServingLauncherImpl();

    /** The serving screen is the trip's page; it holds no fragments of its own. */
    private final ServingParams.OrderParams orderParams = fragment -> fragment != null
            && fragment.getActivity() instanceof ServingActivity ? ServingOmegaUtil.PAGE_TYPE_ORDER_SERVING : null;

    @Override
    public Token getToken() {
        return null;
    }

    @Override
    public boolean isServing() {
        return !OrderCache.getInstance().isEmpty();
    }

    @Override
    public ServingLauncher getLauncher() {
        return launcher;
    }

    @Override
    public ServingNavigator getNavigator() {
        return null;
    }

    @Override
    public boolean isCancelable() {
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        return order != null && order.isCancelable();
    }

    @Override
    public CancelProcessor getCancelProcessor() {
        return null;
    }

    @Override
    public boolean isRunning() {
        return ServingActivity.isRunning();
    }

    /** Opens the serving screen of the kept order with this id. */
    @Override
    public void launchServing(Activity activity, String serviceId) {
        if (canLaunch(activity) && OrderCache.getInstance().findOrder(serviceId) != null) {
            activity.startActivity(ServingActivity.intent(activity, serviceId));
        }
    }

    @Override
    public void openServing(FragmentActivity context, String servingId) {
        launchServing(context, servingId);
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void release() {
        OrderCache.getInstance().clear();
    }

    @Override
    public ServingCallback getCallback() {
        return null;
    }

    @Override
    public ServingParams.OrderParams getOrderParams() {
        return orderParams;
    }

    @Override
    public void setServingId(String id) {
        OrderCache.getInstance().setCurrentOrder(id);
    }

    @Override
    public ServingInfo getServingInfo() {
        return OrderCache.getInstance();
    }

    @Override
    public boolean canLaunch(Activity activity) {
        return activity != null && !activity.isFinishing() && isServing();
    }

    @Override
    public boolean isServingActivity(Activity activity) {
        return activity instanceof ServingActivity;
    }

    @Override
    public void reset() {
        OrderCache.getInstance().clear();
    }
}
