/*
 * Binds state-detection items into list rows that show a title, a description and an action
 * button. Each bind reports a show event. A button press first passes a fast-click check, then
 * asks ActivityStack to run on the top activity. Only on success does it show a toast and pass the
 * row position to the constructor callback, and each press that passes the check reports a click
 * event.
 */
package app.seldetra

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.LanguageProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.toast.ToastUtil
import com.didi.sdk.tools.utils.ClickUtil
import com.didi.sdk.tools.utils.TextUtil
import model.StateDetectionItem
import databinding.ItemStateDetectionBinding
import tracking.DetectionTracker
import me.drakeet.multitype.ItemViewBinder
import activity.ActivityStack
import activity.TopActivityTask

class RalbeRaAdapter(val callback: (Int) -> Unit) :
    ItemViewBinder<StateDetectionItem.Item, RalbeRaAdapter.ViewHolder>() {

    /**
     * The callback runs only from onSuccess; when onFailure fires, no toast appears and the caller
     * is never given the position.
     */
    private fun deleteItemAt(pos: Int) {
        ActivityStack.getInstance().runOnTop(object : TopActivityTask.Callback {
            override fun onSuccess(topActivity: Activity?) {
                ToastUtil.showToast(
                    R.string.hh_state_detection_new_state_detect_message_notify_success
                )
                callback.invoke(pos)
            }

            override fun onFailure(topActivity: Activity?) {}
        })
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder {
        return ViewHolder(ItemStateDetectionBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectionItem.Item) {
        // This runs on every bind, so a row that scrolls back into view reports another show
        // event.
        DetectionTracker.trackShow(0, item.stateType)

        holder.binding.title.text = item.title
        holder.binding.desc.text = TextUtil.orDefault(item.description, LanguageProvider.getInstance().language)
        holder.binding.button.text = item.extra?.text

        holder.binding.button.setOnClickListener {
            if (ClickUtil.isFastClick()) return@setOnClickListener
            // The position is read when the click happens rather than captured at bind, so it
            // reflects any moves since binding.
            deleteItemAt(holder.adapterPosition)
            // A missing extra text is reported here as an empty string, while the button label
            // above is set to null.
            DetectionTracker.trackClick(
                0,
                item.stateType,
                item.extra?.text ?: ""
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectionItem.Item, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, item, payloads)
    }

    class ViewHolder(val binding: ItemStateDetectionBinding) : RecyclerView.ViewHolder(binding.root)
}
