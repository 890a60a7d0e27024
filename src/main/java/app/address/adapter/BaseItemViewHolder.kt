package app.address.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list: [bind] shows the row's data, handed in wrapped.
 */
open class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** One row's data, as the list hands it to [bind]. */
    class ItemWrapper(@JvmField val data: Any?)

    open fun bind(itemData: ItemWrapper?, position: Int) {
    }
}
