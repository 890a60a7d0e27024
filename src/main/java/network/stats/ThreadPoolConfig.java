/*
 * Immutable bundle of thread pool settings: a key and name, sizing limits, keep-alive and expiry
 * durations each paired with its own TimeUnit, a check interval, an enabled flag and a thread
 * count. Callers either pass every value to the full constructor or use the no-argument defaults
 * shared through DEFAULT. Getters return the raw fields, and convert the two durations into
 * seconds or milliseconds only when asked.
 */
package network.stats;

import java.util.concurrent.TimeUnit;

public final class ThreadPoolConfig
{
    public final long       checkInterval;
    public final long       minSize;
    public final long       keepAliveTime;
    public final long       expireTime;
    public final int        corePoolSize;
    public final int        maxQueueSize;
    public final TimeUnit   keepAliveUnit;
    public final int        threadCount;
    public final String     name;
    public final TimeUnit   expireUnit;
    public final Object     key;
    public final boolean    enabled;

    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    /**
     * TimeUnit.convert truncates when going to a coarser unit, so 1500 milliseconds yields 1
     * second, and it saturates at Long.MAX_VALUE instead of overflowing.
     */
    public long getExpireSeconds() {
        return TimeUnit.SECONDS.convert(expireTime, expireUnit);
    }

    public int getThreadCount() {
        return threadCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Object getKey() {
        return key;
    }

    public long  getKeepAliveSeconds()
    {
        return TimeUnit.SECONDS.convert(keepAliveTime, keepAliveUnit);
    }

    public long getCheckInterval() {
        return checkInterval;
    }

    public String getName() {
        return name;
    }

    public long getMinSize() {
        return minSize;
    }


    /**
     * Shared instance built by the no-argument constructor, so its key and name are null.
     */
    public static final ThreadPoolConfig   DEFAULT       = new ThreadPoolConfig();
    public long getKeepAliveMillis()
    {
        return TimeUnit.MILLISECONDS.convert(keepAliveTime, keepAliveUnit);
    }

    public long getExpireMillis()
    {
        return TimeUnit.MILLISECONDS.convert(expireTime, expireUnit);
    }

    @Override
    public String toString() {
        // Concatenating with the empty string avoids a NullPointerException on a null key and
        // yields the text "null", as for DEFAULT.
        return "" + key;
    }

    public ThreadPoolConfig(Object key, String name, long minSize, long keepAliveTime, TimeUnit keepAliveUnit, long expireTime, TimeUnit expireUnit, long checkInterval, int corePoolSize, int maxQueueSize, boolean enabled, int threadCount) {
        this.key = key;
        this.name = name;
        this.minSize = minSize;
        this.keepAliveTime = keepAliveTime;
        this.keepAliveUnit = keepAliveUnit;
        this.expireTime = expireTime;
        this.expireUnit = expireUnit;
        this.checkInterval = checkInterval;
        this.corePoolSize = corePoolSize;
        this.maxQueueSize = maxQueueSize;
        this.enabled = enabled;
        this.threadCount = threadCount;
    }

    public ThreadPoolConfig()
    {
        key = null;
        name = null;
        minSize = 0;
        keepAliveTime = 60;
        keepAliveUnit = TimeUnit.SECONDS;
        // Expiry is ten keep-alive periods in the same unit: 10 × 60 seconds gives 600 seconds, so
        // getExpireMillis returns 600000 and getKeepAliveMillis returns 60000.
        expireTime = 10 * keepAliveTime;
        expireUnit  = keepAliveUnit;
        checkInterval = 1000;
        corePoolSize = 50;
        maxQueueSize = 1024;
        enabled = true;
        threadCount = 10;
    }
}
