/*
 * Routes an order-list page reply to the view model's success or failure handler, with no loading
 * or toast handling here.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * page is captured when the request is made, so each reply is reported against the page that asked
 * for it.
 */
class GetBusinessOrderListCallback(
    val viewModel: SFCMatchOrderListViewModel,
    val page: Int
) :
    NetRequestCallback<SFCOrderResponse> {

    override fun onReceiveResponse(id: String?, result: SFCOrderResponse?) {
        if (result?.errno == 0) {
            viewModel.onOrderListSuccess(page, result)
        } else {
            viewModel.onOrderListFailure(page, result)
        }
    }

    /**
     * Transport errors share the failure path and pass the raw response, which may be null.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.onOrderListFailure(page, response)
    }
}
