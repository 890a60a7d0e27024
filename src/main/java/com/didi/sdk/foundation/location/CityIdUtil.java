/*
 * Keeps the driver's current city id in memory and in the "city_id_config" storage, and tells
 * registered CityListeners when it changes. When an activity starts or the network comes back, it
 * resets the retry state and asks LocationProvider for a fix, but only if the driver is online and
 * the id is missing or older than the configured expiry. A location fix schedules locate, which
 * allows one LocationFlavor.updateCityId request at a time and uses up one retry. The result comes
 * back through onCityResolved or onCityResolveFailed, which clear the request flag and pass the
 * result to the single callback stored by requestCityId.
 */
package com.didi.sdk.foundation.location;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.ActivityLifecycleAdapter;
import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.business.api.LocationCallbacks;
import com.didi.sdk.business.api.LocationInfo;
import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.business.api.Logger;
import com.didi.sdk.business.api.NetworkApi;
import com.didi.sdk.business.api.StorageApi;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.sdk.tools.utils.DateUtil;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public final class CityIdUtil implements LocationCallbacks.CityCallback,
        NetworkApi.Listeners.AvailabilityListener,
        LocationFlavor.RetryCallback {

    /**
     * Lazily created by getInstance; volatile so double-checked locking never hands out a partly
     * built instance.
     */
    public static volatile CityIdUtil instance = null;

    public static final String DEFAULT_CITY_ID = "0";

    public static final String COUNTRY_KEY = "location_country";
    public static final String CITY_NAME_KEY = "city_name";
    public static final String NEW_CITY_ID_KEY = "new_city_id";
    public static final String COUNTY_ID_KEY = "location_countyid";
    public static final String COUNTY_NAME_KEY = "location_county_name";
    public static final String DISTRICT_CODE_KEY = "district_code";

    /**
     * Time of the last successful resolve, on the same seconds clock as DateUtil.currentSeconds; 0
     * makes shouldRelocate treat the id as expired.
     */
    public long lastUpdateTime = 0;

    /**
     * "0" means not loaded or unknown; getCityId2 reloads from cache while it holds this value.
     */
    public volatile String cityId = DEFAULT_CITY_ID;

    public final StorageApi.Storage cache;

    public final LocationListener locationListener = new LocationListener();
    /**
     * Remaining retries: reset from config on each relocation, and locate passes the current value
     * on before decrementing.
     */
    public volatile int retryCount = 0;
    /**
     * Set when a relocation starts so the next location fix triggers locate; the listener clears
     * it after the first fix.
     */
    public boolean pendingLocate = true;
    public boolean updating = false;

    public LocationCallbacks.CityCallback pendingCallback;

    /**
     * Guarded by this; true while an updateCityId request is outstanding, so concurrent locate
     * calls return early.
     */
    public boolean requesting = false;//当前是否有请求在进行
    //持有的回调 城市id变化时通知
    public final Set<LocationCallbacks.CityListener> callbacks = Collections.newSetFromMap(new ConcurrentHashMap<LocationCallbacks.CityListener, Boolean>());

    public static CityIdUtil getInstance() {
        if (instance == null) {
            synchronized (CityIdUtil.class) {
                if (instance == null) {
                    instance = new CityIdUtil();
                }
            }
        }
        return instance;
    }

    private CityIdUtil() {
        this.cache = StorageService.getInstance().getStorage("city_id_config");
        registerActivityCallbacks(BusinessApiProvider.getInstance().getApplication());
    }

    public final void registerActivityCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                // When relocation is not needed, the existing instance is handed to the driver
                // session instead of starting a new fix.
                if (shouldRelocate()) {
                    updating = false;
                    pendingLocate = true;
                    retryCount = getConfigRetryCount();
                    LocationProvider.getInstance().requestLocation(locationListener);
                } else {
                    DriverInfo.getInstance().getSession().setCityIdUtil(CityIdUtil.getInstance());
                }
            }
        });
    }

    /**
     * True only when the driver is online and either the expiry has passed or no city id is known.
     * Example: with the default 1,200,000 ms expiry and lastUpdateTime 0, the elapsed seconds
     * exceed 1200, so it relocates.
     */
    public final boolean shouldRelocate() {
        boolean isResumed = true;
        boolean isLogin = DriverInfo.getInstance().getSession().isOnline();
        if (isLogin) {
            long CITY_EXPIRE_MILLI = getExpireMillis();
            // The expiry is in milliseconds and lastUpdateTime is in seconds, so the expiry is
            // divided by 1000 before comparing.
            isResumed = (DateUtil.currentSeconds() - lastUpdateTime) >= (CITY_EXPIRE_MILLI / 1000)
                    || TextUtils.isEmpty(getCityId2());
        }
        return isLogin && isResumed;
    }

    public final long getExpireMillis() {
        // Default of 20 minutes, used when the location config or its city config is absent.
        long CITY_EXPIRE_MILLI = 20 * 60 * 1000;
        LocationInfo locationInfo = LocationProvider.getInstance().getLocationInfo();
        if (locationInfo != null && locationInfo.getConfig() != null && locationInfo.getConfig().getCityConfig() != null) {
            CITY_EXPIRE_MILLI = locationInfo.getConfig().getCityConfig().getExpireMillis();//毫秒为单位
        }
        return CITY_EXPIRE_MILLI;
    }

    public final int getConfigRetryCount() {
        // With no city config, there are no retries: locate passes 0 and retryCount drops to -1,
        // which stops the listener from retrying.
        int retryCountConfig = 0;
        LocationInfo locationInfo = LocationProvider.getInstance().getLocationInfo();
        if (locationInfo != null && locationInfo.getConfig() != null && locationInfo.getConfig().getCityConfig() != null) {
            retryCountConfig = locationInfo.getConfig().getCityConfig().getRetryCount();
        }
        return retryCountConfig;
    }

    @Deprecated
    public String getCountry() {
        return cache.getString(COUNTRY_KEY, "");
    }

    public String getCityName() {
        return cache.getString(CITY_NAME_KEY, "");
    }

    public String getCountyId() {
        return cache.getString(COUNTY_ID_KEY, "");
    }

    public String getCountyName() {
        return cache.getString(COUNTY_NAME_KEY, "");
    }

    public String getDistrictCode() {
        return cache.getString(DISTRICT_CODE_KEY, "");
    }

    /**
     * Returns "" rather than "0" or null when no id is known, so callers need only an emptiness
     * check.
     */
    public String getCityId2() {
        if (TextUtil.isEqual(cityId, DEFAULT_CITY_ID)) {
            // Example: memory holds "0" and storage holds "1" under new_city_id, so cityId becomes
            // "1"; with no stored entry it stays "0" and "" is returned.
            cityId = cache.getString(NEW_CITY_ID_KEY, DEFAULT_CITY_ID);
        }
        return TextUtil.isEmpty(cityId) || cityId.equals(DEFAULT_CITY_ID) ? "" : cityId;
    }

    public final void locate() {
        int budget;
        // The check, the flag set and the retry decrement happen under one lock, so two threads
        // can't both start a request or take the same retry value.
        synchronized (this) {
            if (requesting) {
                return;
            }
            requesting = true;
            budget = retryCount--;
        }
        // Runs outside the lock and passes this instance as both the city callback and the retry
        // callback.
        LocationFlavor.updateCityId(this, this, budget);
    }

    public void addListener(final LocationCallbacks.CityListener listener) {
        String cityId = getCityId2();
        // A new listener hears the known id right away, then hears later changes through
        // notifyListeners.
        if (!TextUtil.isEmpty(cityId)) {
            listener.onCityChanged(cityId);
        }
        callbacks.add(listener);
    }

    public void removeListener(final LocationCallbacks.CityListener listener) {
        callbacks.remove(listener);
    }

    //通知所有持有的listener
    public final void notifyListeners(@NonNull String cityId) {
        for (LocationCallbacks.CityListener listener : callbacks) {
            listener.onCityChanged(cityId);
        }
    }

    public class LocationListener extends LocationCallbacks.LocationCallback {
        @Override
        public void onLocationChanged(LocationCallbacks.LocationEvent event) {
            Logger.getInstance().info("获取到经纬度，开始反解城市id");
            DiLocateCache.getInstance().saveDriverPosition(event.location.getLatitude(), event.location.getLongitude());
            // Starts a locate on the first fix after a relocation, or on any fix while
            // LocationFlavor reports a retry in progress and retries remain.
            if (pendingLocate || (updating && retryCount >= 0)) {
                pendingLocate = false;
                // Handed to Schedulers.execute rather than run inside the location callback.
                Schedulers.execute(() -> locate());
            }
        }
    }

    @Override
    public void onAvailabilityChanged(boolean isNetworkAvailable) {
        // Network recovery triggers the same reset and fix request as an activity start, under the
        // same shouldRelocate condition.
        if (isNetworkAvailable && shouldRelocate()) {
            updating = false;
            pendingLocate = true;
            retryCount = getConfigRetryCount();
            LocationProvider.getInstance().requestLocation(locationListener);
        }
    }

    @Override
    public void onCityResolved(@NonNull String cityId) {
        lastUpdateTime = DateUtil.currentSeconds();
        // The pending callback is called once and then dropped. requesting is cleared together
        // with taking the callback so a new locate can start.
        LocationCallbacks.CityCallback callback;
        synchronized (this) {
            // The callback is read and cleared under the lock but invoked after it is released, so
            // the callback can call requestCityId again without nesting inside this lock.
            callback = pendingCallback;
            pendingCallback = null;
            requesting = false;
        }
        if (callback != null) {
            callback.onCityResolved(cityId);
        }
    }

    @Override
    public void onCityResolveFailed() {
        LocationCallbacks.CityCallback callback;
        synchronized (this) {
            callback = pendingCallback;
            pendingCallback = null;
            requesting = false;
        }
        if (callback != null) {
            callback.onCityResolveFailed();
        }
    }

    @Override
    public void onRetry(boolean isRetrying) {
        // Set from LocationFlavor's retry state; the location listener reads it to decide whether
        // further fixes should re-run locate.
        updating = isRetrying;
    }

    /**
     * Answers at once from the cached id. Otherwise it stores the callback, replacing any earlier
     * pending one, and calls locate. If a request is already running, locate returns early, but
     * the stored callback still receives that request's result.
     */
    public void requestCityId(LocationCallbacks.CityCallback callback) {
        String id = getCityId2();
        if (TextUtil.isEmpty(id) || id.equals(DEFAULT_CITY_ID)) {
            synchronized (this) {
                pendingCallback = callback;
            }
            locate();
        } else {
            callback.onCityResolved(id);
        }
    }

    public void saveLocation(@Nullable String country, @NonNull String cityId, @Nullable String cityName,
                             @Nullable String countyId, @Nullable String countyName, @Nullable String districtCode) {
        // Compared against getCityId2 before cityId is overwritten, so listeners are notified only
        // on a real change; the first save after "" counts as a change.
        if (!TextUtil.isEqual(cityId, getCityId2())) {
            notifyListeners(cityId);
        }
        this.cityId = cityId;
        // Every field is written on each save, including nulls passed for the optional ones.
        cache.putString(COUNTRY_KEY, country);
        cache.putString(NEW_CITY_ID_KEY, cityId);
        cache.putString(CITY_NAME_KEY, cityName);
        cache.putString(COUNTY_ID_KEY, countyId);
        cache.putString(COUNTY_NAME_KEY, countyName);
        cache.putString(DISTRICT_CODE_KEY, districtCode);
    }


}
