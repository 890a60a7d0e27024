/*
 * Callbacks an address row uses to report a deletion, a click on the address, or an item click
 * carrying the recommendation flag, tracking data and positions.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

interface OnItemActionListener {

    fun onAddressDelete(
            address: RpcPoi,
            callback: AddressRemoveListener?
    )

    fun onAddressClick(address: RpcPoi)

    fun onItemClick(
            isRec: Boolean,
            address: RpcPoi,
            trackParameterForChild: RpcRecSug.Track?,
            position: Int,
            subIndex: Int
    )
}
