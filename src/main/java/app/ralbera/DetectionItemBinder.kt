/*
 * Binds detection content items into rows for a multitype RecyclerView list. Each bind logs a show
 * event, fills the title and subtitle, and shows an action button only when the item's link has
 * non-empty text. Tapping that button opens the link URL and logs a click event.
 */
package app.ralbera

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.statedetection.R
import detectiondata.StateDetectionItem
import databinding.DetectionItemBinding
import tracking.DetectionTracker
import me.drakeet.multitype.ItemViewBinder

class DetectionItemBinder(
    private val context: Context
) : ItemViewBinder<StateDetectionItem.Content, DetectionItemBinder.BindingHolder>() {

    class BindingHolder(val binding: DetectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingHolder {
        val binding = DetectionItemBinding.inflate(inflater, parent, false)
        return BindingHolder(binding)
    }

    /**
     * Runs on every bind, so the show event is tracked each time a row is rebound, not once per
     * item.
     */
    override fun onBindViewHolder(holder: BindingHolder, item: StateDetectionItem.Content) {
        DetectionTracker.trackShow(1, item.id)
        val binding = holder.binding

        binding.title.text = item.title
        binding.subtitle.text = item.subtitle

        // Visibility is set in every branch because holders are recycled, so a row without link
        // text must hide a button that a previous item made visible.
        item.link?.let { link ->
            if (!TextUtils.isEmpty(link.text)) {
                binding.button.run {
                    visibility = View.VISIBLE
                    setTextColor(resources.getColor(R.color.white))
                    text = link.text
                    setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                    setOnClickListener { handleItemClick(item, it) }
                }
            } else {
                binding.button.run {
                    visibility = View.GONE
                }
            }
        } ?: run {
            binding.button.run {
                visibility = View.GONE
            }
        }
    }

    private fun handleItemClick(item: StateDetectionItem.Content, view: View?) {
        val url = item.link?.url
        // A null URL skips navigation, but the click is still tracked, with empty text if the link
        // is absent.
        if (url != null) {
            Navigator.getInstance().openUrl(context, url)
        }

        DetectionTracker.trackClick(1, item.id, item.link?.text ?: "")
    }
}
