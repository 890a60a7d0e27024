/*
 * Keeps one shared location subscription alive while callbacks are registered. It passes each fix
 * and each provider status to those callbacks, and reports an error when no fix arrives in time.
 * The first addListener starts low-frequency updates and arms a timeout on the main-thread
 * handler; each fix re-arms it, and removing the last callback or calling stop cancels both.
 * Location errors are only stored in lastError, which the timeout later reports. POI results are
 * posted to the main thread for a separate set of POI listeners, and a new POI listener is first
 * given the cached station or the last error code.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.loc.business.locatepoi.PoiHelper;
import com.didi.loc.business.locatepoi.PoiListener;
import com.didi.loc.business.locatepoi.PoiStatus;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.bigdata.dp.locsdk.ErrInfo;
import com.sdk.poibase.model.poi.ReverseStationsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares one low-frequency location subscription among the registered callbacks
 * and forwards POI results to the registered POI listeners.
 */
public class LocationHelper {

    /**
     * Compared strictly in isMovedSignificantly, so a move of exactly 30 meters does not count as
     * significant.
     */
    public static final double MIN_DISTANCE_METERS = 30;
    public static final int RESULT_OK = 0;
    public static final int RESULT_INVALID = -1;
    public static final int RESULT_FIRST = 1;
    public static final int RESULT_SECOND = 2;
    /**
     * Milliseconds without a fix before timeoutRunnable fires; it is armed by the first
     * registration and re-armed after every fix.
     */
    public static final long LOCATION_TIMEOUT = 31000;
    public final String TAG = "LocationHelper";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile LocationHelper instance;

    /**
     * The context argument is used only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(context);
                }
            }
        }
        return instance;
    }

    public static volatile boolean enabled = true;

    /**
     * Guarded by this object's monitor; dispatch iterates over copies from copyListeners, so
     * callbacks may register or unregister while being notified.
     */
    public List<LocationCallback> listeners = new ArrayList<>();

    public Context appContext;
    public Handler mainHandler;
    public volatile PoiHelper poiHelper;
    /**
     * Starts as an empty ErrInfo and is replaced by each onLocationError; it is read only when the
     * timeout fires.
     */
    public ErrInfo lastError;

    /**
     * Classifies a provider's status code, e.g. ("gps", 768) gives RESULT_FIRST and ("cell", 1)
     * gives RESULT_OK; an unknown provider or code falls through to RESULT_INVALID.
     */
    public static int resolveLocationType(String provider, int value) {
        switch (provider) {
            case "wifi":
                switch (value) {
                    case 32:
                        return RESULT_SECOND;
                    case 16:
                        return RESULT_OK;
                    case 0:
                        return RESULT_FIRST;
                }
                break;
            case "gps":
                switch (value) {
                    case 0:
                    case 768:
                        return RESULT_FIRST;
                    case 1024:
                        return RESULT_SECOND;
                    case 256:
                        return RESULT_OK;
                }
                break;
            case "cell":
                switch (value) {
                    case 0:
                        return RESULT_FIRST;
                    case 2:
                        return RESULT_SECOND;
                    case 1:
                        return RESULT_OK;
                }
                break;
        }
        return RESULT_INVALID;
    }

    public LocationHelper(Context context) {
        // The application context is kept so the singleton holds no reference to the caller's
        // component; the handler is bound to the main looper, so the timeout and POI delivery run
        // on the main thread.
        this.appContext = context.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        lastError = new ErrInfo();
    }

    /**
     * A duplicate returns RESULT_OK without calling onStart again. Only a first registration
     * subscribes to updates and returns the manager's result.
     */
    public synchronized int addListener(LocationCallback callback) {
        if (callback == null) {
            return RESULT_INVALID;
        }
        if (listeners.contains(callback)) {
            Logger.v("listener: " + callback.hashCode() + "  has register");
            return RESULT_OK;
        }
        listeners.add(callback);
        callback.onStart();
        // A size of one means the list has just gone from empty to non-empty.
        if (listeners.size() == 1) {
            DIDILocationManager manager = DIDILocationManager.getManager(appContext);
            DIDILocationUpdateOption option = manager.getUpdateOption();
            option.setIntervalMode(DIDILocationUpdateOption.IntervalMode.LOW_FREQUENCY);
            option.setTag("home_page");
            int result = manager.requestLocationUpdates(locationListener, option);
            mainHandler.postDelayed(timeoutRunnable, LOCATION_TIMEOUT);
            return result;
        }
        return RESULT_OK;
    }

    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // An errNo of 0 means no real error was stored, so 1000 is reported instead; a stored
            // errNo of 7 is reported as 7.
            int err = (lastError.getErrNo() == 0) ? 1000 : lastError.getErrNo();
            for (LocationCallback callback : copyListeners()) {
                callback.onError(err, lastError);
            }
        }
    };

    /**
     * Removing the last callback unsubscribes and cancels the pending timeout, so no error reaches
     * an empty list.
     */
    public synchronized void removeListener(LocationCallback callback) {
        if (callback == null) {
            return;
        }
        if (!listeners.contains(callback)) {
            Logger.v("listener: " + callback.hashCode() + " not register");
            return;
        }
        listeners.remove(callback);
        if (listeners.size() == 0) {
            DIDILocationManager.getManager(appContext).removeLocationUpdates(locationListener);
            mainHandler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * The copy is taken under the lock so that callbacks can be invoked without holding it.
     */
    private synchronized List<LocationCallback> copyListeners() {
        return new ArrayList<>(listeners);
    }

    private synchronized List<PoiListener> copyPoiListeners() {
        return new ArrayList<>(poiListeners);
    }

    public DIDILocation getLastLocation() {
        return DIDILocationManager.getManager(appContext).getLastLocation();
    }

    public boolean isMovedSignificantly(DIDILocation mlastLocation, DIDILocation newlocation) {
        return DIDILocation.distanceBetween(mlastLocation, newlocation) > MIN_DISTANCE_METERS;
    }

    /**
     * Intentionally empty; POI status changes are not forwarded.
     */
    public void onPoiStatus(PoiStatus poiStatus) {
    }

    /**
     * Creates the PoiHelper on first use through getPoiHelper.
     */
    public ReverseStationsInfo getCachedStation() {
        return getPoiHelper().getStation();
    }

    public final void onPoiSuccess(final ReverseStationsInfo info) {
        Logger.d("success: " + info);
        // The POI listener list is copied when the posted task runs, not when it is posted, so
        // listeners added in between also receive this result.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (poiListeners != null) {
                    for (PoiListener listener : copyPoiListeners()) {
                        listener.onPoiSuccess(info);
                    }
                }
            }
        });
    }

    public final void onPoiError(final int err) {
        Logger.d("err: " + err);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners != null) {
                    for (PoiListener listener : copyPoiListeners()) {
                        listener.onPoiError(err);
                    }
                }
            }
        });
    }

    /**
     * Double-checked creation that locks on the class object, the same monitor getInstance uses.
     */
    public final PoiHelper getPoiHelper() {
        if (poiHelper == null) {
            synchronized (LocationHelper.class) {
                if (poiHelper == null) {
                    poiHelper = new PoiHelper(appContext);
                }
            }
        }
        return poiHelper;
    }


    public List<PoiListener> poiListeners = new ArrayList<>();

    /**
     * A new listener is immediately given the cached station, or else the last error code if it is
     * non-zero; it gets nothing when neither exists. Replay happens on the caller's thread before
     * the listener is added, and an already-registered listener is ignored.
     */
    public synchronized void addPoiListener(PoiListener listener) {
        if (!poiListeners.contains(listener)) {
            ReverseStationsInfo info = getCachedStation();
            if (info != null) {
                listener.onPoiSuccess(info);
            } else {
                int errCode = getPoiHelper().getLastCode();
                if (errCode != RESULT_OK) {
                    listener.onPoiError(errCode);
                }
            }
            poiListeners.add(listener);
        }
    }

    public synchronized void removePoiListener(PoiListener listener) {
        if (poiListeners.contains(listener)) {
            poiListeners.remove(listener);
        }
    }

    public DIDILocationListener locationListener = new DIDILocationListener() {
        @Override
        public void onLocationChanged(DIDILocation location) {
            //reset time count
            mainHandler.removeCallbacks(timeoutRunnable);
            // Each fix pushes the timeout back by a full LOCATION_TIMEOUT; the timer fires once
            // and does not repeat until it is re-armed.
            mainHandler.postDelayed(timeoutRunnable, LOCATION_TIMEOUT);

            for (LocationCallback callback : copyListeners()) {
                callback.onLocation(location);
            }
        }

        @Override
        public void onLocationError(int i, ErrInfo errInfo) {
            // The error is not passed to callbacks here; they only see it if the timeout fires.
            lastError = errInfo;
        }

        @Override
        public void onStatusUpdate(String provider, int status, String result) {
            for (LocationCallback callback : copyListeners()) {
                callback.onStatusUpdate(provider, status, result);
            }
        }
    };

    /**
     * Drops every callback without notifying it and ends the subscription; POI listeners are left
     * registered.
     */
    public synchronized void stop() {
        listeners.clear();
        DIDILocationManager.getManager(appContext).removeLocationUpdates(locationListener);
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * onStart is called once for each successful registration, before any location update is
     * requested.
     */
    public interface LocationCallback {
        void onLocation(DIDILocation location);

        void onStart();

        void onError(int errType, ErrInfo errInfo);

        void onStatusUpdate(String provider, int status, String result);
    }

}
