/*
 * Maps an order's dispatch type to the ordered sequence of grab-dialog steps. The two sequences
 * are lists built once in the companion object and shared by all callers.
 */
package orderselector

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes

class OrderSelectorLists {
    companion object {
        /**
         * Both sequences begin with the intercept-status check before any grab step.
         */
        private val grabNormalOrder = arrayListOf(
                GrabDialogRes.CHECK_INTERCEPT_STATUS,
                GrabDialogRes.GRAB_NORMAL,
                GrabDialogRes.PK
        )

        private val grabMutualSelectionOrder = arrayListOf(
                GrabDialogRes.CHECK_INTERCEPT_STATUS,
                GrabDialogRes.GRAB_NUTUAL_SELECTION,
                GrabDialogRes.ASK_IF_PSG_AGREE,
                GrabDialogRes.QUERY_IF_PSG_AGREE)

        // Dispatch type 1 uses the mutual-selection dialog sequence, any other the normal one
        fun getOrderList(orderDispatchType: Int): ArrayList<GrabDialogRes> {
            if (orderDispatchType == 1) {
                // The same list instance is returned on each call, so any change to the result is
                // seen by later callers.
                return grabMutualSelectionOrder
            }
            return grabNormalOrder
        }
    }
}
