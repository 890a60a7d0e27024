package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * The ride-share home's requests to the app's server.
 */
object SFCHomeBiz {

    /** Asks whether the driver may strive for the order; loading shows until the callback hides it. */
    @JvmStatic
    fun checkStriveOrder(oid: String?, callback: NetRequestCallback<BaseNetResponse>) {
        LoadingService.getInstance().showLoading()
        val param = NetParam.Builder()
            .setBaseUrl(HostConfig.getInstance().baseUrl)
            .setPath("dCheckStriveOrder")
            .addParam("oid", oid)
            .build()
        NetRequestManager.getInstance().request(param, callback)
    }
}
