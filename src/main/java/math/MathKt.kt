/*
 * Declares compile-time Double constants for pi and Euler's number.
 */
package math

/**
 * Mathematical constants
 */
@SinceKotlin("1.2")
const val PI: Double = 3.141592653589793
@SinceKotlin("1.2")
const val E: Double = 2.718281828459045
