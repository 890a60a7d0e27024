package com.kf.universal.pay.onecar.view.onecar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The discount package offered with its deduction row.
 */
class UniversalPayDiscountPackageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ICardView
