/*
 * Supplies the eight executor settings from three sources: built-in defaults, the Apollo toggle
 * named the_one_executors_config, and a private SharedPreferences file of the same name. saveToSp
 * copies the current Apollo values into that file and readConfigFromSp reads them back, so a read
 * sees only what an earlier save stored. Both read paths fall back to defaultConfig() on an
 * exception, and the same default values are repeated in all three builders, so they must be
 * changed together.
 */
package executor

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo
import logging.ExecutorLogger

object ExecutorConfig {

    /**
     * Used both as the SharedPreferences file name and as the Apollo toggle name.
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"

    /**
     * Storage keys; the cpu core, trace and strategy keys double as Apollo parameter names, while
     * the other five differ there.
     */
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"

    fun defaultConfig() : ExecutorConfigData {
        return ExecutorConfigData(
                -1,
                128,
                128,
                15_000L,
                false,
                -1,
                -1,
                -1
        )
    }

    fun readConfigFromSp(context: Context) : ExecutorConfigData {
        try {
            // Missing keys fall back to the defaultConfig() values, so an empty file reads as the
            // default config.
            val sp = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            return ExecutorConfigData(
                    sp.getInt(KEY_CPU_CORE_OPT, -1),
                    sp.getInt(KEY_IO_MAX_SIZE, 128),
                    sp.getInt(KEY_CPU_CACHE_SIZE, 128),
                    sp.getLong(KEY_KEEP_ALIVE_TIME, 15_000L),
                    sp.getBoolean(KEY_TRACE, false),
                    sp.getInt(KEY_CPU_P, -1),
                    sp.getInt(KEY_IO_P, -1),
                    sp.getInt(KEY_STRATEGY, -1)
            ).also {
                ExecutorLogger.info("readFromSp: $it")
            }
        } catch (e : Exception) {
            ExecutorLogger.error("getConfigSP failed " + e.message)
            return defaultConfig()
        }
    }

    fun fetchApolloConfig() : ExecutorConfigData {
        try {
            // A disabled toggle yields the defaults instead of experiment parameters; any
            // exception from Apollo is logged and also yields the defaults.
            return Apollo.getToggle(SP_CONFIG_NAME).run {
                if (isEnable) {
                    experiment.run {
                        // Apollo parameter names are camel case, unlike the SharedPreferences keys
                        ExecutorConfigData(
                            getParam(KEY_CPU_CORE_OPT, -1),
                            getParam("ioMaxSize", 128),
                            getParam("cpuCacheSize", 128),
                            getParam("keepAliveTime", 15_000L),
                            getParam(KEY_TRACE, 0).run {
                                // trace is an int switch: 0 gives false, any other value such as 1
                                // gives true, a null result gives true, and a missing parameter
                                // takes the default 0 and so gives false.
                                this == null || this != 0
                            },
                            getParam("cpuPriority", -1),
                            getParam("ioPriority", -1),
                            getParam(KEY_STRATEGY, -1)
                        )
                    }
                } else {
                    defaultConfig()
                }
            }
        } catch (e : Exception) {
            ExecutorLogger.error("Apollo getConfig error: ${e.message}")
            return defaultConfig()
        }
    }

    /**
     * Only the Apollo fetch falls back to defaults here; an exception while opening or editing
     * preferences propagates, and apply() writes to disk asynchronously without reporting failure.
     */
    fun saveToSp(context: Context) {
        val config = fetchApolloConfig()
        ExecutorLogger.info("save to sp : $config")
        context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).edit().run {
            putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
            putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
            putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
            putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
            putBoolean(KEY_TRACE, config.trace)
            putInt(KEY_CPU_P, config.cpuPriority)
            putInt(KEY_IO_P, config.ioPriority)
            putInt(KEY_STRATEGY, config.strategy)
        }.apply()
    }
}
