/*
 * Holds the eight executor settings as an immutable value; its generated toString is what
 * ExecutorConfig logs when reading from preferences and saving.
 */
package executor

data class ExecutorConfigData(
        /**
         * cpu密集型核心数
         */
        val cpuCoreOpt: Int,
        /**
         * io线程池大小
         */
        val ioMaxSize: Int,
        /**
         * 缓存队列大小
         */
        val cpuCacheSize: Int,
        /**
         * io线程池保活时间
         */
        val keepAliveTime: Long,
        /**
         * 是否开启日志追踪
         */
        val trace: Boolean,
        /**
         * cpu调度线程优先级
         */
        val cpuPriority: Int,
        /**
         * io调度线程优先级
         */
        val ioPriority: Int,
        /**
         * cpu密集型策略
         */
        val strategy: Int
)
