/*
 * A single yes-or-no validity check, left to implementations.
 */
package passport2

interface PassportVerifier {
    fun isValid(): Boolean
}
