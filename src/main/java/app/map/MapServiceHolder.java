/*
 * Forwards each MapService call to the implementation that ServiceLocator resolves once, at
 * construction, so callers need no reference to its module. The shared instance lives in
 * InstanceHolder and is created on the first getInstance call. When resolution gives null, the
 * void methods do nothing and getSettings returns null.
 */
package app.map;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.MapServiceApi;

import locator.ServiceLocator;

/*
Localized proxy for the map service, to allow its use without referencing
cross-module implementation. 
 */
public final class MapServiceHolder implements MapService {

    public final MapService service;

    // Initialization-safe singleton
    public static final class InstanceHolder {
        /**
         * Built through the MapOptions constructor with null; that argument is not read.
         */
        public static final MapServiceHolder INSTANCE = new MapServiceHolder(null);
    }

    public static final MapServiceHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public MapServiceHolder(MapOptions options) {
        this();
    }

    /**
     * Resolution happens only here, so a service registered after this runs is not seen by this
     * instance.
     */
    public MapServiceHolder() {

        // resolve the service
        service = ServiceLocator.get(MapService.class).resolve();

    }

    @Override
    public final void open(
            FragmentActivity host,
            MapServiceProvider.Options options,
            LifecycleObserver lifecycleObserver,
            VisibilityListener visibilityListener
    ) {

        if (null != service) {
            service.open(host, options, lifecycleObserver, visibilityListener);
        }

    }

    @Override
    public final void close(
            FragmentActivity host,
            MapServiceProvider.Options options
    ) {

        if (null != service) {
            service.close(host, options);
        }

    }

    @Override
    public final void init(Context context) {
        if (null != service) {
            service.init(context);
        }
    }

    @Override
    public final MapServiceApi.Settings getSettings() {

        if (null != service) {
            return service.getSettings();
        }

        // Reached only when no service resolved; callers of the holder must allow null here.
        return null;
    }

    @Override
    public final void openWithCallback(
            FragmentActivity host,
            MapServiceProvider.Options options,
            LifecycleObserver lifecycleObserver,
            VisibilityListener visibilityListener,
            Callback callback
    ) {

        if (null != service) {
            // The callback goes to the service untouched; with no service it never runs.
            service.openWithCallback(host, options, lifecycleObserver, visibilityListener, callback);
        }

    }

}
