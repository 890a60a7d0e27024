/*
 * Wraps a value-returning block as a Runnable, discarding its result.
 */
package com.didiglobal.teemo

class ValueProviderRunnable(@JvmField val block: () -> Any) : Runnable {
    override fun run() {
        block.invoke()
    }
}
