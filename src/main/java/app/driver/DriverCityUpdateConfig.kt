/*
 * Builds a location configuration for the driver app and starts the shared location provider with
 * it; initialize must be called with the Application for anything to happen. The provider it
 * installs answers serving and online checks from the speech serving delegate and the online-state
 * service. It hands out a city-update provider whose interval and retry count are read from one
 * remote toggle on every call. When that toggle is not allowed, both values fall back to the
 * defaults of 20 minutes and 3 retries.
 */
package app.driver

import android.app.Application
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.LocationConfig
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.Toggle
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.Schedulers
import app.speech.serving.ServingDelegate

object DriverCityUpdateConfig {

    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    /**
     * Minutes, not milliseconds; used when the toggle is off or lacks the time_interval parameter.
     */
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20
    private const val DEFAULT_MAX_RETRY_COUNT = 3
    private const val PARAM_TIME_INTERVAL = "time_interval"
    private const val PARAM_RETRY_COUNT = "retry_count"

    private val cityUpdateProvider = object : LocationConfig.Provider.CityUpdateProvider {

        override fun getInterval(): Long {
            // Re-reads the toggle on each call, so a changed experiment value takes effect the
            // next time the interval is asked for.
            return Schedulers.convertInterval(getCityIdUpdateInterval())
        }

        override fun getPath(): String {
            return "dGeoReverse/index"
        }

        override fun getBaseHost(): String? {
            return HostConfig.instance.baseUrl
        }

        override fun isEnabled(): Boolean {
            // Returns false no matter what the toggle holds.
            return false
        }

        override fun getMaxRetryCount(): Int {
            return getCityIdMaxRetryCount()
        }
    }

    // The toggle gives the interval in minutes; the result is in milliseconds.
    @JvmStatic
    fun getCityIdUpdateInterval(): Long {
        val toggle = Toggle.instance[DRIVER_UPDATE_CITY_ID_CONFIG]

        // Example: toggle off gives 20 * 60000 = 1,200,000 ms; toggle on with time_interval 5
        // gives 300,000 ms. The Long literal keeps the product in Long.
        return if (!toggle.allow()) {
            DEFAULT_CITY_ID_UPDATE_INTERVAL * 60000L
        } else {
            toggle.experiment.getParam(PARAM_TIME_INTERVAL, DEFAULT_CITY_ID_UPDATE_INTERVAL) * 60000L
        }
    }

    @JvmStatic
    fun getCityIdMaxRetryCount(): Int {
        val toggle = Toggle.instance[DRIVER_UPDATE_CITY_ID_CONFIG]
        // Same toggle as the interval; a missing retry_count parameter yields 3.
        return if (!toggle.allow()) DEFAULT_MAX_RETRY_COUNT
        else toggle.experiment.getParam(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
    }

    @JvmStatic
    fun initialize(app: Application) {

        val config = LocationConfig.Builder()
                .context(app)
                .sourceType(SourceType.SourceTypeHonghu)
                .bizType("gs")
                .debug(true)
                .key("driver_key")
                .provider(object : LocationConfig.Provider {

                    override fun isServing(): Boolean {
                        return ServingDelegate.getInstance().isRunning()
                    }

                    override fun isOnline(): Boolean {
                        return OnlineStateBusinessService.instance.isOnline()
                    }

                    override fun getCityUpdateProvider(): LocationConfig.Provider.CityUpdateProvider {
                        return DriverCityUpdateConfig.cityUpdateProvider
                    }

                })
                .build()

        // The config is built fresh on each initialize call and passed straight to the provider
        // singleton.
        LocationProvider.instance.start(config)
    }

}
