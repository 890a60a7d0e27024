/*
 * Adapts the LoggerApi interface onto SlaveLogger's level-specific log methods, holding no state
 * of its own. Each override is a one-line expression body that picks one SlaveLogger method and
 * fills its three slots: tag, message and throwable. Overloads come in three shapes, (msg), (tag,
 * msg) and (msg, e), and the shape alone decides which slots the caller supplies. Each override
 * returns whatever its SlaveLogger method returns.
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * Forwards every [LoggerApi] call to [SlaveLogger]. Calls without a tag log under the "default" tag.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class DefaultLogger : SlaveLogger(), LoggerApi {
    /**
     * Tagged overloads pass the caller's tag through unchanged, so a null tag reaches SlaveLogger
     * as null rather than being replaced by "default". The throwable slot is null because this
     * overload shape carries none.
     */
    override fun record(tag: String?, msg: String?) = logRecord(tag, msg, null)

    /**
     * Single-argument overloads fill both missing slots, so report("x") becomes
     * logReport("default", "x", null).
     */
    override fun report(msg: String?) = logReport("default", msg, null)

    override fun record(msg: String?) = logRecord("default", msg, null)

    override fun event(tag: String?, msg: String?) = logEvent(tag, msg, null)

    /**
     * The (msg, e) shape forwards the caller's throwable as given, including null, and fixes only
     * the tag to "default".
     */
    override fun info(msg: String?, e: Throwable?) = logInfo("default", msg, e)

    /**
     * d, e, i, v and w are short aliases that share level methods with the long names: d goes to
     * logDebug, e to logError, i to logInfo, v to logVerbose and w to logWarn. For example, d("x")
     * ends up as logDebug("default", "x", null).
     */
    override fun d(msg: String?) = logDebug("default", msg, null)

    /**
     * e and error both land on logError, so they log at the same level.
     */
    override fun e(msg: String?) = logError("default", msg, null)

    override fun verbose(msg: String?) = logVerbose("default", msg, null)

    override fun status(tag: String?, msg: String?) = logStatus(tag, msg, null)

    override fun info(msg: String?) = logInfo("default", msg, null)

    override fun status(msg: String?) = logStatus("default", msg, null)

    override fun critical(msg: String?, e: Throwable?) = logCritical("default", msg, e)

    override fun notice(tag: String?, msg: String?) = logNotice(tag, msg, null)

    override fun trace(tag: String?, msg: String?) = logTrace(tag, msg, null)

    override fun event(msg: String?) = logEvent("default", msg, null)

    override fun debug(msg: String?, e: Throwable?) = logDebug("default", msg, e)

    override fun track(tag: String?, msg: String?) = logTrack(tag, msg, null)

    override fun track(msg: String?, e: Throwable?) = logTrack("default", msg, e)

    override fun notice(msg: String?, e: Throwable?) = logNotice("default", msg, e)

    override fun event(msg: String?, e: Throwable?) = logEvent("default", msg, e)

    override fun notice(msg: String?) = logNotice("default", msg, null)

    override fun metric(msg: String?) = logMetric("default", msg, null)

    override fun audit(msg: String?) = logAudit("default", msg, null)

    override fun alert(msg: String?, e: Throwable?) = logAlert("default", msg, e)

    override fun metric(msg: String?, e: Throwable?) = logMetric("default", msg, e)

    override fun emergency(tag: String?, msg: String?) = logEmergency(tag, msg, null)

    override fun audit(tag: String?, msg: String?) = logAudit(tag, msg, null)

    override fun fatal(msg: String?) = logFatal("default", msg, null)

    override fun trace(msg: String?, e: Throwable?) = logTrace("default", msg, e)

    override fun track(msg: String?) = logTrack("default", msg, null)

    override fun alert(msg: String?) = logAlert("default", msg, null)

    override fun verbose(msg: String?, e: Throwable?) = logVerbose("default", msg, e)

    override fun critical(msg: String?) = logCritical("default", msg, null)

    override fun trace(msg: String?) = logTrace("default", msg, null)

    override fun metric(tag: String?, msg: String?) = logMetric(tag, msg, null)

    override fun critical(tag: String?, msg: String?) = logCritical(tag, msg, null)

    override fun emergency(msg: String?, e: Throwable?) = logEmergency("default", msg, e)

    override fun warn(msg: String?) = logWarn("default", msg, null)

    override fun warn(msg: String?, e: Throwable?) = logWarn("default", msg, e)

    override fun error(msg: String?, e: Throwable?) = logError("default", msg, e)

    override fun audit(msg: String?, e: Throwable?) = logAudit("default", msg, e)

    override fun fatal(tag: String?, msg: String?) = logFatal(tag, msg, null)

    override fun alert(tag: String?, msg: String?) = logAlert(tag, msg, null)

    override fun emergency(msg: String?) = logEmergency("default", msg, null)

    override fun status(msg: String?, e: Throwable?) = logStatus("default", msg, e)

    /**
     * i exists here only in the tagged form; untagged info-level calls go through info, which also
     * uses logInfo.
     */
    override fun i(tag: String?, msg: String?) = logInfo(tag, msg, null)

    override fun report(tag: String?, msg: String?) = logReport(tag, msg, null)

    override fun report(msg: String?, e: Throwable?) = logReport("default", msg, e)

    override fun v(tag: String?, msg: String?) = logVerbose(tag, msg, null)

    override fun w(tag: String?, msg: String?) = logWarn(tag, msg, null)

    override fun record(msg: String?, e: Throwable?) = logRecord("default", msg, e)

    override fun d(tag: String?, msg: String?) = logDebug(tag, msg, null)

    override fun e(tag: String?, msg: String?) = logError(tag, msg, null)

    /**
     * Here the second argument's type selects the overload: a String picks fatal(tag, msg), and a
     * Throwable picks this one, which logs under "default".
     */
    override fun fatal(msg: String?, e: Throwable?) = logFatal("default", msg, e)
}
