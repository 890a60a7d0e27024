/*
 * Binds each detection content item to a list row: it sets the title and a description, and shows
 * an action button only when the item has link text. Clicking that button opens the link's URL
 * through the Navigator when one is present, then records a click. Binding always records a view
 * event first. The binder holds the Context only so that the click handler can open URLs.
 */
package app.ralbera

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ConfigHolder
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import dl.RalbeRaItem
import el.DetectionItemBinding
import tracking.DetectionTracker
import me.drakeet.multitype.ItemViewBinder

class StateItemBinder(private val context: Context) :
    ItemViewBinder<RalbeRaItem.Content, StateItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // Passing false for attachToRoot leaves adding the row to the parent to the RecyclerView.
        return ViewHolder(DetectionItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RalbeRaItem.Content) {
        // This runs on every bind, so a row that is scrolled away and rebound records another view
        // event.
        DetectionTracker.trackView(1, item.id)
        val binding = holder.binding

        binding.title.text = item.title

        val defaultDesc = ConfigHolder.instance().defaultDesc()
        // When the item's desc is empty, the description falls back to the configured default
        // text.
        binding.description.text = TextUtil.EmptyChecker.formatOrDefault(item.desc, defaultDesc)

        // A null link gives null text, which counts as empty and hides the button.
        if (!TextUtils.isEmpty(item.link?.text)) {
            val actionButton: KfTextView = binding.actionButton
            actionButton.visibility = View.VISIBLE
            actionButton.setTextColor(
                actionButton.resources.getColor(R.color.color_333333)
            )

            actionButton.text = item.link?.text
            actionButton.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
            actionButton.setOnClickListener { v ->
                handleItemClick(item, v)
            }
        } else {
            // Recycled holders can keep the visibility and click listener from an earlier item, so
            // the button must be hidden here explicitly.
            binding.actionButton.visibility = View.GONE
        }
    }

    private fun handleItemClick(item: RalbeRaItem.Content, v: View) {
        // With no URL, navigation is skipped but the click is still recorded below.
        if (!TextUtils.isEmpty(item.link?.url)) {
            item.link?.url?.let {
                Navigator.getInstance().openUrl(context, it)
            }
        }
        DetectionTracker.trackClick(
            1,
            item.id,
            item.link?.text ?: ""
        )
    }

    class ViewHolder(val binding: DetectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
