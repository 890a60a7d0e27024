package app.marker

/**
 * Marks the flag types of app.flags. A marker only: nothing reads it.
 */
annotation class FlagMarker
