/*
 * Extends OnPayMethodClickListener with sign-guide callbacks: a selection that may carry a null
 * model, and a click carrying position and a last-item flag.
 */
package com.kf.universal.pay.onecar.view.listener

import androidx.annotation.Nullable
import com.kf.universal.pay.sdk.method.model.SignGuideModel

interface OnPayWithGuideSignListener : OnPayMethodClickListener {
    /**
     * 选中了签约引导
     */
    fun onSignGuideSelected(@Nullable signGuideModel: SignGuideModel?)

    /**
     * 支付方式点击
     */
    fun onSignGuideClick(position: Int, guideModel: SignGuideModel, isLast: Boolean)
}
