/*
 * Infix create turns a Boolean into a Flag: factory create (x > 0).
 */
package app.flags

import app.marker.FlagMarker

@FlagApi
@FlagMarker
@SinceKotlin("1.3")
interface FlagFactory: BaseFlag {

    @FlagApi
    @FlagMarker
    infix fun create(booleanExpression: Boolean): Flag

}
