/*
 * Fetches a route for a travel id and shows it in one dialog over the current top activity.
 * requestRoute shows a loading indicator and sends the query, then hides the indicator on both
 * success and error. It toasts the server's error message when the request fails, errno is
 * non-zero or no route model came back. Otherwise it passes the model to showRouteDialog. The
 * shared dialogFragment field tracks the dialog on screen; the dismiss listener and dismissDialog
 * both clear it, and while it is showing any new route is ignored.
 */
package app.travel

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.LoadingService as LoadingProvider
import com.didi.sdk.business.api.ToastService as ToastProvider
import com.didi.sdk.business.api.Logger as LogProvider
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ContextUtils
import com.didi.sdk.tools.utils.TextUtil
import request.RouteRequest
import dialog.RouteDialogFragment

object TravelRouteDialogManager {

    /**
     * At most one route dialog is tracked; null when none has been shown or after dismissal.
     */
    private var dialogFragment: RouteDialogFragment? = null

    const val TAG = "TravelRouteDialogManager -> "

    private fun showRouteDialog(travelId: String, dialogModel: SFCRouteDialogModel) {

        val innerDialogFragment = dialogFragment

        // A dialog still showing wins and the new model is dropped; a tracked dialog that is no
        // longer showing is simply replaced below.
        if (innerDialogFragment != null) {
            if (innerDialogFragment.isShowing()) {
                LogProvider.instance.log(TAG, "HomeDmcCenterDialogFragment isShowing")
                return
            }
        }
        val topActivity = BusinessApiProvider.instance.topActivity

        if (ContextUtils.isIllegal(topActivity)) {
            LogProvider.instance.log(TAG, "HomeDmcCenterDialogFragment topActivity is illegal")
            return
        }

        // Only a FragmentActivity has a supportFragmentManager, so any other top activity ends
        // here.
        val fragmentActivity = if (topActivity is FragmentActivity) topActivity else null
        val fragmentManager = fragmentActivity?.supportFragmentManager
        if (fragmentManager == null) {
            LogProvider.instance.log(TAG, "HomeDmcCenterDialogFragment topActivity not is FragmentActivity, or fragmentManager == null")
            return
        }

        val fragment = RouteDialogFragment.newInstance(travelId, dialogModel)
        // Clearing the field on dismiss lets the next request show a dialog.
        fragment.setDismissListener(object : RouteDialogFragment.OnDismissListener {
            override fun onDismiss() {
                dialogFragment = null
            }
        })
        fragment.show(fragmentManager)
        dialogFragment = fragment
    }

    @JvmStatic
    fun dismissDialog() {
        val innerDialogFragment = TravelRouteDialogManager.dialogFragment

        if (innerDialogFragment == null || !innerDialogFragment.isShowing()) {
            return
        }

        // Setting the field to null right after dismiss covers the case where the listener does
        // not clear it.
        dialogFragment?.dismiss()
        dialogFragment = null
    }

    @JvmStatic
    fun requestRoute(travelId: String?) {
        if (TextUtil.isEmpty(travelId)) {
            return
        }

        LoadingProvider.instance.showLoading()
        RouteRequest().queryRoute(travelId, object : NetRequestCallback<SFCQueryRouteResponse> {
            override fun onReceiveResponse(requestId: String?, response: SFCQueryRouteResponse?) {
                LoadingProvider.instance.hideLoading()
                // errmsg may be null when the response itself is null; it is passed to the toast
                // as is.
                if (response?.getRouteModel() == null || response.errno != 0) {
                    ToastProvider.instance.showToast(response?.errmsg)
                    return
                }
                // travelId was checked non-empty at the start, so toString gives the id rather
                // than a null placeholder.
                showRouteDialog(travelId.toString(), response.getRouteModel())
            }

            override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                LoadingProvider.instance.hideLoading()
                ToastProvider.instance.showToast(response?.errmsg)
            }
        })

    }

}
