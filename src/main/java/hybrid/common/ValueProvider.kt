/*
 * The shared base interface: anything that can hand back an untyped, possibly null value.
 */
package hybrid.common

interface ValueProvider {
    fun getValue(): Any?
}
