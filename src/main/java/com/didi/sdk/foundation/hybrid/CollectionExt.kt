package com.didi.sdk.foundation.hybrid

/**
 * A copy of the list, to iterate while the original may change.
 */
internal fun <T> Iterable<T>.c1(): List<T> = toList()
