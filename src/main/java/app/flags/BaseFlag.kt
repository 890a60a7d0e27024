/*
 * Empty root interface that Flag, OptionFlag and FlagFactory all extend.
 */
package app.flags

import app.marker.FlagMarker

@FlagApi
@FlagMarker
@SinceKotlin("1.3")
interface BaseFlag {

}
