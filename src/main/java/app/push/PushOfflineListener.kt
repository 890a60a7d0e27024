/*
 * Implementers receive a single boolean flag, isOffline, through one callback method.
 */
package app.push

import marker.ApiMarker

@ApiMarker
interface PushOfflineListener {

    /**
     * push 是否在线
     */
    fun onOfflineChanged(isOffline: Boolean)
}
