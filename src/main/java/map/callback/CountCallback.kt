/*
 * Listener told the new count each time it changes.
 */
package map.callback

interface CountCallback {
    fun onCountChanged(count: Int)
}
