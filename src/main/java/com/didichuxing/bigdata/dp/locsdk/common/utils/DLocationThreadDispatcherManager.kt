/*
 * Keeps a shared registry that maps names to dispatchers, guarded by one read-write lock. Lookup
 * and creation run together under the write lock, so concurrent callers asking for the same name
 * share one instance. stopAll stops each dispatcher and empties the registry.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

/**
 * 管理 ThreadDispatcher
 */
internal object DLocationThreadDispatcherManager {

    @PublishedApi
    internal val lock = ReentrantReadWriteLock()
    private val dispatchers: MutableMap<String, IThreadDispatcher> = mutableMapOf()

    @PublishedApi
    internal fun findDispatcher(name: String): IThreadDispatcher? = lock.read { dispatchers[name] }

    @PublishedApi
    internal fun createDispatcher(name: String): IThreadDispatcher {
        lock.writeLock().withLock {
            return DLocationThreadDispatcher(name).also {
                dispatchers[name] = it
            }
        }
    }

    internal inline fun <reified T : IThreadDispatcher> getOrCreateDispatcher(name: String): T {
        // The write lock is reentrant and lets its holder also take the read lock inside
        // findDispatcher.
        lock.writeLock().withLock {
            // an existing dispatcher of another type is replaced by a new one
            return findDispatcher(name) as? T ?: createDispatcher(name) as T
        }
    }

    fun stopAll() {
        lock.writeLock().withLock {
            dispatchers.forEach { (_, value) ->
                value.stop()
            }
            dispatchers.clear()
        }
    }
}
