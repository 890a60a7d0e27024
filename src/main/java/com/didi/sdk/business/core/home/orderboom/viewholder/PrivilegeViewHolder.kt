/*
 * Binds privilege list items to RecyclerView rows through a multitype ItemViewBinder:
 * onCreateViewHolder inflates a PrivilegeItemBinding, and onBindViewHolder fills the title, price
 * and subtitle and attaches a row click that reports the item.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.getColorCompat
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder
import databinding.PrivilegeItemBinding

class PrivilegeViewHolder(
    private val clickCallback: (PrivilegeListResponse.Data.Item) -> Unit): ItemViewBinder<PrivilegeListResponse.Data.Item, PrivilegeViewHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = PrivilegeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeListResponse.Data.Item) {
        holder.binding.title.text = item.title
        holder.binding.price.text = TextUtil.highlight(item.price, 24, highlightColor, true)
        holder.binding.subtitle.text = TextUtil.highlight(item.desc, 24, highlightColor, true)
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.binding.root.setOnClickListener {
            clickCallback(item)
            // The callback runs before any navigation, and a URL is opened only when jumpUrl
            // passes TextUtil.isEmpty.
            if (!TextUtil.isEmpty(item.jumpUrl)) {
                Navigator.getInstance().openUrl(holder.itemView.context, item.jumpUrl ?: "")
            }
        }
    }

    class ViewHolder(val binding: PrivilegeItemBinding): RecyclerView.ViewHolder(binding.root)


    companion object {
        /**
         * Resolved once when the companion initializes and shared by every binder instance.
         */
        private val highlightColor = getColorCompat(R.color.color_FA6528)
    }
}
