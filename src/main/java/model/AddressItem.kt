package model

import java.io.Serializable

/**
 * One row of the address picker: the address it offers.
 */
class AddressItem(@JvmField val address: Address?) {

    /** A picked address; it goes back to the caller in the result Intent. */
    class Address(@JvmField val name: String?) : Serializable
}
