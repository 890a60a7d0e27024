/*
 * Function type whose implementations produce a value with no arguments.
 */
package app.function

interface ValueProvider<out R> : Function<R> {

    operator fun invoke(): R
}
