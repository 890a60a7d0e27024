/*
 * Empty BaseFlag subtype, separate from Flag, declaring no members.
 */
package app.flags

import app.marker.FlagMarker

@FlagApi
@FlagMarker
@SinceKotlin("1.3")
interface OptionFlag: BaseFlag {

}
