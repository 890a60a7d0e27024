/*
 * Single-method callback that receives a result of type O and can be written as a Kotlin lambda.
 */
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
