/*
 * Handles the network reply to a listen-card request and shows toasts chosen by the card type
 * given at construction. A response with errno 0 leads to a submit on the ListenCardService
 * singleton, whose result callback shows a success or error toast and, on success, refreshes the
 * home cards. Auto-grab and lucky-box share one message pair, real-time destination has its own,
 * and any other type shows nothing.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.ToastService as ToastHelper
import com.didi.sdk.business.core.home.model.HomeListenAssistant
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import listencard.ListenCardRemote
import listencard.ListenCardService
import com.didi.sdk.business.core.home.api.HomeCardApi

internal class ListenCardRequestCallback(private val cardType: Int) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        // Only errno 0 counts as accepted; a null response or any other errno ends here with no
        // toast and no submit.
        if (response != null && response.errno == 0) {
            ListenCardService.getInstance().submit(object : ListenCardRemote.ResultCallback {
                override fun onError(errno: Int, errmsg: String?) {
                    if (cardType == HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.value || cardType == HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.value) {
                        ToastHelper.getInstance().showError(R.string.hh_home_new_state_detect_auto_grab_error_tips)
                    } else if (cardType == HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.value) {
                        ToastHelper.getInstance().showError(R.string.hh_home_listen_card_close_on_the_way_order_error)
                    }
                }

                override fun onSuccess() {
                    if (cardType == HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.value || cardType == HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.value) {
                        ToastHelper.getInstance().showSuccess(R.string.hh_home_opened_already)
                    } else if (cardType == HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.value) {
                        ToastHelper.getInstance().showSuccess(R.string.hh_home_kf_home_v2_listen_card_close_on_the_way_order)
                    }

                    // The refresh runs after the toast branch for every card type, so the home
                    // cards reload even when no message is shown.
                    HomeCardApi.getInstance().refresh()
                }
            }, true)
        }
    }

    /**
     * Request errors show the same error toasts as a failed submit, keyed on the same card types.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        if (cardType == HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.value || cardType == HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.value) {
            ToastHelper.getInstance().showError(R.string.hh_home_new_state_detect_auto_grab_error_tips)
        } else if (cardType == HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.value) {
            ToastHelper.getInstance().showError(R.string.hh_home_listen_card_close_on_the_way_order_error)
        }
    }
}
