/*
 * Single-method callback that receives a value of type T and can be written as a Kotlin lambda.
 */
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
