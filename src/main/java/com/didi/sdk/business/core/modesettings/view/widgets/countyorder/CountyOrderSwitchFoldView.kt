/*
 * Custom LinearLayout that inflates its fold layout into itself and shows or hides itself from a
 * CountyOrder.CountyRegion. bindRegion makes the view visible only when the region's info title is
 * non-empty, sets that title and installs a click listener; otherwise the view is set to GONE. The
 * click path goes through onRegionClick, which drops fast repeat clicks and opens the info URL
 * through Navigator only when that URL is non-empty.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.foundation.tools.setTextSafe
import com.didi.sdk.tools.utils.ClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import annotations.Keep2

/**
 * 折叠样式
 *
 */
class CountyOrderSwitchFoldView @Keep2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mTitleTv: KfTextView

    companion object {
        private fun onRegionClick(
            region: CountyOrder.CountyRegion?,
            itemView: CountyOrderSwitchFoldView,
            view: View
        ) {
            if (ClickUtil.isFastClick()) return
            // An empty URL becomes null, so the run block is skipped just as it is for a missing
            // URL.
            region?.info?.url?.let {
                if (TextUtil.isEmpty(it)) null else it
            }?.run {
                Navigator.getInstance().openUrl(itemView.context, this)
            }
        }
    }

    init {
        mTitleTv =
            LayoutInflater.from(context).inflate(
                R.layout.hh_modesettings_layout_county_order_switch_fold,
                this
            ).findViewById<KfTextView>(R.id.county_order_switch_fold_title_tv)!!
    }

    fun bindRegion(region: CountyOrder.CountyRegion?) {
        // 没有数据或者为false不显示
        if (region == null || region.isShow) {
            // 县内图标文案不为空
            TextUtil.isEmpty(region?.info?.title).run {
                if (!this) {
                    visibility = VISIBLE
                    mTitleTv.setTextSafe(region?.info?.title)

                    setOnClickListener {
                        onRegionClick(region, this@CountyOrderSwitchFoldView, it)
                    }
                    return
                }
            }
        }
        visibility = GONE
    }

}
