/*
 * Empty FlagFactory subtype; it inherits create and adds nothing.
 */
package app.flags

import app.marker.FlagMarker

@FlagApi
@FlagMarker
@SinceKotlin("1.3")
interface ExtendedFlagFactory: FlagFactory {

}
