/*
 * Callback for address picking: receives a chosen RpcPoi, or a refresh request.
 */
package map.callback

import com.sdk.poibase.model.RpcPoi

interface AddressCallback {
    /**
     * 选择了该地址点
     */
    fun onAddressSelected(address: RpcPoi)

    fun onRefresh()
}
