/*
 * Exposes one process-wide logger that hands every call to a wrapped Logger, a DefaultLogger built
 * by the private constructor. Callers obtain it through getInstance, which reads a lazily created
 * holder object. They configure it through initialize, which checks the config's context before
 * handing it to setConfig. Each logging override forwards its arguments unchanged to the same
 * slave, and Kotlin delegation covers any Logger member not written out, so the proxy keeps no
 * state beyond that one slave reference and adds no filtering or formatting.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects

// Logger members not overridden below are forwarded to slave by delegation.
class LoggerProxy private constructor(private val slave: Logger = DefaultLogger()) : Logger by slave {

    /**
     * Nested object whose instance is created when the object is first touched, which happens only
     * through getInstance; JVM class initialization makes that creation run once even if several
     * threads call getInstance at the same time.
     */
    private object SingletonHolder2 {
        /**
         * Uses the constructor default, so the shared proxy always wraps a fresh DefaultLogger and
         * callers cannot supply their own slave.
         */
        val instance = LoggerProxy()
    }

    /**
     * Entry point for configuring the shared logger; it differs from calling setConfig directly
     * only in the context check that runs first.
     */
    fun initialize(config: LogConfig) {
        // Throws NullPointerException carrying this message when config.context is null, and in
        // that case setConfig is never reached, so the slave keeps whatever configuration it had
        // before.
        Objects.requireNonNull(config.context, "The context of logger shouldn't be null.")
        // Goes through this class's own setConfig override, which forwards to the slave.
        setConfig(config)
    }

    /**
     * Holds only the accessor; the instance itself lives in SingletonHolder2, so loading the
     * companion does not build the logger until getInstance is actually called.
     */
    companion object {
        /**
         * Lets Java callers write LoggerProxy.getInstance() instead of going through the Companion
         * field.
         */
        @JvmStatic
        fun getInstance(): LoggerProxy {
            // Every call returns the same instance, so configuration applied via initialize is
            // seen by all callers that log through it.
            return SingletonHolder2.instance
        }
    }

    /**
     * Passes the config straight to the slave without the null-context check that initialize
     * performs.
     */
    override fun setConfig(config: LogConfig) {
        slave.setConfig(config)
    }

    /**
     * Tag, message and throwable are nullable and reach the slave as given; whatever a null does
     * is decided by the slave's implementation.
     */
    override fun logFatalTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) {
        slave.logFatalTaggedThrowable(tag,msg,tr)
    }

    override fun logFatalMessageC(paramString: String?) {
        slave.logFatalMessageC(paramString)
    }

    override fun logVerboseThrowableC(paramString: String?, paramThrowable: Throwable?) {
       slave.logVerboseThrowableC(paramString,paramThrowable)
    }

    override fun logWtfMessageC(paramString: String?) {
        slave.logWtfMessageC(paramString)
    }

    override fun logVerboseTaggedC(tag: String?, msg: String?) {
        slave.logVerboseTaggedC(tag, msg)
    }

    override fun logInfoTaggedThrowableC(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logInfoTaggedThrowableC(tag, msg, tr)
    }

    override fun logTaggedThrowableAlt4(paramString1: String?, paramString2: String?, paramThrowable: Throwable?) {
        slave.logTaggedThrowableAlt4(paramString1,paramString2,paramThrowable)
    }

    override fun logInfoTaggedC(tag: String?, msg: String?) {
        slave.logInfoTaggedC(tag, msg)
    }

    /**
     * Two-argument throwable variants like this one carry no tag; message and throwable are
     * forwarded positionally.
     */
    override fun logVerboseThrowableB(msg: String?, tr: Throwable?) {
        slave.logVerboseThrowableB(msg, tr)
    }

    override fun logVerboseTagged(paramString1: String?, paramString2: String?) {
        slave.logVerboseTagged(paramString1, paramString2)
    }

    override fun logWarnMessageC(paramString: String?) {
        slave.logWarnMessageC(paramString)
    }

    override fun logErrorThrowableC(paramString: String?, paramThrowable: Throwable?) {
        slave.logErrorThrowableC(paramString, paramThrowable)
    }

    override fun logDebugThrowableB(paramString: String?, paramThrowable: Throwable?) {
        slave.logDebugThrowableB(paramString, paramThrowable)
    }

    override fun logInfoThrowableB(paramString: String?, paramThrowable: Throwable?) {
        slave.logInfoThrowableB(paramString, paramThrowable)
    }

    override fun logWarnTaggedB(tag: String?, msg: String?) {
        slave.logWarnTaggedB(tag, msg)
    }

    override fun logErrorTaggedB(tag: String?, msg: String?) {
        slave.logErrorTaggedB(tag, msg)
    }

    override fun logWtfMessageD(msg: String?) {
        slave.logWtfMessageD(msg)
    }

    override fun logFatalTaggedThrowableB(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logFatalTaggedThrowableB(tag, msg, tr)
    }

    override fun logInfoThrowableC(paramString: String?, paramThrowable: Throwable?) {
        slave.logInfoThrowableC(paramString, paramThrowable)
    }

    override fun logFatalTagged(tag: String?, msg: String?) {
        slave.logFatalTagged(tag, msg)
    }

    override fun logFatalThrowableC(paramString: String?, paramThrowable: Throwable?) {
        slave.logFatalThrowableC(paramString, paramThrowable)
    }

    override fun logVerboseTaggedD(tag: String?, msg: String?) {
        slave.logVerboseTaggedD(tag, msg)
    }

    override fun logWarnTaggedC(tag: String?, msg: String?) {
        slave.logWarnTaggedC(tag, msg)
    }

    override fun logWarnThrowableC(paramString: String?, paramThrowable: Throwable?) {
        slave.logWarnThrowableC(paramString, paramThrowable)
    }

    override fun logDebugTaggedThrowableD(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logDebugTaggedThrowableD(tag, msg, tr)
    }

    override fun logErrorTaggedC(tag: String?, msg: String?) {
        slave.logErrorTaggedC(tag, msg)
    }

    override fun logInfoTaggedD(tag: String?, msg: String?) {
        slave.logInfoTaggedD(tag, msg)
    }

    override fun logInfoThrowableD(paramString: String?, paramThrowable: Throwable?) {
        slave.logInfoThrowableD(paramString, paramThrowable)
    }

    override fun logErrorMessageB(msg: String?) {
        slave.logErrorMessageB(msg)
    }

    override fun logWtfMessageB(paramString: String?) {
        slave.logWtfMessageB(paramString)
    }

    override fun logFatalThrowableB(paramString: String?, paramThrowable: Throwable?) {
        slave.logFatalThrowableB(paramString, paramThrowable)
    }

    override fun logErrorTaggedThrowableC(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logErrorTaggedThrowableC(tag, msg, tr)
    }

    override fun logInfoMessage(msg: String?) {
        slave.logInfoMessage(msg)
    }

    override fun logDebugMessageB(msg: String?) {
        slave.logDebugMessageB(msg)
    }

    override fun logDebugThrowable(paramString: String?, paramThrowable: Throwable?) {
        slave.logDebugThrowable(paramString, paramThrowable)
    }

    /**
     * Two nullable strings are forwarded positionally, so which one the slave treats as the tag is
     * fixed by the slave's signature, not here.
     */
    override fun logTaggedPair(paramString1: String?, paramString2: String?) {
        slave.logTaggedPair(paramString1, paramString2)
    }

    override fun logInfoTaggedB(tag: String?, msg: String?) {
        slave.logInfoTaggedB(tag, msg)
    }

    override fun logDebugTaggedB(tag: String?, msg: String?) {
        slave.logDebugTaggedB(tag, msg)
    }

    /**
     * The only forwarded member with no parameters; the proxy adds nothing, so any output comes
     * from the slave alone.
     */
    override fun logErrorNoArgs() {
        slave.logErrorNoArgs()
    }

    override fun logWarnTaggedThrowableB(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logWarnTaggedThrowableB(tag, msg, tr)
    }

    override fun logMessageAlt2(paramString: String?) {
        slave.logMessageAlt2(paramString)
    }

    override fun logTaggedAlt(paramString1: String?, paramString2: String?) {
        slave.logTaggedAlt(paramString1, paramString2)
    }

    override fun logFatalMessage(paramString: String?) {
        slave.logFatalMessage(paramString)
    }

    override fun logErrorTaggedThrowable(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logErrorTaggedThrowable(tag, msg, tr)
    }

    override fun logInfoTagged(tag: String?, msg: String?) {
        slave.logInfoTagged(tag, msg)
    }

    override fun logErrorThrowable(paramString: String?, paramThrowable: Throwable?) {
        slave.logErrorThrowable(paramString, paramThrowable)
    }

    override fun logDebugMessage(paramString: String?) {
        slave.logDebugMessage(paramString)
    }

    override fun logWarnTaggedThrowable(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logWarnTaggedThrowable(tag, msg, tr)
    }

    override fun logDebugTagged(paramString1: String?, paramString2: String?) {
        slave.logDebugTagged(paramString1, paramString2)
    }

    /**
     * Despite its name, this passes the string as well as the throwable to the slave.
     */
    override fun logThrowableOnly(paramString: String?, paramThrowable: Throwable?) {
        slave.logThrowableOnly(paramString, paramThrowable)
    }

    override fun logVerboseThrowable(paramString: String?, paramThrowable: Throwable?) {
        slave.logVerboseThrowable(paramString, paramThrowable)
    }

    override fun logWtfThrowable(paramString: String?, paramThrowable: Throwable?) {
        slave.logWtfThrowable(paramString, paramThrowable)
    }

    override fun logVerboseMessage(paramString: String?) {
        slave.logVerboseMessage(paramString)
    }

    override fun logErrorMessage(msg: String?) {
        slave.logErrorMessage(msg)
    }

    override fun logFatalMessageB(msg: String?) {
        slave.logFatalMessageB(msg)
    }

    override fun logInfoTaggedThrowable(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logInfoTaggedThrowable(tag, msg, tr)
    }

    override fun logDebugTaggedThrowable(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logDebugTaggedThrowable(tag, msg, tr)
    }

    override fun logErrorThrowableB(paramString: String?, paramThrowable: Throwable?) {
        slave.logErrorThrowableB(paramString, paramThrowable)
    }

    override fun logWarnTaggedThrowableC(tag: String?, msg: String?, tr: Throwable?) {
        slave.logWarnTaggedThrowableC(tag, msg, tr)
    }

    override fun logWtfTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) {
        slave.logWtfTaggedThrowable(tag, msg, tr)
    }

    override fun logFatalThrowable(paramString: String?, paramThrowable: Throwable?) {
        slave.logFatalThrowable(paramString, paramThrowable)
    }

    override fun logWtfTagged(paramString1: String?, paramString2: String?) {
        slave.logWtfTagged(paramString1, paramString2)
    }

    override fun logErrorTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?) {
        slave.logErrorTaggedThrowableB(tag, msg, tr)
    }

    override fun logErrorTagged(paramString1: String?, paramString2: String?) {
        slave.logErrorTagged(paramString1, paramString2)
    }

    override fun logWarnMessageB(paramString: String?) {
        slave.logWarnMessageB(paramString)
    }

    override fun logWarnThrowableB(paramString: String?, paramThrowable: Throwable?) {
        slave.logWarnThrowableB(paramString, paramThrowable)
    }

    /**
     * Single-message variants forward one nullable string; an empty or null message is not
     * filtered out by the proxy.
     */
    override fun logMessageOnly(paramString: String?) {
        slave.logMessageOnly(paramString)
    }

    override fun logInfoTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?) {
        slave.logInfoTaggedThrowableB(tag, msg, tr)
    }

    override fun logMessageAlt(paramString: String?) {
        slave.logMessageAlt(paramString)
    }

    override fun logTaggedThrowableAlt(
        tag: String?,
        msg: String?,
        tr: Throwable?
    ) {
        slave.logTaggedThrowableAlt(tag, msg, tr)
    }

    /**
     * Like every override above, this runs synchronously on the caller's thread with no locking in
     * the proxy, so thread safety rests on the slave.
     */
    override fun logTaggedThrowableAlt2(tag: String?, msg: String?, tr: Throwable?) {
        slave.logTaggedThrowableAlt2(tag, msg, tr)
    }
}
