/*
 * Declares a memberless interface, marked as available since Kotlin 1.3.
 */
package metadata

@SinceKotlin("1.3")
public interface Marker
