/*
 * A lazily created singleton that forwards initialize to an implementation obtained once from
 * ServiceLocator when the singleton is constructed. If that delegate is null, calls do nothing.
 */
package app.bridge;

import android.content.Context;

import locator.ServiceLocator;

/**
 * 类说明：ServiceApi 的单例包装，调用转发给通过 ServiceLocator 加载的实现类
 */
public final class ServiceProvider implements ServiceApi {
    public final ServiceApi delegate;

    public ServiceProvider() {
        // The delegate is resolved only here, so the lookup runs once per ServiceProvider
        // instance.
        delegate = ServiceLocator.load(ServiceApi.class).get();
    }

    public static final ServiceProvider getInstance() {
        return Holder.instance;
    }

    /**
     * The JVM initializes Holder on the first getInstance call, so the instance is built lazily,
     * and class initialization makes that construction thread-safe.
     */
    public static final class Holder {
        public static final ServiceProvider instance = new ServiceProvider();
    }

    @Override
    public final void initialize(Context context, int appId) {
        ServiceApi api = delegate;
        if (api != null) {
            api.initialize(context, appId);
        }
    }
}
