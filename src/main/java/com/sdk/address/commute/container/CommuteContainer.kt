/*
 * Builds the home and company bar and shows what its presenter loads. inflateContent has to run
 * first: it creates the presenter and the view, adds the view to parent, and only then asks for
 * the common address. The homePoi and companyPoi setters pass each value on to the view; before
 * inflation the view is null and a value is only stored. Loading and finishing go through the host
 * activity, and the switch and loaded flags are simply kept for callers to read.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.didi.sdk.business.api.LoadingService
import com.sdk.address.address.widget.CommonAddressView
import com.sdk.address.commute.presenter.CommonAddressContract
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.common.RpcCommonPoi
import commutehost.CommuteHostContract
import paramutil.AddressParamUtil

/**
 * The content of a commute page: the home and company bar, filled by its presenter from the
 * server. Tapping an unset slot opens the page that sets it; "more" offers to revise or delete it.
 */
open class CommuteContainer(private val host: CommuteHostContract.Host) : CommonAddressContract.View {

    var commonAddressView: CommonAddressView? = null
        private set
    var presenter: CommonAddressContract.Presenter? = null
        private set
    var isHomeCompanySwitchOn = false
        private set
    var isCommonAddressLoaded = false
        private set

    open fun inflateContent(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        val activity = host.hostActivity
        val presenter = CommonAddressPresenter(this, activity, addressParam)
        val view = CommonAddressView(activity)
        view.setHostActivity(activity)
        view.setPoiSelectParam(AddressParamUtil.toPoiSelectParam(addressParam))
        view.setClickAddressCallback(object : CommonAddressView.ClickAddressCallback {
            override fun onAddressSelected(commonAddress: RpcCommonPoi) {
                // Always passes revise as true with the modify-success text, whichever slot type
                // was tapped.
                presenter.goToSelectPoi2(activity, commonAddress.type, true, com.sdk.address.R.string.poi_one_address_modify_success)
            }

            override fun onDeleteAddress(addressType: Int) {
                presenter.deleteHomeCompany2(addressType)
            }
        })
        parent.addView(view)
        commonAddressView = view
        this.presenter = presenter
        // Fetched last, once view and presenter are stored, so results arriving through homePoi
        // and companyPoi reach the view.
        presenter.getCommonAddress()
    }

    override var homePoi: RpcCommonPoi? = null
        set(value) {
            field = value
            commonAddressView?.setHomeAddress(value)
        }

    override var companyPoi: RpcCommonPoi? = null
        set(value) {
            field = value
            commonAddressView?.setCompanyAddress(value)
        }

    override fun showLoading(cancelable: Boolean) {
        LoadingService.getInstance().showLoading(host.hostActivity)
    }

    override fun hideLoading() {
        LoadingService.getInstance().hideLoading()
    }

    override fun isFinishing(): Boolean = host.hostActivity.isFinishing

    /**
     * Going through the setters clears both slots on the view, not just the stored fields.
     */
    override fun clearHomeCompany() {
        homePoi = null
        companyPoi = null
    }

    override fun setHomeCompanySwitch(switchOn: Boolean) {
        isHomeCompanySwitchOn = switchOn
    }

    override fun setCommonAddressLoaded(loaded: Boolean) {
        isCommonAddressLoaded = loaded
    }
}
