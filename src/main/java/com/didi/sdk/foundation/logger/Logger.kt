/*
 * Declares every log call that SlaveLogger routes to one android.util.Log priority. Calls of one
 * level and shape often come several times, with a letter suffix (B, C, D) or an Alt number. In
 * SlaveLogger these twins make the same call, so the suffix carries no meaning. Parameters named
 * paramString1 and paramString2 are the tag and then the message, and a lone paramString is the
 * message.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig

/**
 * The foundation logger: a config, then log calls by level (debug, error, fatal, info, verbose,
 * warn, wtf), with or without a tag and a throwable. Calls without a tag log under
 * [DEFAULT_LOG_TAG]; those that name no level log at info.
 */
interface Logger {
    /**
     * SlaveLogger keeps only the last config set. Until one is set it writes verbose and debug
     * lines too, so call this early if those must be held back.
     */
    fun setConfig(config: LogConfig)

    fun logFatalTaggedThrowable(tag: String?, msg: String?, tr: Throwable?)

    fun logFatalMessageC(paramString: String?)

    fun logVerboseThrowableC(paramString: String?, paramThrowable: Throwable?)

    /**
     * In SlaveLogger, wtf calls, tagged or not, log at the fatal priority, the same as the fatal
     * calls.
     */
    fun logWtfMessageC(paramString: String?)

    fun logVerboseTaggedC(tag: String?, msg: String?)

    fun logInfoTaggedThrowableC(tag: String?, msg: String?, tr: Throwable?)

    /**
     * Despite its name, this logs at info in SlaveLogger, taking the tag, the message and then the
     * throwable.
     */
    fun logTaggedThrowableAlt4(paramString1: String?, paramString2: String?, paramThrowable: Throwable?)

    fun logInfoTaggedC(tag: String?, msg: String?)

    fun logVerboseThrowableB(msg: String?, tr: Throwable?)

    fun logVerboseTagged(paramString1: String?, paramString2: String?)

    fun logWarnMessageC(paramString: String?)

    fun logErrorThrowableC(paramString: String?, paramThrowable: Throwable?)

    fun logDebugThrowableB(paramString: String?, paramThrowable: Throwable?)

    fun logInfoThrowableB(paramString: String?, paramThrowable: Throwable?)

    fun logWarnTaggedB(tag: String?, msg: String?)

    fun logErrorTaggedB(tag: String?, msg: String?)

    fun logWtfMessageD(msg: String?)

    fun logFatalTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?)

    fun logInfoThrowableC(paramString: String?, paramThrowable: Throwable?)

    fun logFatalTagged(tag: String?, msg: String?)

    fun logFatalThrowableC(paramString: String?, paramThrowable: Throwable?)

    fun logVerboseTaggedD(tag: String?, msg: String?)

    fun logWarnTaggedC(tag: String?, msg: String?)

    fun logWarnThrowableC(paramString: String?, paramThrowable: Throwable?)

    fun logDebugTaggedThrowableD(tag: String?, msg: String?, tr: Throwable?)

    fun logErrorTaggedC(tag: String?, msg: String?)

    fun logInfoTaggedD(tag: String?, msg: String?)

    fun logInfoThrowableD(paramString: String?, paramThrowable: Throwable?)

    fun logErrorMessageB(msg: String?)

    fun logWtfMessageB(paramString: String?)

    fun logFatalThrowableB(paramString: String?, paramThrowable: Throwable?)

    fun logErrorTaggedThrowableC(tag: String?, msg: String?, tr: Throwable?)

    fun logInfoMessage(msg: String?)

    fun logDebugMessageB(msg: String?)

    fun logDebugThrowable(paramString: String?, paramThrowable: Throwable?)

    /**
     * Takes the tag and then the message, and logs at info in SlaveLogger, like logTaggedAlt and
     * the info tagged calls.
     */
    fun logTaggedPair(paramString1: String?, paramString2: String?)

    fun logInfoTaggedB(tag: String?, msg: String?)

    fun logDebugTaggedB(tag: String?, msg: String?)

    /**
     * Logs an error under the default tag with no message, and SlaveLogger writes the text null.
     */
    fun logErrorNoArgs()

    fun logWarnTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?)

    /**
     * Message-only calls without a level in their name, like this one, logMessageAlt and
     * logMessageOnly, log at info under the default tag.
     */
    fun logMessageAlt2(paramString: String?)

    fun logTaggedAlt(paramString1: String?, paramString2: String?)

    fun logFatalMessage(paramString: String?)

    fun logErrorTaggedThrowable(tag: String?, msg: String?, tr: Throwable?)

    fun logInfoTagged(tag: String?, msg: String?)

    fun logErrorThrowable(paramString: String?, paramThrowable: Throwable?)

    fun logDebugMessage(paramString: String?)

    fun logWarnTaggedThrowable(tag: String?, msg: String?, tr: Throwable?)

    fun logDebugTagged(paramString1: String?, paramString2: String?)

    /**
     * Takes a message besides the throwable, and SlaveLogger logs both at info under the default
     * tag.
     */
    fun logThrowableOnly(paramString: String?, paramThrowable: Throwable?)

    fun logVerboseThrowable(paramString: String?, paramThrowable: Throwable?)

    fun logWtfThrowable(paramString: String?, paramThrowable: Throwable?)

    fun logVerboseMessage(paramString: String?)

    fun logErrorMessage(msg: String?)

    fun logFatalMessageB(msg: String?)

    fun logInfoTaggedThrowable(tag: String?, msg: String?, tr: Throwable?)

    fun logDebugTaggedThrowable(tag: String?, msg: String?, tr: Throwable?)

    fun logErrorThrowableB(paramString: String?, paramThrowable: Throwable?)

    fun logWarnTaggedThrowableC(tag: String?, msg: String?, tr: Throwable?)

    fun logWtfTaggedThrowable(tag: String?, msg: String?, tr: Throwable?)

    fun logFatalThrowable(paramString: String?, paramThrowable: Throwable?)

    fun logWtfTagged(paramString1: String?, paramString2: String?)

    fun logErrorTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?)

    fun logErrorTagged(paramString1: String?, paramString2: String?)

    fun logWarnMessageB(paramString: String?)

    fun logWarnThrowableB(paramString: String?, paramThrowable: Throwable?)

    fun logMessageOnly(paramString: String?)

    fun logInfoTaggedThrowableB(tag: String?, msg: String?, tr: Throwable?)

    fun logMessageAlt(paramString: String?)

    /**
     * Takes a tag, a message and a throwable, and logs them at info in SlaveLogger, the same as
     * logTaggedThrowableAlt2 and logTaggedThrowableAlt4.
     */
    fun logTaggedThrowableAlt(tag: String?, msg: String?, tr: Throwable?)

    fun logTaggedThrowableAlt2(tag: String?, msg: String?, tr: Throwable?)
}
