/*
 * Marker interface that extends Callable with the same result type and adds no members.
 */
package executor2

import java.util.concurrent.Callable

interface TypedCallable<T> :Callable<T>
