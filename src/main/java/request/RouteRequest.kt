/*
 * Sends the trip id to the dQueryRoute path on the host's base URL through the shared request
 * manager; the result goes to the caller's callback.
 */
package request

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Asks the car-pool server for a trip's route.
 */
class RouteRequest {

    fun queryRoute(travelId: String?, callback: NetRequestCallback<SFCQueryRouteResponse>) {
        // A null travelId goes to addParam unchanged.
        val netParam = NetParam.Builder()
            .setBaseUrl(HostConfig.getInstance().baseUrl)
            .setPath("dQueryRoute")
            .addParam("travel_id", travelId)
            .build()
        NetRequestManager.getInstance().request(netParam, callback)
    }
}
