/*
 * Shows address rows in a RecyclerView, binding each entry of addresses together with shared
 * flags, tracking data, select param and an action listener. updateData swaps all of these at once
 * and redraws every row. removeAddress drops one entry and animates only that row. Each bound
 * holder gets a remove listener that leads back to removeAddress, so a row can take itself out of
 * the list.
 */
package com.sdk.address.address.bottom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

class AddressListAdapter : RecyclerView.Adapter<AddressViewHolder>() {

    var trackParameterForChild: RpcRecSug.Track? = null

    var param: PoiSelectParam<*, *>? = null

    /**
     * 是否隐藏地址类型标签
     */
    var isHidePoiTag = false

    /**
     * 是否展示删除图标
     */
    var deleteEnable = true

    private var onItemActionListener: OnItemActionListener? = null

    //是否为推荐地址
    var isRec = true


    var addresses: ArrayList<RpcPoi> = ArrayList()

    var reportWrongEnable = false

    /**
     * Binds the address at the given position to the view holder.
     *
     * @param holder The view holder.
     * @param position The holder's position.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.setReportWrongEnable(reportWrongEnable)
        holder.setDeleteEnable(deleteEnable)
        // position stays below addresses.size, because getItemCount reports that size.
        val data = addresses[position]
        holder.bind(data, param, isRec, trackParameterForChild, position)
        holder.setOnItemActionListener(onItemActionListener)
        holder.setHidePoiTag(isHidePoiTag)
        // A new listener is set on each bind, pointing the holder's removal at this adapter.
        holder.setRemoveListener(object : AddressRemoveListener {
            override fun onRemove(poi: RpcPoi?) {
                removeAddress(poi)
            }
        })
    }

    fun removeAddress(poi: RpcPoi?) {
        // A null poi, or one not in the list, changes nothing.
        if (poi == null) {
            return
        }
        // indexOf and remove both find the first equal entry, so they agree. If that entry sits at
        // index 2, the rows after it shift up by one and only row 2 is animated out.
        val indexOfData = addresses.indexOf(poi)
        if (indexOfData != -1) {
            addresses.remove(poi)
            notifyItemRemoved(indexOfData)
        }

    }


    /**
     * Updates the adapter's data, triggering a re-render.
     *
     * @param addresses Address data to be displayed in this adapter.
     */
    fun updateData(
            isRec: Boolean,
            addresses: ArrayList<RpcPoi>,
            track: RpcRecSug.Track?,
            param: PoiSelectParam<*, *>?,
            isHidePoiTag: Boolean,
            deleteEnable: Boolean,
            reportWrongEnable: Boolean,
            onItemActionListener: OnItemActionListener?
    ) {
        this.isRec = isRec
        // Holds the caller's list itself, not a copy, so removeAddress also changes the caller's
        // list.
        this.addresses = addresses
        this.trackParameterForChild = track
        this.param = param
        this.isHidePoiTag = isHidePoiTag
        this.deleteEnable = deleteEnable
        this.reportWrongEnable = reportWrongEnable
        this.onItemActionListener = onItemActionListener
        // Redraws every row, since any of the shared flags may differ from the last call.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.poi_one_address_poi_select_address_item, parent, false)
        )
    }

    /**
     * Gets the data count in this adapter.
     *
     * @return Count of address data.
     */
    override fun getItemCount(): Int {
        return addresses.size
    }


}
