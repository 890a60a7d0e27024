package com.didi.sdk.business.core.home

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.HomeNormalNewMsgViewHolder
import com.didi.sdk.business.core.home.api.HomeCardApi
import com.didi.sdk.business.core.home.api.HomeListApi
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import homemsg.HomeMsgDispatcher
import registry.RegisterModule

/**
 * The home list on the launcher page. Its rows are the home messages of this process, the newest
 * first; each shows as a message card.
 */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.ViewHolder>() {

    /** A home list row's view; [bindItem] shows the row's data. */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(itemData: HomeListApi.ItemData, position: Int)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        HomeNormalNewMsgViewHolder.create(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position], position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        shown = this
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (shown === this) {
            shown = null
        }
    }

    /**
     * Puts each home message that arrives by push at the top of the home list (registered in
     * META-INF/services/homemsg.HomeMsgDispatcher$Receiver).
     */
    @RegisterModule(HomeMsgDispatcher.Receiver::class)
    class MsgReceiver : HomeMsgDispatcher.Receiver {
        override fun onHomeMsg(msg: HomeMsg) {
            main.post {
                items.add(0, HomeListApi.ItemData(TYPE_NORMAL_MSG, msg))
                shown?.notifyItemInserted(0)
            }
        }
    }

    /**
     * Draws the home list's cards again (registered in
     * META-INF/services/com.didi.sdk.business.core.home.api.HomeCardApi).
     */
    @RegisterModule(HomeCardApi::class)
    class CardApi : HomeCardApi {
        override fun refresh() {
            main.post { shown?.notifyDataSetChanged() }
        }
    }

    companion object {
        /** The card type of a plain home message. */
        const val TYPE_NORMAL_MSG = 3

        private val main = Handler(Looper.getMainLooper())
        private val items = ArrayList<HomeListApi.ItemData>()
        private var shown: HHHomeListAdapter? = null
    }
}
