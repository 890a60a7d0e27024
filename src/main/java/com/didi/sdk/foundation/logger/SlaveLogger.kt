/*
 * Turns each Logger call into one write to android.util.Log. The overrides only pick a level
 * helper and fill in the default tag where the call has none. The level helpers fix a priority,
 * and write filters, formats and prints the line. The only state is the config, which can be set
 * at any time through setConfig and is read on each write, so a new config takes effect on the
 * next line.
 */
package com.didi.sdk.foundation.logger

import android.util.Log
import com.didi.sdk.business.api.LogConfig

/**
 * The sink behind [Logger]: each line goes to android.util.Log under its tag, at the priority of
 * its kind. Once a config is set, verbose and debug lines are dropped unless it is a debug one.
 */
abstract class SlaveLogger : Logger {

    /**
     * Volatile because setConfig and write may run on different threads. Each write reads it once,
     * so swapping the reference needs no lock.
     */
    @Volatile
    private var config: LogConfig? = null

    /**
     * Replaces any earlier config outright, and the filter in write applies from the next line on.
     */
    override fun setConfig(config: LogConfig) {
        this.config = config
    }

    /**
     * The level helpers all share write and differ only in priority. Verbose is Log.VERBOSE, and
     * debug and trace are Log.DEBUG, so all three can be dropped by the config.
     */
    protected fun logVerbose(tag: String?, msg: String?, e: Throwable?) = write(Log.VERBOSE, tag, msg, e)

    protected fun logDebug(tag: String?, msg: String?, e: Throwable?) = write(Log.DEBUG, tag, msg, e)

    protected fun logTrace(tag: String?, msg: String?, e: Throwable?) = write(Log.DEBUG, tag, msg, e)

    /**
     * Info and every kind from record to audit share Log.INFO. They are never filtered, and logcat
     * can't tell them apart except by their text or tag.
     */
    protected fun logInfo(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logRecord(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logReport(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logEvent(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logStatus(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logNotice(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logTrack(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logMetric(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    protected fun logAudit(tag: String?, msg: String?, e: Throwable?) = write(Log.INFO, tag, msg, e)

    /**
     * Warn and error keep their own priorities, which are also above the filter.
     */
    protected fun logWarn(tag: String?, msg: String?, e: Throwable?) = write(Log.WARN, tag, msg, e)

    protected fun logError(tag: String?, msg: String?, e: Throwable?) = write(Log.ERROR, tag, msg, e)

    /**
     * Critical, alert, emergency and fatal all map to Log.ASSERT, the highest priority, and the
     * wtf overrides reach it too through logFatal.
     */
    protected fun logCritical(tag: String?, msg: String?, e: Throwable?) = write(Log.ASSERT, tag, msg, e)

    protected fun logAlert(tag: String?, msg: String?, e: Throwable?) = write(Log.ASSERT, tag, msg, e)

    protected fun logEmergency(tag: String?, msg: String?, e: Throwable?) = write(Log.ASSERT, tag, msg, e)

    protected fun logFatal(tag: String?, msg: String?, e: Throwable?) = write(Log.ASSERT, tag, msg, e)

    /**
     * Every level helper ends here, so a change to filtering or formatting in this method reaches
     * every log call of the class.
     */
    private fun write(priority: Int, tag: String?, msg: String?, e: Throwable?) {
        // Drops only levels below INFO, and only when a config is set whose debug flag is false.
        // In that case logDebug returns at once, since 3 < 4. With no config yet, null == false is
        // false, so the line is written.
        if (priority < Log.INFO && config?.debug == false) return
        // With no throwable, a null msg becomes the text null. With one, the message, a newline
        // and the stack trace from Log.getStackTraceString form one entry, and a null msg again
        // prints as null.
        val text = if (e == null) msg.toString() else msg + '\n' + Log.getStackTraceString(e)
        // A null tag falls back to DEFAULT_LOG_TAG, so callers may pass null, while an empty tag
        // is passed through as it is.
        Log.println(priority, tag ?: DEFAULT_LOG_TAG, text)
    }

    /**
     * The overrides below make no checks of their own. Each forwards to one level helper and fills
     * in DEFAULT_LOG_TAG where the call has no tag parameter.
     */
    override fun logFatalTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) = logFatal(tag, msg, tr)

    override fun logFatalMessageC(paramString: String?) = logFatal(DEFAULT_LOG_TAG, paramString, null)

    override fun logVerboseThrowableC(paramString: String?, paramThrowable: Throwable?) = logVerbose(DEFAULT_LOG_TAG, paramString, paramThrowable)

    /**
     * Wtf calls log at Log.ASSERT through logFatal, the same as the fatal calls.
     */
    override fun logWtfMessageC(paramString: String?) = logFatal(DEFAULT_LOG_TAG, paramString, null)

    override fun logVerboseTaggedC(tag: String?, msg: String?) = logVerbose(tag, msg, null)

    override fun logInfoTaggedThrowableC(tag: String?, msg: String?, tr: Throwable?) = logInfo(tag, msg, tr)

    /**
     * Logs at info, with the first string as the tag and the second as the message.
     */
    override fun logTaggedThrowableAlt4(paramString1: String?, paramString2: String?, paramThrowable: Throwable?) = logInfo(paramString1, paramString2, paramThrowable)

    override fun logInfoTaggedC(tag: String?, msg: String?) = logInfo(tag, msg, null)

    /**
     * Verbose and debug forwards like this one are dropped once a non-debug config is set.
     */
    override fun logVerboseThrowableB(msg: String?, tr: Throwable?) = logVerbose(DEFAULT_LOG_TAG, msg, tr)

    override fun logVerboseTagged(paramString1: String?, paramString2: String?) = logVerbose(paramString1, paramString2, null)

    override fun logWarnMessageC(paramString: String?) = logWarn(DEFAULT_LOG_TAG, paramString, null)

    override fun logErrorThrowableC(paramString: String?, paramThrowable: Throwable?) = logError(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logDebugThrowableB(paramString: String?, paramThrowable: Throwable?) = logDebug(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logInfoThrowableB(paramString: String?, paramThrowable: Throwable?) = logInfo(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logWarnTaggedB(tag: String?, msg: String?) = logWarn(tag, msg, null)

    override fun logErrorTaggedB(tag: String?, msg: String?) = logError(tag, msg, null)

    override fun logWtfMessageD(msg: String?) = logFatal(DEFAULT_LOG_TAG, msg, null)

    override fun logFatalTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?) = logFatal(tag, msg, tr)

    override fun logInfoThrowableC(paramString: String?, paramThrowable: Throwable?) = logInfo(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logFatalTagged(tag: String?, msg: String?) = logFatal(tag, msg, null)

    override fun logFatalThrowableC(paramString: String?, paramThrowable: Throwable?) = logFatal(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logVerboseTaggedD(tag: String?, msg: String?) = logVerbose(tag, msg, null)

    override fun logWarnTaggedC(tag: String?, msg: String?) = logWarn(tag, msg, null)

    override fun logWarnThrowableC(paramString: String?, paramThrowable: Throwable?) = logWarn(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logDebugTaggedThrowableD(tag: String?, msg: String?, tr: Throwable?) = logDebug(tag, msg, tr)

    override fun logErrorTaggedC(tag: String?, msg: String?) = logError(tag, msg, null)

    override fun logInfoTaggedD(tag: String?, msg: String?) = logInfo(tag, msg, null)

    override fun logInfoThrowableD(paramString: String?, paramThrowable: Throwable?) = logInfo(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logErrorMessageB(msg: String?) = logError(DEFAULT_LOG_TAG, msg, null)

    override fun logWtfMessageB(paramString: String?) = logFatal(DEFAULT_LOG_TAG, paramString, null)

    override fun logFatalThrowableB(paramString: String?, paramThrowable: Throwable?) = logFatal(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logErrorTaggedThrowableC(tag: String?, msg: String?, tr: Throwable?) = logError(tag, msg, tr)

    override fun logInfoMessage(msg: String?) = logInfo(DEFAULT_LOG_TAG, msg, null)

    override fun logDebugMessageB(msg: String?) = logDebug(DEFAULT_LOG_TAG, msg, null)

    override fun logDebugThrowable(paramString: String?, paramThrowable: Throwable?) = logDebug(DEFAULT_LOG_TAG, paramString, paramThrowable)

    /**
     * Takes the tag and then the message, and logs at info.
     */
    override fun logTaggedPair(paramString1: String?, paramString2: String?) = logInfo(paramString1, paramString2, null)

    override fun logInfoTaggedB(tag: String?, msg: String?) = logInfo(tag, msg, null)

    override fun logDebugTaggedB(tag: String?, msg: String?) = logDebug(tag, msg, null)

    /**
     * Writes an error under the default tag whose text is just null, which comes from
     * msg.toString() in write.
     */
    override fun logErrorNoArgs() = logError(DEFAULT_LOG_TAG, null, null)

    override fun logWarnTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?) = logWarn(tag, msg, tr)

    /**
     * Calls without a level in their name, like this one, logMessageOnly and logMessageAlt, log at
     * info.
     */
    override fun logMessageAlt2(paramString: String?) = logInfo(DEFAULT_LOG_TAG, paramString, null)

    override fun logTaggedAlt(paramString1: String?, paramString2: String?) = logInfo(paramString1, paramString2, null)

    override fun logFatalMessage(paramString: String?) = logFatal(DEFAULT_LOG_TAG, paramString, null)

    override fun logErrorTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) = logError(tag, msg, tr)

    override fun logInfoTagged(tag: String?, msg: String?) = logInfo(tag, msg, null)

    override fun logErrorThrowable(paramString: String?, paramThrowable: Throwable?) = logError(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logDebugMessage(paramString: String?) = logDebug(DEFAULT_LOG_TAG, paramString, null)

    override fun logWarnTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) = logWarn(tag, msg, tr)

    override fun logDebugTagged(paramString1: String?, paramString2: String?) = logDebug(paramString1, paramString2, null)

    /**
     * Despite the name, the message is written too, at info, with the stack trace after it.
     */
    override fun logThrowableOnly(paramString: String?, paramThrowable: Throwable?) = logInfo(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logVerboseThrowable(paramString: String?, paramThrowable: Throwable?) = logVerbose(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logWtfThrowable(paramString: String?, paramThrowable: Throwable?) = logFatal(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logVerboseMessage(paramString: String?) = logVerbose(DEFAULT_LOG_TAG, paramString, null)

    override fun logErrorMessage(msg: String?) = logError(DEFAULT_LOG_TAG, msg, null)

    override fun logFatalMessageB(msg: String?) = logFatal(DEFAULT_LOG_TAG, msg, null)

    override fun logInfoTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) = logInfo(tag, msg, tr)

    override fun logDebugTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) = logDebug(tag, msg, tr)

    override fun logErrorThrowableB(paramString: String?, paramThrowable: Throwable?) = logError(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logWarnTaggedThrowableC(tag: String?, msg: String?, tr: Throwable?) = logWarn(tag, msg, tr)

    override fun logWtfTaggedThrowable(tag: String?, msg: String?, tr: Throwable?) = logFatal(tag, msg, tr)

    override fun logFatalThrowable(paramString: String?, paramThrowable: Throwable?) = logFatal(DEFAULT_LOG_TAG, paramString, paramThrowable)

    /**
     * This is the tagged wtf call with no throwable, and it also logs at Log.ASSERT.
     */
    override fun logWtfTagged(paramString1: String?, paramString2: String?) = logFatal(paramString1, paramString2, null)

    override fun logErrorTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?) = logError(tag, msg, tr)

    override fun logErrorTagged(paramString1: String?, paramString2: String?) = logError(paramString1, paramString2, null)

    override fun logWarnMessageB(paramString: String?) = logWarn(DEFAULT_LOG_TAG, paramString, null)

    override fun logWarnThrowableB(paramString: String?, paramThrowable: Throwable?) = logWarn(DEFAULT_LOG_TAG, paramString, paramThrowable)

    override fun logMessageOnly(paramString: String?) = logInfo(DEFAULT_LOG_TAG, paramString, null)

    override fun logInfoTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?) = logInfo(tag, msg, tr)

    override fun logMessageAlt(paramString: String?) = logInfo(DEFAULT_LOG_TAG, paramString, null)

    /**
     * Like logTaggedThrowableAlt2 and logTaggedThrowableAlt4, this logs at info, not at a level of
     * its own.
     */
    override fun logTaggedThrowableAlt(tag: String?, msg: String?, tr: Throwable?) = logInfo(tag, msg, tr)

    override fun logTaggedThrowableAlt2(tag: String?, msg: String?, tr: Throwable?) = logInfo(tag, msg, tr)
}
