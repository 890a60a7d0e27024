package app.flags

/**
 * Marks the flag API: the flag types and their factories. A marker only: nothing reads it.
 */
annotation class FlagApi
