package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * The home and company addresses of the commute page: what the page shows, and what it asks of
 * its presenter.
 */
interface CommonAddressContract {

    interface View {
        /** The home slot (type 3); null clears it. */
        var homePoi: RpcCommonPoi?

        /** The company slot (type 4); null clears it. */
        var companyPoi: RpcCommonPoi?

        fun showLoading(cancelable: Boolean)

        fun hideLoading()

        fun isFinishing(): Boolean

        fun clearHomeCompany()

        fun setHomeCompanySwitch(switchOn: Boolean)

        fun setCommonAddressLoaded(loaded: Boolean)
    }

    interface Presenter {
        fun goToSelectPoi2(activity: Activity, addressType: Int, revise: Boolean, @StringRes successToastTextRes: Int)

        fun deleteHomeCompany2(addressType: Int)

        fun syncCommonAddress2(switchOn: Boolean)

        fun getCommonAddress()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
