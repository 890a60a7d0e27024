/*
 * Backs a list of places in Android's two-line row, display name above address. updateData
 * replaces the list, recommendation flag and tracking data; a tapped row reports these, the place
 * and its position to the listener.
 */
package searchlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * The places of a search, a name and an address a row; a tapped row is reported as selected.
 */
class ContentListAdapter(private val context: Context) : BaseAdapter() {

    interface OnItemSelectedListener {
        fun onItemSelected(isRec: Boolean, poi: RpcPoi, track: RpcRecSug.TrackParameter?, position: Int)
    }

    private var isRec = false
    private var addresses: List<RpcPoi> = emptyList()
    private var track: RpcRecSug.TrackParameter? = null
    private var listener: OnItemSelectedListener? = null

    /**
     * Does not notify the list, so the caller must call notifyDataSetChanged for rows to redraw.
     */
    fun updateData(isRec: Boolean, addresses: ArrayList<RpcPoi>, track: RpcRecSug.TrackParameter?) {
        this.isRec = isRec
        this.addresses = addresses
        this.track = track
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun getCount(): Int = addresses.size

    override fun getItem(position: Int): RpcPoi = addresses[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows get fresh text and click listener below, so they never report a stale
        // place.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val poi = getItem(position)
        view.findViewById<TextView>(android.R.id.text1).text = poi.base_info?.displayname
        view.findViewById<TextView>(android.R.id.text2).text = poi.base_info?.address
        // poi and position are fixed at binding, but isRec, track and listener are read when the
        // tap happens.
        view.setOnClickListener { listener?.onItemSelected(isRec, poi, track, position) }
        return view
    }
}
