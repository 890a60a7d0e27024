/*
 * Implementers accept nullable log text and report an integer log level.
 */
package app.push

import marker.ApiMarker

@ApiMarker
interface PushLogger {
    fun log(msg: String?)

    fun getLogLevel(): Int
}
