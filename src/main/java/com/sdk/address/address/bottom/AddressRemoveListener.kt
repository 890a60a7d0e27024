package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

/**
 * Told that an address was deleted, to take it off the list.
 */
interface AddressRemoveListener {
    fun onRemove(poi: RpcPoi?)
}
