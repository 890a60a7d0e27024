/*
 * Holds one home-list message card and fills its title, content, time, tips and action-button
 * views from a HomeMsg. The create factory inflates the layout and applies the optional card style
 * once, before any message is bound. bindMsg runs each per-field binder, and each one sets its
 * view's visibility. adjustLayout then reads those visibilities to hide the time label and set the
 * title's width and top margin. bindMsg also stores the message in currentMsg, which onClick
 * passes to the card and button click handlers.
 */
package app.home.holder

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.StyleConfig as HomeStyleProvider
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.component.widgets.msg.HomeMsgCardContentView
import com.didi.sdk.business.core.home.component.widgets.msg.HomeMsgCardTitleView
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.tools.dimenPx
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.DateUtil
import com.didi.sdk.tools.utils.ViewUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.google.gson.JsonParser
import background.setShapeBackground
import background.setShapeBackgroundWithBorder
import dispatch.Dispatch
import shape.ShapeConfig

open class HomeNormalNewMsgViewHolder(itemView: View) : BaseHomeMsgHolder(itemView), View.OnClickListener {

    companion object {

        /**
         * The view is inflated without being attached, so root only supplies layout params.
         * bindBackground runs here once per holder, so its colours and shapes persist across later
         * binds.
         */
        fun create(layoutInflater: LayoutInflater, root: ViewGroup?): HHHomeListAdapter.ViewHolder {
            val view = layoutInflater.inflate(LAYOUT_ID, root, false)
            val viewHolder = HomeNormalNewMsgViewHolder(view)
            viewHolder.bindBackground()
            return viewHolder
        }

        const val TITLE_MAX_EMS_16 = 16
        const val TITLE_MAX_EMS_10 = 10
        const val TITLE_MAX_EMS_28 = 16

        @Dispatch
        @JvmStatic
        val LAYOUT_ID = R.layout.hh_home_layout_normal_msg_cardview
    }

    /**
     * Null until the first bindMsg call. It lets bindMsg skip repeat binds and gives onClick the
     * message to act on.
     */
    private var currentMsg: HomeMsg? = null

    @JvmField
    val msgContainerView: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.msg_card_container)

    @JvmField
    val msgBgImgView: ImageView = itemView.findViewById<ImageView>(R.id.msg_bg_image_view)

    @JvmField
    val labelView: KfTextView = itemView.findViewById<KfTextView>(R.id.msg_card_label_view)

    @JvmField
    val titleView: HomeMsgCardTitleView = itemView.findViewById<HomeMsgCardTitleView>(R.id.msg_card_title_view)

    @JvmField
    val contentView: HomeMsgCardContentView = itemView.findViewById<HomeMsgCardContentView>(R.id.msg_card_content_view)

    @JvmField
    val tipsTextView: KfTextView = itemView.findViewById<KfTextView>(R.id.msg_card_tips_view)

    @JvmField
    val timeTextView: KfTextView = itemView.findViewById<KfTextView>(R.id.tv_time)

    @JvmField
    val btnView: KfTextView = itemView.findViewById<KfTextView>(R.id.tv_btn)

    /**
     * Seconds are multiplied by 1000 because formatDate takes milliseconds, so 90 becomes 90,000.
     * A value of zero or below, or a null formatted result, hides the label.
     */
    private fun bindTimeText(pushTimeInSeconds: Long): KfTextView {
        timeTextView.run {
            val shown = if (pushTimeInSeconds > 0) {
                DateUtil.formatDate(pushTimeInSeconds * 1000, "MM月dd日 HH:mm")?.also {
                    text = it
                    visibility = VISIBLE
                }
            } else null
            if (shown == null) visibility = GONE
        }
        return timeTextView
    }

    /**
     * The button shows only when the action button and its text both exist and the text is
     * non-empty; otherwise it is hidden.
     */
    private fun bindActionButton(actionButton: HomeMsg.ActionButton?): KfTextView {
        btnView.run {
            actionButton?.mText?.takeUnless { TextUtil.isEmpty(it) }?.also {
                text = it
                visibility = VISIBLE
            } ?: run { visibility = GONE }
        }
        return btnView
    }

    override fun bindMsg(msgHH: HomeMsg) {
        // A message equal (==) to the bound one returns before any view or layout change, so the
        // card keeps its current state.
        if (currentMsg == msgHH) return
        currentMsg = msgHH
        titleView.bind(msgHH.mTitle, msgHH.mSubTitle)
        // Only these two source values switch the content to a one-line auto-adjust. This is set
        // before contentView.bind so the bind uses it.
        if (msgHH.mSource == "kfdriver_location_permission_home_msg" || msgHH.mSource == "hh_home_float_permission_home_msg") {
            contentView.setTextLineAutoAdjust(1)
        }
        contentView.bind(msgHH.mText, msgHH.mSubText)
        bindTimeText(msgHH.mPushTimeInSeconds)
        bindTipsText(msgHH)
        bindActionButton(msgHH.mActionButton)
        // This must run after the binders above because it reads the visibility each one just set.
        adjustLayout()
    }

    private fun bindTipsText(msgHH: HomeMsg) {
        // mExtendValue must be a JSON object with a string "third_text". A null value, bad JSON, a
        // non-object, a missing key or a non-string all throw inside runCatching, which yields
        // null and hides the tips view.
        val content = runCatching {
            JsonParser().parse(msgHH.mExtendValue).asJsonObject.get("third_text").asString
        }.getOrNull()
        tipsTextView.run {
            content?.takeUnless { TextUtil.isEmpty(it) }?.also {
                text = it
                visibility = VISIBLE
            } ?: run { visibility = GONE }
        }
    }

    private fun adjustLayout() {
        // A visible action button takes the place of the time label.
        if (btnView.visibility == VISIBLE) {
            if (timeTextView.visibility == VISIBLE) {
                timeTextView.visibility = GONE
            }
            // Without a button, all three arguments are 16, since TITLE_MAX_EMS_28 also holds 16.
            titleView.setMaxEms(TITLE_MAX_EMS_10)
        } else {
            titleView.setMaxEms(TITLE_MAX_EMS_16, TITLE_MAX_EMS_16, TITLE_MAX_EMS_28)
        }

        // This class never changes labelView, so the title margin follows whatever visibility the
        // label already has.
        if (labelView.visibility == GONE) {
            ViewUtil.setTopMargin(titleView, dimenPx(R.dimen._20_dp))
        } else {
            ViewUtil.setTopMargin(titleView, dimenPx(R.dimen._15_dp))
        }

    }

    fun bindBackground() {
        // When the card style is off, the layout's own background image and colours stay as
        // inflated.
        if (!HomeStyleProvider.getInstance().isHomeCardStyleEnabled) {
            return
        }
        msgBgImgView.visibility = GONE
        BusinessApiProvider.getInstance().appContext.run {
            timeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_793F03))
            tipsTextView.setTextColor(ContextCompat.getColor(this, R.color.color_793F03))
            val shapeConfig = ShapeConfig.Builder().setRadius(12)
                .setStrokeColor(ContextCompat.getColor(this, R.color.color_F7DDB7))
                .setStrokeWidth(1)
                .setStartColor(ContextCompat.getColor(this, R.color.color_FFF9E5))
                .setEndColor(ContextCompat.getColor(this, R.color.color_FEFCF7))
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .build()
            // The container gets a top-to-bottom gradient with radius 12 and a stroke of width 1.
            // The button's border and fill use the same colour.
            msgContainerView.setShapeBackground(R.drawable.hh_home_shape_home_msg_card_bg, false, shapeConfig = shapeConfig)
            btnView.setShapeBackgroundWithBorder(R.drawable.hh_home_shape_home_msg_card_btn_bg,
                false,
                rad = 2,
                border = ContextCompat.getColor(this, R.color.color_FA8002),
                fillColor = ContextCompat.getColor(this, R.color.color_FA8002)
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            itemView.id -> {
                // The !! throws if the card is clicked before any bindMsg call has set currentMsg.
                handleJumpCardClick(currentMsg!!)
            }

            btnView.id -> {
                handleJumpButtonClick(currentMsg!!)
            }
        }
    }

    init {
        // init runs after the property initializers, so btnView is already looked up here. Both
        // the whole card and the button route their clicks to onClick.
        btnView.setOnClickListener(this)
        itemView.setOnClickListener(this)
    }

}
