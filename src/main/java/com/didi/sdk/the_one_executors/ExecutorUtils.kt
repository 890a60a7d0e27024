/*
 * Shared constants for executor types and trace-session codes, plus extensions that wrap a
 * Runnable, Callable or lambda into a RunnableJob or CallableJob and that replace unwanted numbers
 * with a default.
 */
package com.didi.sdk.the_one_executors

import executor2.CallableJob
import executor2.RunnableJob
import java.util.concurrent.Callable

const val TAG = "TheOneExecutors"

const val TYPE_CPU = 1
const val TYPE_IO = 2

const val TYPE_BACKUP = 3

const val TRACE_SESSION_END = 3
const val TRACE_SESSION_START = 2

const val TRACE_SESSION_ADD = 1

fun Runnable.toJob() = RunnableJob(this)

// Falls back to [default] when the value is negative.
fun Int.safeNumLargeThan0(default: Int) = intOrDefaultIf({ it < 0 }, default)

fun Long.longOrDefaultIf(pre: (Long) -> Boolean, default: Long): Long = if (pre(this)) default else this

fun <T> Callable<T>.toCall() = CallableJob(this)

fun Function0<kotlin.Unit>.toJob() = RunnableJob(this)

/**
 * Returns default only when pre holds, so with the negative check used above, -3 becomes default
 * while 0 is kept.
 */
fun Int.intOrDefaultIf(pre: (Int) -> Boolean, default: Int): Int = if (pre(this)) default else this

// Falls back to [default] when the value is negative.
fun Long.safeNumLargeThan0(default: Long) = longOrDefaultIf({ it < 0 }, default)

fun <T> Function0<T>.toCall() = CallableJob(this)
