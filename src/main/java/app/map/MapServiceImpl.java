/*
 * Keeps at most one opened map per host activity. Each map is tied to the host's lifecycle by an
 * OpenedMap observer, which passes start, resume, pause and stop on to the caller's observer.
 * Opening first closes any map already on that host, then shows the new one and registers its
 * observer. Closing removes the entry, unregisters the observer and hides the map. When the host
 * is destroyed its map is closed, so no entry outlives its activity.
 */
package app.map;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.MapServiceApi;
import com.peltelin.driver.app.third.map.MapInitHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import registry.RegisterModule;

/**
 * The app's map service, which MapServiceHolder forwards to: init sets the map up
 * (MapInitHelper), and a map opened in a host lives in the host's lifecycle until it is closed or
 * the host is destroyed.
 */
@RegisterModule(MapService.class)
public class MapServiceImpl implements MapService {

    /**
     * Keyed by host activity. An entry leaves on close or when the host is destroyed.
     */
    private final Map<FragmentActivity, OpenedMap> opened = new ConcurrentHashMap<>();

    @Override
    public void init(Context context) {
        MapInitHelper.init((Application) context.getApplicationContext());
    }

    @NonNull
    @Override
    public MapServiceApi.Settings getSettings() {
        return com.didi.sdk.business.api.MapService.getInstance().getConfig();
    }

    @Override
    public void open(FragmentActivity host, MapServiceProvider.Options options,
                     LifecycleObserver lifecycleObserver, VisibilityListener visibilityListener) {
        // Because of this close, a second open on the same host first hides the old map and drops
        // its observer, and the old listener gets onHide before the new map is shown.
        close(host, options);
        OpenedMap map = new OpenedMap(lifecycleObserver, visibilityListener);
        opened.put(host, map);
        // onShow fires before the observer is added, so the caller hears show before any lifecycle
        // step is passed on.
        visibilityListener.onShow();
        // the observer hears at once the steps that the host has already passed
        host.getLifecycle().addObserver(map);
    }

    @Override
    public void openWithCallback(FragmentActivity host, MapServiceProvider.Options options,
                                 LifecycleObserver lifecycleObserver, VisibilityListener visibilityListener,
                                 Callback callback) {
        open(host, options, lifecycleObserver, visibilityListener);
        // The callback runs right after open returns; nothing waits for the map to appear.
        callback.onComplete();
    }

    @Override
    public void close(FragmentActivity host, MapServiceProvider.Options options) {
        // Because remove returns null when there is no entry, closing twice, or after the host is
        // destroyed, does nothing.
        OpenedMap map = opened.remove(host);
        if (map != null) {
            host.getLifecycle().removeObserver(map);
            map.visibilityListener.onHide();
        }
    }

    /**
     * onCreate is not passed on because DefaultLifecycleObserver's default for it is empty. Only
     * start, resume, pause and stop reach the caller's observer.
     */
    private final class OpenedMap implements DefaultLifecycleObserver {
        final LifecycleObserver lifecycleObserver;
        final VisibilityListener visibilityListener;

        OpenedMap(LifecycleObserver lifecycleObserver, VisibilityListener visibilityListener) {
            this.lifecycleObserver = lifecycleObserver;
            this.visibilityListener = visibilityListener;
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            lifecycleObserver.onStart();
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            lifecycleObserver.onResume();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            lifecycleObserver.onPause();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            lifecycleObserver.onStop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // Destroy goes through close like any other caller, so the visibility listener hears
            // onHide and the entry is removed. Options are null here because close never reads
            // them.
            close((FragmentActivity) owner, null);
        }
    }
}
