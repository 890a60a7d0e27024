package com.sdk.address.address.bottom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * One place of the address list: its name, address and tag, and a delete button. A click on the
 * row reports the item; the delete button asks the listener to delete it, which then takes it off
 * the list through the remove listener.
 */
class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameView: TextView = itemView.findViewById(R.id.poi_one_address_item_name)
    private val addressView: TextView = itemView.findViewById(R.id.poi_one_address_item_address)
    private val tagView: TextView = itemView.findViewById(R.id.poi_one_address_item_tag)
    private val deleteView: View = itemView.findViewById(R.id.poi_one_address_item_delete)

    private var onItemActionListener: OnItemActionListener? = null
    private var removeListener: AddressRemoveListener? = null

    fun bind(poi: RpcPoi, param: PoiSelectParam<*, *>?, isRec: Boolean, track: RpcRecSug.Track?, position: Int) {
        nameView.text = poi.base_info?.displayname
        addressView.text = poi.base_info?.address
        tagView.text = poi.base_info?.srctag
        itemView.setOnClickListener {
            onItemActionListener?.onAddressClick(poi)
            onItemActionListener?.onItemClick(isRec, poi, track, position, 0)
        }
        deleteView.setOnClickListener { onItemActionListener?.onAddressDelete(poi, removeListener) }
    }

    /** Whether the row offers to report a wrong address; this list has no report page, so none is. */
    fun setReportWrongEnable(enable: Boolean) {
    }

    fun setDeleteEnable(enable: Boolean) {
        deleteView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setOnItemActionListener(listener: OnItemActionListener?) {
        onItemActionListener = listener
    }

    fun setHidePoiTag(hide: Boolean) {
        tagView.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun setRemoveListener(listener: AddressRemoveListener?) {
        removeListener = listener
    }
}
