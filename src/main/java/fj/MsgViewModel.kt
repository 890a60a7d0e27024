/*
 * Loads and publishes a paged list of messages for one tab. setParams stores the tab, refresh mode
 * and page, then starts a MsgRequest whose callbacks return to this object. A successful response,
 * or any response for tab -9999, is handled on the main thread: it is cached unless the refresh
 * type is 1, then handleResult sends it to appendPage (refresh type 1) or refreshMsgs. Errors and
 * non-zero errno go through scheduleDelayedLoad, which replays the cached page when the refresh
 * type is 2. All UI state is published with postValue, so observers receive it asynchronously.
 */
package fj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.msg.api.config.MsgConfigManager
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.tools.utils.Schedulers
import gj.ParamsManager
import gj.RequestParams
import model.MsgCount

class MsgViewModel : ViewModel(), MsgRequest.Callback2 {

    /**
     * These three values are read by the response callbacks, so setParams must set them before a
     * response arrives.
     */
    var mTabType = 0
    var mRefreshType = 0
    var mPageNumber = 0
    private var mParamsManager: ParamsManager? = null
    private val _homeMsgList = MutableLiveData<ArrayList<HomeMsg>>()
    val homeMsgList: LiveData<ArrayList<HomeMsg>>
        get() = _homeMsgList

    private val _emptyShowing = MutableLiveData<Boolean>()
    val emptyShowing: LiveData<Boolean>
        get() = _emptyShowing

    private val _msgCount = MutableLiveData<MsgCount>()
    val msgCount: LiveData<MsgCount>
        get() = _msgCount

    private val _loadmoretype = MutableLiveData<String>()
    val moreType: LiveData<String>
        get() = _loadmoretype

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    private val _showRefresh = MutableLiveData<Boolean>()
    val showRefresh: LiveData<Boolean>
        get() = _showRefresh

    private val _tabs = MutableLiveData<List<PagerInfo.TabData>>()
    val tabs: LiveData<List<PagerInfo.TabData>>
        get() = _tabs

    private val _currentType = MutableLiveData<Int>()
    val currentType: LiveData<Int>
        get() = _currentType

    /**
     * The callback is registered at construction, so every response from this request is routed to
     * onResponse or onError here.
     */
    var request: MsgRequest? = MsgRequest().apply {
        setCallback(this@MsgViewModel)
    }

    fun scheduleDelayedLoad() {
        Schedulers.main.post {
            _showLoading.postValue(false)
            // refresh type 2 falls back to the cached page of the current tab
            if (mRefreshType == 2) {
                handleResult(MsgConfigManager.getInstance().getCachedPage(mTabType))
            } else {
                hideLoadMore()
            }
        }
    }

    companion object {
        const val SHOW_LOAD_MORE: String = "SHOW_LOAD_MORE"
        const val SHOW_NO_MORE: String = "SHOW_NO_MORE"
        const val HIDE_MORE: String = "HIDE_MORE"
    }

    /**
     * The fields are overwritten before load starts, so a later call changes how any still-pending
     * response is routed.
     */
    fun setParams(paramsManager: ParamsManager, params: RequestParams) {
        mParamsManager = paramsManager
        mTabType = params.tabType
        mRefreshType = params.refreshType
        mPageNumber = params.pageNumber
        request?.load(mTabType, mPageNumber)
    }

    /**
     * Null info, null data or an empty list all give false.
     */
    fun hasData(info: PagerInfo?): Boolean {
        return info?.data?.mList != null && info.data.mList!!.isNotEmpty()
    }

    /**
     * Adds to mInfos instead of replacing it, so earlier pages stay visible. An empty page leaves
     * the list unchanged and only sets the footer to SHOW_NO_MORE.
     */
    fun appendPage(info: PagerInfo?, currentPage: Int) {
        _emptyShowing.postValue(false)
        if (hasData(info)) {
            info?.data?.mList?.let {
                mInfos.addAll(it)
            }

            mParamsManager?.updatePageNumber(currentPage)
            // a full page of 10 items means more may follow
            updateMoreType((info?.data?.mList?.size ?: 0) >= 10)
            // The same mInfos instance is posted every time, so observers receive a list that
            // later calls keep changing.
            _homeMsgList.postValue(mInfos)
        } else {
            _loadmoretype.postValue(SHOW_NO_MORE)
        }
    }

    fun updateMsgCount(msgCount: MsgCount) {
        _msgCount.postValue(msgCount)
    }

    fun hideLoadMore() {
        _loadmoretype.postValue(HIDE_MORE)
        _showRefresh.postValue(false)
    }

    fun updateMoreType(showLoadingMore: Boolean) {
        if (showLoadingMore) {
            _loadmoretype.postValue(SHOW_LOAD_MORE)
        } else {
            _loadmoretype.postValue(SHOW_NO_MORE)
        }
    }

    override fun onError() {
        _currentType.postValue(mTabType)
        scheduleDelayedLoad()
    }

    override fun onResponse(info: PagerInfo?) {
        _currentType.postValue(mTabType)
        // Tab -9999 passes even with null data or a non-zero errno. In that case handleResult only
        // hides the footer when data exists.
        if ((info?.data != null && info.errno == 0) || mTabType == -9999) {
            Schedulers.main.post {
                // refresh type 1 is not written to the page cache
                if (mRefreshType != 1) {
                    MsgConfigManager.getInstance().appendPage(mTabType, info)
                }
                _showLoading.postValue(false)
                handleResult(info)
            }
        } else {
            scheduleDelayedLoad()
        }
    }

    fun handleResult(info: PagerInfo?) {
        // When info or data is null, nothing is posted here. The loading indicator is already
        // hidden, and the footer is left unchanged.
        info?.data?.let {
            it.mList?.forEach { data ->
                data.msgTabType = mTabType
            }
            // Tabs are posted only when the list is non-empty, so an earlier tab list stays in
            // place otherwise.
            if ((it.mTabDatas?.size ?: 0) > 0) {
                _tabs.postValue(it.mTabDatas)
            }
            when {
                mTabType == -9999 -> {
                    hideLoadMore()
                }
                mRefreshType == 1 -> {
                    appendPage(info, mPageNumber)
                }
                else -> {
                    refreshMsgs(info)
                }
            }
        }
    }

    private val mInfos = ArrayList<HomeMsg>()
    /**
     * Resets the page number to 1 and replaces mInfos. If the new page is empty but older items
     * exist, they stay shown and the footer is hidden. The empty state appears only when nothing
     * was loaded before.
     */
    fun refreshMsgs(info: PagerInfo?) {
        _showRefresh.postValue(false)
        mParamsManager?.updatePageNumber(1)
        if (hasData(info)) {
            _emptyShowing.postValue(false)
            mInfos.clear()
            mInfos.addAll(info!!.data.mList)
            updateMoreType(mInfos.size >= 10)
            _homeMsgList.postValue(mInfos)
        } else {
            if (mInfos.size > 0) {
                hideLoadMore()
            } else {
                _emptyShowing.postValue(true)
            }
        }
    }
}
