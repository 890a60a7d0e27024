package hybrid.common

/**
 * A callback taking a T; with `in T`, a callback for a supertype fits where a subtype is expected.
 */
interface ValueCallback<in T> : ValueProvider {
    fun onReceiveValue(value: T)
}
