/*
 * Declares a comparison over two fixed-size entries located inside byte arrays.
 */
package app.compare

internal interface ByteArrayComparator {
    fun compare(entrySize: Int, o1Array: ByteArray, o1Index: Int, o2Array: ByteArray, o2Index: Int): Int
}
