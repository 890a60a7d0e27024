package app.map;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.MapServiceApi;

import marker.ApiMarker;

/**
 * Implemented by the resolved service and also by MapServiceHolder, which forwards each call to
 * it. Callers can therefore use either one through this type.
 */
@ApiMarker
public interface MapService {

    /**
     * Initialize the map.
     */
    void init(Context context);

    /**
     * Gets the MapService settings.
     */
    @NonNull
    MapServiceApi.Settings getSettings();

    /**
     * The page name of one of the map's fragments, for analytics; null for any other fragment.
     */
    default String getPageName(Fragment fragment) {
        return null;
    }

    /**
     * Open the map.
     *
     * @param host                  activity hosting the map view.
     * @param options               map options.
     * @param lifecycleObserver     lifecycle observer
     * @param visibilityListener    visibility listener
     */
    void open(FragmentActivity host,
              MapServiceProvider.Options options,
              LifecycleObserver lifecycleObserver,
              VisibilityListener visibilityListener);

    /**
     * Open the map.
     *
     * @param host                  activity hosting the map view.
     * @param options               map options.
     * @param lifecycleObserver     lifecycle observer
     * @param visibilityListener    visibility listener
     * @param callback              runs on Complete
     */
    void openWithCallback(FragmentActivity host,
                          MapServiceProvider.Options options,
                          LifecycleObserver lifecycleObserver,
                          VisibilityListener visibilityListener,
                          Callback callback);

    /**
     * Close the map.
     * 
     * @param host                  activity hosting the map view.
     * @param options               map options.
     */
    void close(FragmentActivity host,
               MapServiceProvider.Options options);


    /**
     * Listener for lifecycle events.
     */
    interface LifecycleObserver {
        void onStart();
        void onStop();
        void onResume();
        void onPause();
    }

    /**
     * Listener for visibility state.
     */
    interface VisibilityListener {
        void onShow();
        void onHide();
    }

    /**
     * Completion callback.
     */
    public interface Callback {
        public void onComplete();
    }
}
