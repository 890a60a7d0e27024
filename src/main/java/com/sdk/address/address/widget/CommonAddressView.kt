/*
 * Shows a horizontal bar with two shortcut entries, home (type 3) and company (type 4), and routes
 * taps on them according to login state and whether an address is already set. The host should
 * call setPoiSelectParam and setHostActivity before the user taps, then feed addresses through
 * setHomeAddress and setCompanyAddress. Each tap first checks the token from the select parameter
 * and asks the host to log in when it is missing. If the address is missing, a tap opens the
 * setting page through AddressSdk. Otherwise a tap hands the address to ClickAddressCallback, or
 * the more button offers modify or delete in a ConfirmDialog.
 */
package com.sdk.address.address.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sdk.address.R
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.address.util.DisplayUtil
import com.sdk.address.util.LogUtil2
import com.sdk.address.util.TrackUtil
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.common.RpcCommonPoi
import dialog.ConfirmDialog
import sdk.AddressSdk

/**
 *描述：常用地址栏View
 */
class CommonAddressView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Used both as the log tag and as the fragment tag for the confirm dialog.
         */
        private const val TAG = "CommonAddressView"
    }

    private val mHomeItemView: SugHomeCompanyItemView

    private val mCompanyItemView: SugHomeCompanyItemView

    /**
     * Null means no home address is set, so a tap opens the setting page instead of selecting an
     * address.
     */
    private var mHomeAddress: RpcCommonPoi? = null

    private var mCompanyAddress: RpcCommonPoi? = null

    private var mClickAddressCallback: ClickAddressCallback? = null

    /**
     * Supplies the login token, the current location, the login callback and the template that is
     * cloned for the setting page; while it is null, every tap is treated as not logged in.
     */
    private var mPoiSelectParam: PoiSelectParam<*, *>? = null
    /**
     * Must be a FragmentActivity for the more dialog to appear.
     */
    private var mHostActivity: Activity? = null

    init {
        //整体水平排列
        this.orientation = LinearLayout.HORIZONTAL
        // Top and bottom padding become 10dp and 20dp in pixels, while the existing start and end
        // padding are kept.
        val topMargin = DisplayUtil.dp2px(context, 10f)
        val bottomMargin = DisplayUtil.dp2px(context, 20f)
        this.setPadding(paddingStart, topMargin, paddingEnd, bottomMargin)
        // The layout is attached to this view as its root, so the findViewById calls below only
        // work after this inflate.
        LayoutInflater.from(context).inflate(R.layout.poi_one_address_common_address_view, this)
        mHomeItemView = findViewById(R.id.common_address_home_view)
        mCompanyItemView = findViewById(R.id.common_address_company_view)

        mHomeItemView.setItemClickListener(object : SugHomeCompanyItemView.ItemClickListener {

            override fun onClickMore() {
                // A tap on more when no home address is set opens the setting page rather than the
                // dialog, because clickAddress2 only runs the lambda for a non-null address.
                clickAddress2(3, mHomeAddress) { clickMoreBtn2(3) }
                TrackUtil.track("home", "more")
            }

            override fun onClickItem() {
                clickAddress2(3, mHomeAddress) {
                    mClickAddressCallback?.onAddressSelected(it)
                }
                TrackUtil.track("home", "set")
            }
        })

        mCompanyItemView.setItemClickListener(object : SugHomeCompanyItemView.ItemClickListener {

            override fun onClickMore() {
                clickAddress2(4, mCompanyAddress) { clickMoreBtn2(4) }
                TrackUtil.track("company", "more")
            }

            override fun onClickItem() {
                clickAddress2(4, mCompanyAddress) {
                    mClickAddressCallback?.onAddressSelected(it)
                }
                TrackUtil.track("company", "set")
            }
        })

    }

    fun setHomeAddress(homeAddress: RpcCommonPoi?) {
        // Stamps type 3 on the passed object itself, so the caller's instance changes too; passing
        // null clears the entry.
        homeAddress?.type = 3
        mHomeAddress = homeAddress
        mHomeItemView.setContent(homeAddress?.displayName)
    }

    fun setCompanyAddress(companyAddress: RpcCommonPoi?) {
        companyAddress?.type = 4
        mCompanyAddress = companyAddress
        mCompanyItemView.setContent(companyAddress?.displayName)
    }

    fun setClickAddressCallback(clickAddressCallback: ClickAddressCallback) {
        mClickAddressCallback = clickAddressCallback
    }

    fun setPoiSelectParam(poiSelectParam: PoiSelectParam<*, *>?) {
        mPoiSelectParam = poiSelectParam
    }

    fun setHostActivity(activity: Activity) {
        mHostActivity = activity
    }

    /**
     * The checks run in a fixed order: login first, then a missing address. For example, an empty
     * token with a saved home address still only triggers login.
     */
    private fun clickAddress2(addressType: Int,commonAddress: RpcCommonPoi?,clickNormalPoi: (RpcCommonPoi) -> Unit) {

        // A null parameter, callback or token all make this true.
        val isTokenEmpty = mPoiSelectParam?.getUserInfoCallback?.token.isNullOrEmpty()
        LogUtil2.debug(TAG, "clickAddress() token is empty? $isTokenEmpty")
        if (isTokenEmpty) {
            toLogin2()
            return
        }
        LogUtil2.debug(TAG, "clickAddress() addressType $addressType poi is empty? ${commonAddress == null}")
        if (commonAddress == null) {
            gotoSetCommonAddress2(addressType, R.string.poi_one_address_set_success)
        } else {
            clickNormalPoi(commonAddress)
        }
    }

    /**
     * 设置或删除
     * @param addressType  家：3  公司：4
     */
    private fun clickMoreBtn2(addressType: Int) {
        LogUtil2.debug(TAG, "clickMoreBtn() addressType== $addressType")
        val activity = mHostActivity
        // With a null host, or a host that is not a FragmentActivity, nothing is shown.
        if (activity is FragmentActivity) {
            val confirmBtnTextRes: Int
            val cancelBtnTextRes: Int
            if (addressType == 3) {
                confirmBtnTextRes = R.string.revise_home_address
                cancelBtnTextRes = R.string.delete_home_address
            } else {
                confirmBtnTextRes = R.string.revise_company_address
                cancelBtnTextRes = R.string.delete_company_address
            }
            ConfirmDialog.Builder()
                    .setConfirmText(confirmBtnTextRes)
                    .setCancelText(cancelBtnTextRes)
                    .setListener(object : ConfirmDialog.Listener {
                        // The confirm button is labelled revise, so it reopens the setting page
                        // with a modify-success toast.
                        override fun onConfirm(dialog: DialogFragment) {
                            gotoSetCommonAddress2(addressType, R.string.poi_one_address_modify_success)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: DialogFragment) {
                            // The cancel button is labelled delete. The deletion is left to the
                            // callback, and mHomeAddress and mCompanyAddress are not cleared here.
                            mClickAddressCallback?.onDeleteAddress(addressType)
                            dialog.dismiss()
                        }
                    })
                    .build().show(activity.supportFragmentManager, TAG)
        }
    }

    private fun toLogin2() {
        LogUtil2.debug(TAG, "toLogin()")
        mHostActivity?.apply {
            // This return leaves toLogin2 itself, because apply is inline. A missing location
            // sends 0.0 for both latitude and longitude.
            val param = mPoiSelectParam ?: return
            val latLng = param.currentAddress
            param.managerCallback?.login(
                this, latLng?.lat ?: 0.0, latLng?.lng ?: 0.0, packageName
            )
        }
    }

    private fun gotoSetCommonAddress2(addressType: Int, @StringRes toastTextRes: Int) {
        LogUtil2.debug(TAG, "gotoSetCommonAddress() addressType== $addressType")
        val param = mPoiSelectParam ?: return
        try {
            // Works on a clone, so the view's own parameter keeps its page id, hint and callback
            // for later taps.
            val setCommonParam = param.clone()
            //如果当前地址是选择poi界面，就更新pageId
            when (setCommonParam.addressType) {
                // Only entrances 1 and 2 get a new page id; any other value keeps the cloned one.
                1 -> {
                    setCommonParam.entrancePageId = "indvpickup"
                }
                2 -> {
                    setCommonParam.entrancePageId = "indvdestination"
                }
            }
            setCommonParam.searchTextCallback = null
            setCommonParam.addressType = addressType
            // 跳转到设置常用地址界面样式：
            val theme = DidiAddressTheme()
            theme.defaultBackgroundColor = this.resources.getColor(R.color.poi_select_content_view_bg_color)
            theme.enterPageAnim = R.anim.poi_one_address_right_in
            theme.exitPageAnim = R.anim.poi_one_address_right_out
            val setCommonAddressRequestCode: Int
            // Home uses request code 10 and company uses 11, so the two setting flows can be told
            // apart.
            if (addressType == 3) {
                setCommonParam.searchHint = this.resources.getString(R.string.poi_one_address_home_hint)
                setCommonAddressRequestCode = 10
            } else {
                setCommonParam.searchHint = this.resources.getString(R.string.poi_one_address_company_hint)
                setCommonAddressRequestCode = 11
            }
            setCommonParam.toastTextRes = toastTextRes
            AddressSdk.create(mHostActivity,theme)
                    .startSetCommonAddress(
                            mHostActivity, setCommonParam, setCommonAddressRequestCode, false)
        } catch (e: AddressException) {
            LogUtil2.error(TAG, "gotoSetCommonAddress() error: ${e.message}")
        }

    }

    /**
     * Reports what the user chose. onAddressSelected receives an address stamped type 3 or 4, and
     * onDeleteAddress receives that same number.
     */
    interface ClickAddressCallback {
        fun onAddressSelected(commonAddress: RpcCommonPoi)
        fun onDeleteAddress(addressType: Int)
    }
}
