/*
 * Empty BaseFlag subtype, the result type of FlagFactory.create.
 */
package app.flags

import app.marker.FlagMarker

@FlagApi
@FlagMarker
@SinceKotlin("1.3")
interface Flag: BaseFlag {

}
