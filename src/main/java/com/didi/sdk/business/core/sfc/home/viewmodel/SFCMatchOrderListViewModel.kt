package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The ride-share orders matched to the driver: the business area and destination county shown
 * above them, and the pages of orders as they arrive.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    private val businessArea = MutableLiveData<String?>()
    private val destCounty = MutableLiveData<String?>()

    /** The latest page of orders, with its page number. */
    val orderPage = MutableLiveData<Pair<Int, SFCOrderResponse>>()

    fun getBusinessAreaLiveData(): MutableLiveData<String?> = businessArea

    fun getDestCountyLiveData(): MutableLiveData<String?> = destCounty

    fun onOrderListSuccess(page: Int, response: SFCOrderResponse) {
        orderPage.postValue(page to response)
    }

    /** The page stays as it was; the server's message, if any, is shown. */
    fun onOrderListFailure(page: Int, response: BaseNetResponse?) {
        ToastService.getInstance().showToast(response?.errmsg)
    }
}
