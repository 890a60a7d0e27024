/*
 * Forwards every Serving call to an implementation that ServiceLocator returns when the field is
 * initialized, so callers can use it without holding the real service. Each method first checks
 * that this delegate is non-null. If it is null, object getters return null, boolean queries
 * return false and void actions do nothing. A shared instance is built lazily through a nested
 * holder class.
 */
package app.speech.serving;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ServingParams;
import com.didi.sdk.business.api.serving.CancelProcessor;

import locator.ServiceLocator;

public final class ServingDelegate implements Serving {

    //代理service
    public final Serving delegate = ServiceLocator.get(Serving.class).getService();

    /**
     * The config argument is never read; this constructor only chains to the no-argument one, so
     * null is accepted.
     */
    public ServingDelegate(ServingConfig config) {
        this();
    }

    /**
     * Returns the instance that Holder creates when its class is first initialized; the public
     * constructors still allow further independent instances, each doing its own lookup.
     */
    public static final ServingDelegate getInstance() {
        return Holder.instance;
    }

    public ServingDelegate() {
    }

    public static final class Holder {
        public static final ServingDelegate instance = new ServingDelegate(null);
    }

    @Override
    public final Token getToken() {
        // With no delegate, this and the other object getters return null, so callers must handle
        // null.
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public final boolean isServing() {
        // Short-circuiting means the delegate is not queried when absent; each boolean query in
        // this class answers false in that case.
        return delegate != null && delegate.isServing();
    }

    @Override
    public final ServingLauncher getLauncher() {
        return delegate != null ? delegate.getLauncher() : null;
    }

    @Override
    public final ServingNavigator getNavigator() {
        return delegate != null ? delegate.getNavigator() : null;
    }

    @Override
    public final boolean isCancelable() {
        return delegate != null && delegate.isCancelable();
    }

    @Override
    public final CancelProcessor getCancelProcessor() {
        return delegate != null ? delegate.getCancelProcessor() : null;
    }

    @Override
    public final boolean isRunning() {
        return delegate != null && delegate.isRunning();
    }

    @Override
    public final void launchServing(Activity activity, String servingId) {
        // Void actions are silently dropped when no delegate was found, and no error reaches the
        // caller.
        if (delegate != null) {
            delegate.launchServing(activity, servingId);
        }
    }

    @Override
    public final boolean isPaused() {
        return delegate != null && delegate.isPaused();
    }

    @Override
    public final ServingCallback getCallback() {
        return delegate != null ? delegate.getCallback() : null;
    }

    @Override
    public final boolean canLaunch(Activity activity) {
        return delegate != null && delegate.canLaunch(activity);
    }

    @Override
    public final boolean isServingActivity(Activity activity) {
        return delegate != null && delegate.isServingActivity(activity);
    }

    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final ServingParams.OrderParams getOrderParams() {
        return delegate != null ? delegate.getOrderParams() : null;
    }

    @Override
    public final void openServing(FragmentActivity activity, String servingId) {
        if (delegate != null) {
            delegate.openServing(activity, servingId);
        }
    }

    @Override
    public final void setServingId(String id) {
        if (delegate != null) {
            delegate.setServingId(id);
        }
    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public final ServingInfo getServingInfo() {
        return delegate != null ? delegate.getServingInfo() : null;
    }
}
