/*
 * Declares short log calls by kind of record, each as a set of overloads. Most kinds take a
 * message alone, a tag with a message, or a message with a throwable, and every argument is
 * nullable. A few kinds lack forms: info and warn have no tagged form, while debug and error come
 * only with a throwable.
 */
package com.didi.sdk.foundation.logger

/**
 * The short logging calls: by kind of record, with a message and either a tag or a throwable.
 */
interface LoggerApi {
    /**
     * The tagged overload and the throwable overload both take two arguments. A call whose second
     * argument is a bare null literal, such as record(msg, null), is therefore ambiguous in Kotlin
     * and needs a typed null. Two strings always pick the tag form, with the tag first.
     */
    fun record(tag: String?, msg: String?)

    fun report(msg: String?)

    fun record(msg: String?)

    fun event(tag: String?, msg: String?)

    fun info(msg: String?, e: Throwable?)

    fun d(msg: String?)

    fun e(msg: String?)

    fun verbose(msg: String?)

    fun status(tag: String?, msg: String?)

    fun info(msg: String?)

    fun status(msg: String?)

    fun critical(msg: String?, e: Throwable?)

    fun notice(tag: String?, msg: String?)

    fun trace(tag: String?, msg: String?)

    fun event(msg: String?)

    fun debug(msg: String?, e: Throwable?)

    fun track(tag: String?, msg: String?)

    fun track(msg: String?, e: Throwable?)

    fun notice(msg: String?, e: Throwable?)

    fun event(msg: String?, e: Throwable?)

    fun notice(msg: String?)

    fun metric(msg: String?)

    fun audit(msg: String?)

    fun alert(msg: String?, e: Throwable?)

    fun metric(msg: String?, e: Throwable?)

    fun emergency(tag: String?, msg: String?)

    fun audit(tag: String?, msg: String?)

    fun fatal(msg: String?)

    fun trace(msg: String?, e: Throwable?)

    fun track(msg: String?)

    fun alert(msg: String?)

    fun verbose(msg: String?, e: Throwable?)

    fun critical(msg: String?)

    fun trace(msg: String?)

    fun metric(tag: String?, msg: String?)

    fun critical(tag: String?, msg: String?)

    fun emergency(msg: String?, e: Throwable?)

    fun warn(msg: String?)

    fun warn(msg: String?, e: Throwable?)

    fun error(msg: String?, e: Throwable?)

    fun audit(msg: String?, e: Throwable?)

    fun fatal(tag: String?, msg: String?)

    fun alert(tag: String?, msg: String?)

    fun emergency(msg: String?)

    fun status(msg: String?, e: Throwable?)

    fun i(tag: String?, msg: String?)

    fun report(tag: String?, msg: String?)

    fun report(msg: String?, e: Throwable?)

    fun v(tag: String?, msg: String?)

    fun w(tag: String?, msg: String?)

    fun record(msg: String?, e: Throwable?)

    fun d(tag: String?, msg: String?)

    fun e(tag: String?, msg: String?)

    fun fatal(msg: String?, e: Throwable?)
}
