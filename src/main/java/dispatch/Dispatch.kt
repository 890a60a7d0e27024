package dispatch

/**
 * Marks a function that other modules call through a facade. A marker only: nothing reads it.
 */
annotation class Dispatch
