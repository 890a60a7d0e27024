/*
 * Renders StateDetectionData.RalbeRaItem entries as RecyclerView rows for the multitype adapter,
 * with each holder wrapping an inflated DetectionItemBinding. Each bind reports an exposure to
 * DetectionTracker, fills the title and subtitle, and styles the button with the link url as its
 * text. A button click reports the item's index and url.
 */
package state.detection.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ContextUtils
import databinding.DetectionItemBinding
import me.drakeet.multitype.ItemViewBinder
import model.StateDetectionData
import tracking.DetectionTracker

class DetectionItemBinder : ItemViewBinder<StateDetectionData.RalbeRaItem, DetectionItemBinder.ItemViewHolder>() {

    /**
     * Initialises ContextUtils with the application context before the click is reported.
     */
    private fun onItemClick(item: StateDetectionData.RalbeRaItem, view: View) {
        ContextUtils
            .init(BusinessApiProvider.instance.appContext, null)
        val index = item.index
        // A missing link or url is reported as an empty string.
        val url = item.link?.url ?: ""
        DetectionTracker.trackClick(1, index, url)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ItemViewHolder(DetectionItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: StateDetectionData.RalbeRaItem) {
        // Fires on every bind, so a row rebound after scrolling reports again.
        DetectionTracker.trackExpose(1, item.index)
        holder.binding.apply {
            title.text = item.title
            subtitle.text = item.subtitle

            button.apply {
                // Set on every bind, so a reused holder still shows the button.
                visibility = View.VISIBLE
                setTextColor(resources.getColor(R.color.white))
                text = item.link?.url
                setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                setOnClickListener { onItemClick(item, it) }
            }
        }
    }

    class ItemViewHolder(val binding: DetectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
