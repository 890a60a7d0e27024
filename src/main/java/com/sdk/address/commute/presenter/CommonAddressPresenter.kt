/*
 * Connects a view that shows home (type 3) and company (type 4) addresses to a CommonAddressModel.
 * The model is built once in the constructor from the context and the address parameter's
 * isGlobalRequest flag. Delete, sync and fetch each call the model with a RequestCallback, and
 * every callback checks isFinishing before it touches the view. Fetch and delete responses, and
 * the cached data read back after the selection page returns, all go through
 * updateHomeAndCompany2, which sets or clears the view's two address fields. goToSelectPoi2 starts
 * the selection page with a request code that onActivityResult later matches.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.StringRes
import androidx.core.util.valueIterator
import callback.RequestCallback
import com.didi.sdk.util.ToastHelper
import com.sdk.address.R
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import addressmodel.CommonAddressModel
import addressmodel.CommonAddressModelImpl
import navigation.AddressNavigator
import paramutil.AddressParamUtil
import com.sdk.address.util.CommonAddressSync
import com.sdk.address.util.LogUtil2
import com.sdk.address.util.NetUtil
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi
import java.io.IOException

class CommonAddressPresenter : CommonAddressContract.Presenter {

    private val mSelectAddressModel: CommonAddressModel
    private val mContext: Context
    private val mTargetView: CommonAddressContract.View
    private val mAddressParam: AddressParam<*, *>

    constructor(mTargetView: CommonAddressContract.View, mContext: Context, mAddressParam: AddressParam<*, *>) {
        this.mTargetView = mTargetView
        this.mContext = mContext
        this.mAddressParam = mAddressParam
        // The model depends on isGlobalRequest as it stands at construction time, so changing that
        // flag on mAddressParam later does not change the model.
        mSelectAddressModel = CommonAddressModelImpl(mContext, mAddressParam.isGlobalRequest)
    }

    /**
     * 跳到地址搜索页面添加地址
     *
     * @param addressType 地址类型 3 家 4 公司
     */
    override fun goToSelectPoi2(activity: Activity, addressType: Int, revise: Boolean, @StringRes successToastTextRes: Int) {
        LogUtil2.d(TAG, "goToSelectPoi() addressType== " + addressType)
        val poiSelectParam = AddressParamUtil.toPoiSelectParam(mAddressParam)
        // The address type sets both the page's addressType and, through toRequestCode, the
        // request code, so the result can be sent back to the right slot.
        poiSelectParam.addressType = addressType
        // The revise flag becomes isHomeAndCompanySet: 1 when editing an existing address and 0
        // when adding one.
        poiSelectParam.isHomeAndCompanySet = if (revise) 1 else 0
        poiSelectParam.toastTextRes = successToastTextRes

        try {
            poiSelectParam.entrancePageId = "address"
            poiSelectParam.showAddressSwitch = false
            poiSelectParam.commonAddressControlType = CommonAddressControlType.HIDE_COMMON_ADDRESS_VIEW//关闭常用地址

            val theme = DidiAddressTheme()
            theme.defaultBackgroundColor = activity.resources.getColor(R.color.poi_select_content_view_bg_color)
            theme.enterPageAnim = R.anim.poi_one_address_right_in
            theme.exitPageAnim = R.anim.poi_one_address_right_out
            // toRequestCode turns 3 into 0x65 and 4 into 0x66, and any other type into 0, which
            // onActivityResult does not recognise.
            AddressNavigator.create(activity, theme)
                    .startPoiSelect(activity, poiSelectParam, toRequestCode(addressType), true)

        } catch (e: AddressException) {
            LogUtil2.d(TAG, "goToSelectPoi() Error== $e")
        }

    }

    /**
     * 删除家或公司地址
     *
     * @param addressType 地址类型 3 家 4 公司
     */
    override fun deleteHomeCompany2(addressType: Int) {
        LogUtil2.d(TAG, "deleteHomeCompany() addressType== $addressType")
        mTargetView.showLoading(true)
        // addressType is set on a clone, so the shared mAddressParam used by the other calls keeps
        // its own type.
        val addressParam = mAddressParam.clone()
        addressParam.addressType = addressType
        val tag = null
        mSelectAddressModel.deleteCommonAddress(addressParam, tag, object : RequestCallback<RpcCommon?>() {
            override fun success(response: RpcCommon?) {
                LogUtil2.d(TAG, "success() response== $response")
                // When the view is finishing, the callback returns before any view call, so none
                // of the steps below run.
                if (mTargetView.isFinishing()) {
                    return
                }
                // The view is cleared first, and then the returned list fills it in again. A null
                // or empty list leaves both home and company null.
                mTargetView.clearHomeCompany()
                updateHomeAndCompany2(response?.commonAddresses)
                mTargetView.hideLoading()
                ToastHelper.showToastLong(mContext, R.string.infor_delete_success)
            }

            override fun failure(e: IOException) {
                LogUtil2.d(TAG, "failure() Error: $e")
                if (mTargetView.isFinishing()) {
                    return
                }
                mTargetView.hideLoading()
                if (NetUtil.isNetError(e)) {
                    ToastHelper.showToastLong(mContext, R.string.poi_one_address_error_net)
                } else {
                    ToastHelper.showToastLong(mContext, R.string.poi_one_address_error_message)
                }
            }
        })
    }

    private fun updateHomeAndCompany2(data: List<RpcCommonPoi>?) {
        LogUtil2.d(TAG, "updateHomeAndCompany() data size== " + data?.size)
        // Maps each address type to the setter for its view field. Any key still in the array
        // after the loop is a type that the data did not contain.
        val methodArray = SparseArray<((RpcCommonPoi?)->Unit)>()

        methodArray.append(3) { mTargetView.homePoi = it }
        methodArray.append(4) { mTargetView.companyPoi = it }

        if (!data.isNullOrEmpty()) {
            for (common in data) {
                // Each setter is removed after its first use, so the first entry of a type wins.
                // For example, with data [3, 3, 7], home is set from the first 3, the second 3
                // finds no setter, and 7 has no key. Key 4 stays in the array, so companyPoi is
                // set to null below.
                methodArray.get(common.type)?.invoke(common)
                methodArray.delete(common.type)
            }
        }

        LogUtil2.d(TAG, "updateHomeAndCompany() methodArray size== " + methodArray.size())

        // Types not present in the data are cleared
        if (methodArray.size() > 0) {
            for (method in methodArray.valueIterator()) {
                method(null)
            }
        }

    }

    /**
     * 开启或关闭家公司地址同步
     *
     * @param switchOn 是否开启
     */
    override fun syncCommonAddress2(switchOn: Boolean) {
        LogUtil2.d(TAG, "syncCommonAddress() switchOn== $switchOn")
        mTargetView.showLoading(true)
        val poiSelectParam = AddressParamUtil.toPoiSelectParam(mAddressParam)
        mSelectAddressModel.syncCommonAddress(poiSelectParam, switchOn, object : RequestCallback<HttpResultBase?>() {
            override fun success(result: HttpResultBase?) {
                LogUtil2.d(TAG, "success() result== $result")
                // Success requires a non-null result with errno 0. Otherwise the flow goes to
                // failure(null), which is handled like a failed request.
                if (result != null && result.errno == 0) {
                    if (mTargetView.isFinishing()) {
                        return
                    }
                    mTargetView.hideLoading()
                    mTargetView.setHomeCompanySwitch(switchOn)
                    // The local sync record is updated only after the server accepts the change,
                    // using the current city id, the user id, and 1 or 0 for the switch.
                    CommonAddressSync.syncAddress(CommonAddressSync.getCityId(),
                            CommonAddressSync.getUserId(), if (switchOn) 1 else 0)
                } else {
                    failure(null)
                }
            }

            override fun failure(e: IOException?) {
                LogUtil2.d(TAG, "failure() Error== $e")
                if (mTargetView.isFinishing()) {
                    return
                }
                mTargetView.hideLoading()
                if (NetUtil.isNetError(e)) {
                    ToastHelper.showToastLong(mContext, R.string.poi_one_address_error_net)
                } else {
                    ToastHelper.showToastLong(mContext, R.string.backup_server_home_company_fail)
                }
            }
        })
    }

    /**
     * 获取家公司地址
     */
    override fun getCommonAddress() {
        LogUtil2.d(TAG, "getCommonAddress()")
        mSelectAddressModel.fetchCommonAddress(mAddressParam, object : RequestCallback<RpcCommon?>() {
            override fun success(response: RpcCommon?) {
                LogUtil2.d(TAG, "success() homeCompanySwitch== " + response?.homeCompanySwitch + "  commonAddresses size== " + response?.commonAddresses?.size)
                if (mTargetView.isFinishing()) {
                    return
                }
                // The switch is shown as on only when the response carries exactly 1. A null
                // response or any other value shows it as off.
                mTargetView.setHomeCompanySwitch(response?.homeCompanySwitch == 1)
                updateHomeAndCompany2(response?.commonAddresses)
                // The loaded flag tells the view whether the fetch succeeded: true here and false
                // in failure.
                mTargetView.setCommonAddressLoaded(true)
            }

            override fun failure(e: IOException?) {
                LogUtil2.d(TAG, "failure() Error== $e")
                if (mTargetView.isFinishing()) {
                    return
                }
                mTargetView.setCommonAddressLoaded(false)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil2.d(TAG, "onActivityResult() requestCode== $requestCode  resultCode== $resultCode data=null? ${data == null}")
        // Only an OK result that carries data is handled. Cancelled results and empty intents
        // change nothing.
        if (data != null && Activity.RESULT_OK == resultCode) {
            var needUpdateCommonAddress = false
            if (REQUEST_CODE_COMPANY_ADDRESS == requestCode || REQUEST_CODE_HOME_ADDRESS == requestCode) {
                needUpdateCommonAddress = true
            }
            if (needUpdateCommonAddress) {
                // Instead of fetching again, the presenter reads the model's cached addresses for
                // the current uid. The uid is null when no user-info callback is set.
                val recordId = mAddressParam.getUserInfoCallback?.uid
                val rpcCommon = mSelectAddressModel.getCachedCommonAddress(recordId)
                updateHomeAndCompany2(rpcCommon?.commonAddresses)
            }
        }
    }

    /**
     * Despite its name, the parameter is the address type (3 or 4), not a request code.
     */
    private fun toRequestCode(requestCode: Int): Int {
        var result = 0
        when (requestCode) {
            3 -> result = REQUEST_CODE_HOME_ADDRESS
            4 -> result = REQUEST_CODE_COMPANY_ADDRESS
            else -> {
            }
        }
        return result
    }

    companion object {

        private const val TAG = "CommonAddressPresenter"

        private const val REQUEST_CODE_HOME_ADDRESS = 0x65
        private const val REQUEST_CODE_COMPANY_ADDRESS = 0x66
    }

}
