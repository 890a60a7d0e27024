/*
 * A LinearLayout that inflates the search list layout and switches between four display states:
 * the result list, a no-result group, a network-error group and a loading view. Each show method
 * sets the visibility of all four, so only one state is visible after any call. Child views are
 * looked up once through a per-id cache. A ContentListAdapter created during construction feeds
 * the list and receives the item-selection listener.
 */
package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.sdk.address.R
import com.sdk.address.widget.TouchListView
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug
import searchlist.ContentListAdapter

class SearchListLayout @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var contentListAdapter: ContentListAdapter

    private var addressContentListView: TouchListView

    /**
     * Maps view id to the found view. The entries stay valid only while the inflated hierarchy is
     * unchanged, which is why clearCachedViews exists.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var poiSelectParam: PoiSelectParam<*, *>? = null

    fun showSearchResult(isRec: Boolean, trackParameterForChild: RpcRecSug.TrackParameter, addresses: ArrayList<RpcPoi>) {
        findCachedView<Group>(R.id.no_result_group)!!.visibility = View.GONE
        findCachedView<Group>(R.id.no_network_group)!!.visibility = View.GONE
        findCachedView<SearchLoadingSpaceView>(R.id.loading_view)!!.visibility = View.GONE
        // Sizes the list to this layout's last measured height so it fills the remaining space,
        // then hands the new data to the adapter and redraws it.
        addressContentListView.layoutParams.height = this.measuredHeight // 占满剩余空间
        addressContentListView.visibility = View.VISIBLE
        contentListAdapter.updateData(isRec, addresses,trackParameterForChild)
        contentListAdapter.notifyDataSetChanged()
    }

    fun showNoResult() {
        addressContentListView.visibility = View.GONE
        findCachedView<Group>(R.id.no_network_group)!!.visibility = View.GONE
        findCachedView<Group>(R.id.no_result_group)!!.visibility = View.VISIBLE
        findCachedView<SearchLoadingSpaceView>(R.id.loading_view)!!.visibility = View.GONE
    }

    /**
     * A null from findViewById returns from the whole function before getOrPut stores anything, so
     * a missing id is not cached and is searched again next time. The cast to T is unchecked:
     * asking for the wrong type fails where the result is used.
     */
    fun <T : View> findCachedView(id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        } as T?
    }

    fun clearCachedViews() {
        viewCache.clear()
    }

    //显示异常
    fun showNetworkError(errorMessage: String?, callback: () -> Unit) {
        // A null or empty message leaves the text that is already shown.
        if (!TextUtils.isEmpty(errorMessage)) {
            findCachedView<TextView>(R.id.no_network_text)!!.text = errorMessage
        }
        findCachedView<Group>(R.id.no_result_group)!!.visibility = View.GONE
        addressContentListView.visibility = View.GONE
        findCachedView<Group>(R.id.no_network_group)!!.visibility = View.VISIBLE
        findCachedView<SearchLoadingSpaceView>(R.id.loading_view)!!.visibility = View.GONE

        // Each call replaces the retry click listener, so only the latest callback runs.
        findCachedView<TextView>(R.id.no_network_try_text)!!.setOnClickListener {
            callback()
        }
    }

    fun showLoading() {
        findCachedView<SearchLoadingSpaceView>(R.id.loading_view)!!.visibility = View.VISIBLE
        findCachedView<Group>(R.id.no_result_group)!!.visibility = View.GONE
        addressContentListView.visibility = View.GONE
        findCachedView<Group>(R.id.no_network_group)!!.visibility = View.GONE
    }

    /**
     * Runs after all property initializers above, so viewCache already exists. It must assign
     * addressContentListView before setupAdapter uses it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.search_list_layout, this)
        addressContentListView = findViewById(R.id.list_content)
        setupAdapter()
    }

    fun setupAdapter() {
        //创建适配器
        contentListAdapter = ContentListAdapter(context)
        addressContentListView.adapter = contentListAdapter
    }

    fun setOnItemSelectedListener(onItemSelectedListener: ContentListAdapter.OnItemSelectedListener?) {
        //添加监听回调
        if (onItemSelectedListener != null) {
            contentListAdapter.setOnItemSelectedListener(onItemSelectedListener)
        }
    }

    fun setPoiSelectParam(mPoiSelectParam: PoiSelectParam<*, *>?) {
        this.poiSelectParam = mPoiSelectParam
    }
}
