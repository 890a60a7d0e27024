/*
 * Binds a list of fee items into RecyclerView rows, each drawn by a UniversalTopAreaView, and
 * turns taps into UniversalMainPayIntent events on a shared PublishSubject. Callers set the
 * subject, the card view and its type, the confirm-arrival flag and the reward and times-card
 * flags through the setters, because onBindViewHolder reads them only at bind time. Items with no
 * url, and all items in confirm-arrival style, show as deduction rows; other items show as links
 * whose tap emits a DeductionClick. Every bind also logs a tracking event.
 */
package com.kf.universal.pay.onecar.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kf.universal.base.omega.OmegaUtils
import com.kf.universal.pay.biz.model.UniversalViewModel
import com.kf.universal.pay.onecar.R
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent.AddChannelID
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent.CheckBoxClick
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent.DeductionClick
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent.RemoveChannelID
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent.TimesCardID
import com.kf.universal.pay.onecar.view.onecar.ICardView
import com.kf.universal.pay.onecar.view.onecar.UniversalPayDiscountPackageView
import com.kf.universal.pay.onecar.view.onecar.UniversalPayMemberCardView
import com.kf.universal.pay.onecar.view.onecar.UniversalPaySaveCardView
import io.reactivex.subjects.PublishSubject

/**
 * updateItems replaces items as a whole, and context is used only to inflate rows.
 */
class UniversalTopAreaAdapter(
    val context: Context,
    private var items: List<UniversalViewModel.TotalFeeItem> = emptyList()
) :
    RecyclerView.Adapter<UniversalTopAreaAdapter.TopAreaViewHolder>() {
    /**
     * onBindViewHolder matches goodsCardType against these values to choose which card view cast
     * to use.
     */
    companion object {
        const val SAVE_CARD_TYPE = 1
        const val MEMBER_CARD_TYPE = 7
        const val DISCOUNT_PACKAGE = 11

    }

    /**
     * This stays null until setPublishSubject runs, and every emission goes through ?., so taps
     * still log tracking events but send no intents.
     */
    private var publishSubject: PublishSubject<UniversalMainPayIntent>? = null
    /**
     * All rows share this one card view, and a row shows it only when its channel matches
     * goodsCardType, for example type 1 with channel 119.
     */
    private var payGoodsView: ICardView? = null
    /**
     * The default 0 matches no constant, so rows show no card view until setPayGoods runs.
     */
    private var goodsCardType = 0

    fun setPublishSubject(publishSubject: PublishSubject<UniversalMainPayIntent>?) {
        this.publishSubject = publishSubject
    }

    private var showConfirmArrivalStyle = false

    fun setShowConfirmArrivalStyle(isShow: Boolean) {
        showConfirmArrivalStyle = isShow
    }

    fun setPayGoods(payGoods: ICardView, goodsType: Int) {
        payGoodsView = payGoods
        goodsCardType = goodsType

    }

    /**
     * The link click handler adds both values to the url as query values, and both start at 1.
     */
    private var useReward = 1
    private var useTimesCard = 1

    fun setUseReward(useReward: Int) {
        this.useReward = useReward
    }

    fun setUseTimesCard(useTimesCard: Int) {
        this.useTimesCard = useTimesCard
    }

    /**
     * Channel 119 sends the item's deductionId as the times-card ID and 177 sends the channel as
     * an added channel; other channels emit nothing.
     */
    private fun addDeduction(item: UniversalViewModel.TotalFeeItem) {
        when (item.deductionChannel) {
            119 -> {
                publishSubject?.onNext(TimesCardID(item.deductionId))
            }
            177 -> {
                publishSubject?.onNext(AddChannelID(item.deductionChannel))
            }

        }

    }

    /**
     * Channel 119 clears the times-card ID with an empty string and 177 removes the channel; other
     * channels emit nothing.
     */
    private fun removeDeduction(item: UniversalViewModel.TotalFeeItem) {
        when (item.deductionChannel) {
            119 -> {
                publishSubject?.onNext(TimesCardID(""))
            }
            177 -> {
                publishSubject?.onNext(RemoveChannelID(item.deductionChannel))
            }

        }
    }


    /**
     * Rows are recycled, so the listener, checkbox state and old content are cleared first, and a
     * previous item's listener cannot fire for the new item.
     */
    private fun resetView(topAreaView: UniversalTopAreaView) {
        topAreaView.setOnClickListener(null)
        topAreaView.setCheckboxSelected(false)
        topAreaView.setCheckboxOnClickListener(null)
        topAreaView.clear()
    }

    /**
     * This rebinds every visible row, so each selected item emits its add intent again.
     */
    fun updateItems(items: List<UniversalViewModel.TotalFeeItem>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopAreaViewHolder {
        return TopAreaViewHolder(
            LayoutInflater.from(context).inflate(R.layout.universal_top_area_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TopAreaViewHolder, position: Int) {
        resetView(holder.topAreaView)
        val chooseItem = items[position]
        when (goodsCardType) {
            SAVE_CARD_TYPE -> {
                if (chooseItem.deductionChannel == 119) {
                    // as? gives null when the shared view's class does not match goodsCardType,
                    // and showCardView then receives null.
                    holder.topAreaView.showCardView(payGoodsView as? UniversalPaySaveCardView)
                }
            }
            MEMBER_CARD_TYPE -> {
                // The member card and the discount package both match channel 110.
                if (chooseItem.deductionChannel == 110) {
                    holder.topAreaView.showCardView(payGoodsView as? UniversalPayMemberCardView)
                }
            }
            DISCOUNT_PACKAGE -> {
                if (chooseItem.deductionChannel == 110) {
                    holder.topAreaView.showCardView(payGoodsView as? UniversalPayDiscountPackageView)
                }
            }
        }
        // In confirm-arrival style the plain layout is used even when a url exists, and the
        // checkbox is left unwired, so the row only displays data.
        if (TextUtils.isEmpty(chooseItem.url) || showConfirmArrivalStyle) {
            holder.topAreaView.bind(chooseItem, false, goodsCardType == SAVE_CARD_TYPE)
            if (chooseItem.selectable && !showConfirmArrivalStyle) {
                holder.topAreaView.setCheckboxSelected(chooseItem.selectStatus == 1)
                if (chooseItem.selectStatus == 1) {
                    // Each bind of a selected row emits the add intent again, including rebinds on
                    // scroll.
                    addDeduction(chooseItem)
                }
                holder.topAreaView.setCheckboxOnClickListener(View.OnClickListener {
                    // The listener reads selectStatus from the bound item and never changes it;
                    // for example, with selectStatus 1, result is false, so removeDeduction runs
                    // and CheckBoxClick(channel, false) is sent.
                    val result = chooseItem.selectStatus != 1
                    if (result) {
                        addDeduction(chooseItem)
                    } else {
                        removeDeduction(chooseItem)
                    }
                    publishSubject?.onNext(CheckBoxClick(chooseItem.deductionChannel, result))
                    OmegaUtils.trackEvent(
                        "kf_pay_deduction_ck",
                        mapOf(
                            "deduction_channel" to chooseItem.deductionChannel,
                            "deduction_status" to chooseItem.deductionStatus,
                            "brand_coupon_id" to chooseItem.brandCouponId,
                            "deduction_id" to chooseItem.deductionId,
                            "select_status" to result
                        )
                    )
                })
            }
        } else {
            // The true argument marks the row as a link, unlike the false used for deduction rows.
            holder.topAreaView.bind(chooseItem, true, goodsCardType == SAVE_CARD_TYPE)
            holder.topAreaView.setCheckboxOnClickListener(View.OnClickListener {
                // Passes the current reward and times-card flags along with the deduction link
                val url = chooseItem.url + "&use_reward=" + useReward + "&use_save_card=" + useTimesCard
                publishSubject?.onNext(DeductionClick(url))
                OmegaUtils.trackEvent(
                    "kf_pay_deduction_ck",
                    mapOf(
                        "deduction_channel" to chooseItem.deductionChannel,
                        "deduction_status" to chooseItem.deductionStatus,
                        "brand_coupon_id" to chooseItem.brandCouponId,
                        "deduction_id" to chooseItem.deductionId
                    )
                )

            })

        }
        // This exposure event is logged on every bind, for both row kinds.
        OmegaUtils.trackEvent(
            "kf_pay_deduction_sw",
            mapOf(
                "deduction_channel" to chooseItem.deductionChannel,
                "deduction_status" to chooseItem.deductionStatus,
                "brand_coupon_id" to chooseItem.brandCouponId,
                "deduction_id" to chooseItem.deductionId
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TopAreaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val topAreaView: UniversalTopAreaView

        /**
         * The child view is looked up once per holder and then reused on every bind.
         */
        init {
            topAreaView = itemView.findViewById(R.id.top_area_view)
        }
    }
}
