/*
 * Declares one callback that reports an event key with a map of details.
 */
package app.event

interface EventReporter {
    fun reportEvent(key: String, info: Map<String, Any>)
}
