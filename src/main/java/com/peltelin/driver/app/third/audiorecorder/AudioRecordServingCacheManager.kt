/*
 * Keeps per-order audio recording durations for trips in progress and for recording extended after
 * a trip, and runs a one-second countdown that expires the extended entries. Orders enter
 * mRecordMap through initRecordCache with no duration; onTravelEnd moves them into mExtendMap when
 * extension is enabled, and handleExtendRecordList or initRecordCacheDelay give entries a
 * remaining time in seconds. Most entry points end in startRecord, which first charges the seconds
 * counted so far against every extended entry, then either ends the trip when both maps are empty
 * or restarts the countdown for the shortest remaining extended time. The countdown fields are
 * shared with the main-thread handler, whose completion calls startRecord again, repeating the
 * cycle.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.order.OrderInfoProvider
import app.speech.serving.ServingDelegate
import com.didi.sdk.foundation.core.audiorecorder.recorder.ExtendRecordControlApollo
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.model.NCheckVoiceRecordResponse
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.model.RecordInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import java.util.concurrent.ConcurrentHashMap

object AudioRecordServingCacheManager {
    const val TAG = "AudioRecordServingCacheManager -> "
    const val ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished"
    const val ACTION_RECORD_START_BY_CACHE_CHANGE = "action_record_start_by_cache_change"
    /**
     * Message code of the countdown tick; updateCacheDuration and clearExtendRecordCache remove
     * pending ticks before a new chain is started.
     */
    const val WHAT_RECORD_COUNT_DOWN = 1

    private var mCountDownTime:Long = 0L //倒计时总时间
    private var mTempStepTime: Int = 0  //倒计时已走过的秒数
    private val mRecordMap: ConcurrentHashMap<String, ServingRecordCacheModel> = ConcurrentHashMap() //行程中的录音缓存
    private var mExtendMap: ConcurrentHashMap<String, ServingRecordCacheModel> = ConcurrentHashMap() //延长录音缓存
    /**
     * Both values are in seconds and stay 0 until initNoCarpoolRecordDelay sets them.
     */
    private var prolongedDurationForNormal: Long = 0 //普通延长
    private var prolongedDurationForPreFinish: Long = 0 //提前结束时的延长

    /**
     * 初始化订单的延长录音时长
     * @param oid 订单id
     * @param duration 剩余录音时长
     * @param isOrderPreFinished 订单是否提前结束
     */
    fun initRecordCacheDelay(oid: String, duration: Long, isOrderPreFinished: Boolean = false) {
        AudioRecorderInitHelper.log("${TAG}initRecordCacheDelayDuration：oid = $oid, duration = $duration, isOrderPreFinished = $isOrderPreFinished")
        if (isInvalidOrderId(oid)) return
        // The copied map holds the same model objects, so updating data changes the cached entry
        // itself.
        val data = getAllRecordMap()[oid] ?: return //行程中或者消行程
        //更新缓存时间
        updateCacheDuration()
        //行程终态
        if (data.orderInfo.isRated()) {
            // For a rated order the given duration is applied to the entry, and 0 or less drops
            // the order from both maps; an unrated order gets the configured prolonged time
            // instead.
            if (duration > 0) {
                data.updateDuration(duration)
            } else {
                deleteRecordCache(oid) //移除录音缓存
            }
        } else {
            //行程未结束
            data.updateDuration(if (isOrderPreFinished) prolongedDurationForPreFinish else prolongedDurationForNormal)
        }
        // Elapsed ticks were already charged and reset above, so startRecord does not subtract
        // them again from the new duration.
        startRecord("type_record_duration_change")
    }

    fun startBilling() {
        AudioRecorderInitHelper.log(TAG + "startBilling")
        // Nothing happens unless extension is enabled and an extended entry exists; startRecord
        // then re-evaluates and ends the trip if no in-trip entry remains.
        if (!isExtendRecordEnabled() || getExtendRecordMap().isEmpty()) return
        clearExtendRecordCache()
        startRecord("type_extend_record_duration_change")
    }

    fun handleOnlineEndOffCache() {
        AudioRecorderInitHelper.log(TAG + "handleOnlineEndOffCache")
        // Returns at once while ServingDelegate reports paused.
        if (ServingDelegate.getInstance().isPaused) return
        // Only the first cached order decides; if it is not rated, both maps are emptied and
        // onTravelEnd finds nothing to move, so no countdown starts and the finish action is
        // broadcast.
        val orderInfo = getFirstOrderInfo() ?: return
        if (!orderInfo.isRated()) {
            clearTotalRecordCache()
            onTravelEnd()
        }
    }

    //获取当前有效的录音订单Id列表
    fun getValidOrderIdList(): MutableList<String>? {
        // Returns null rather than an empty list when no cached order is online; otherwise the
        // list holds at least one id.
        if (!hasValidRecord()) return null
        val list = ArrayList<String>()
        getAllRecordMap().values.forEach {
            if (it.orderInfo.isOnline()) list.add(it.orderInfo.mOrderId)
        }
        return list
    }

    fun handleExtendRecordList(orderList: ArrayList<NCheckVoiceRecordResponse.Data.RecordData>?) {
        // The previous extended set and its countdown are dropped first, even when the new list or
        // the order cache turns out empty.
        clearExtendRecordCache()
        if (orderList.isNullOrEmpty()) return
        val orderCache = OrderCache.instance
        if (orderCache.isEmpty()) return
        for (recordData in orderList) {
            val orderId = recordData.orderId
            // 1 判断订单 id 直接过滤没有的订单
            if (orderId == null || TextUtil.isEmpty(orderId)) continue
            // 2 判断延长录音时长是否大于 0
            val recordTime = recordData.voiceRecordExtensionTime
            if (recordTime == null || recordTime.toInt() <= 0) continue
            AudioRecorderInitHelper.log("${TAG}当前延长录音的订单 order_list =${recordData.orderId}")
            val mNOrderInfo = NOrderInfo()
            mNOrderInfo.mOrderId = recordData.orderId
            mNOrderInfo.baseProductId = recordData.baseProductId
            mNOrderInfo.mRecordInfo = RecordInfo(1)
            // The extension time becomes the remaining seconds the countdown works from; a
            // repeated order id keeps its last entry.
            mExtendMap[orderId] = ServingRecordCacheModel(mNOrderInfo, recordData.voiceRecordExtensionTime.toInt().toLong())
        }
        // Runs even when no entry was added, so with both maps empty the trip ends, unless the
        // type filter skips it.
        startRecord("type_extend_record_duration_change")
    }

    /**
     * 所有行程录音是否已经停止
     */
    fun isAllRecordsStopped():Boolean {
        // Also true for an empty cache, since all holds vacuously.
        return getAllRecordMap().values.all { it.orderInfo.isDriverArrived() }
    }

    //直接传入普通和提前结束情况下，录制的时长
    fun initNoCarpoolRecordDelay(prolongedDurationInMillis: Long, prolongedDurationInMillisForPreFinished: Long) {
        AudioRecorderInitHelper.log("${TAG}initNoCarpoolRecordDelayDuration normalDuration = $prolongedDurationInMillis, preFinishDuration = $prolongedDurationInMillisForPreFinished")
        // Kept in seconds, the unit of the countdown's ticks.
        prolongedDurationForNormal = prolongedDurationInMillis / 1000
        // Integer division drops the fraction, e.g. 90500 ms becomes 90.
        prolongedDurationForPreFinish = prolongedDurationInMillisForPreFinished / 1000
    }

    //删除录音缓存
    private fun deleteRecordCache(oid: String) {
        if (isInvalidOrderId(oid)) return
        AudioRecorderInitHelper.log("${TAG}delete： oid = $oid")
        mExtendMap.remove(oid)
        mRecordMap.remove(oid)
    }

    fun startRecord(type: String) {
        // When the filter skips, nothing below runs: elapsed time is not charged and pending ticks
        // are left as they are.
        if (RecordTypeFilter.shouldSkip(type)) {
            return
        }
        AudioRecorderInitHelper.log("${TAG}startRecord type： $type")
        updateCacheDuration() // 开始录音之前先计算本地时间
        // With no entry in either map the trip is treated as over.
        if (getAllRecordMap().isEmpty()) {
            onTravelEnd()
            return
        }
        startCountDownByDelay()
        BroadcastUtil.sendBroadcast(ACTION_RECORD_START_BY_CACHE_CHANGE)
    }

    /*
    *  获取第一个订单的订单信息
    * */
    fun getFirstOrderInfo(): OrderInfoProvider? {
        // The copied map iterates in hash order, so the first order is not necessarily the first
        // one inserted.
        return getAllRecordMap().values.firstOrNull()?.orderInfo
    }

    //更新录音缓存
    private fun updateCacheDuration() {
        AudioRecorderInitHelper.log("${TAG}updateCacheDuration mTempStepTime = $mTempStepTime")
        // Stopping the pending tick here halts the counter until startCountDownByDelay sends a new
        // one.
        mHandler.removeMessages(WHAT_RECORD_COUNT_DOWN)
        if (mTempStepTime <= 0) return
        // Only extended entries are charged; in-trip entries keep their duration.
        for (info in mExtendMap.values) {
            if (info.duration > 0) {
                AudioRecorderInitHelper.log(TAG + "updateCacheDuration 更改延长前" + info.orderInfo.mOrderId + "时间" + info.duration)
                // Example: durations 30 and 50 with 30 seconds elapsed give 0 and 20; the first is
                // removed and reduceDuration receives 20, the new remaining value, for the second.
                val newDuration = info.duration - mTempStepTime
                if (newDuration > 0) {
                    info.reduceDuration(info.duration - mTempStepTime)
                    AudioRecorderInitHelper.log(TAG + "updateCacheDuration 更改延长后" + info.orderInfo.mOrderId + "时间" + info.duration)
                } else {
                    // Removing while iterating is allowed on a ConcurrentHashMap.
                    deleteRecordCache(info.orderInfo.mOrderId)
                }
            }
        }
        mTempStepTime = 0
    }

    fun isExtendRecordEnabled(): Boolean {
        return ExtendRecordControlApollo.isEnabled()
    }

    fun clearTotalRecordCache() {
        AudioRecorderInitHelper.log(TAG + "clearTotalRecordCache")
        clearRecordCache()
        clearExtendRecordCache()
    }

    //获取最小剩余时长，时间为0则不录音
    fun getMinRemainingDuration(): Long {
        return if (!hasValidRecord()) {
            0
        } else {
            // Only online extended entries with time left count. Example: online entries with 40
            // and 25 give 25; if none qualify the result is 0 and no countdown starts.
            mExtendMap.values.filter {
                it.orderInfo.isOnline() && it.duration > 0
            }.minByOrNull {
                it.duration
            }?.duration ?: 0
        }
    }

    // 获取当前所有有效录音订单id
    fun getValidRecordOrderIds(): String {
        return if (!hasValidRecord()) {
            ""
        } else {
            // Online ids are joined with commas, e.g. "a,b".
            getAllRecordMap().values.filter {
                it.orderInfo.isOnline() // 当前有效的
            }.joinToString(",", transform = {it.orderInfo.mOrderId})
        }
    }

    fun initRecordCache(orderList: ArrayList<NOrderInfo>?) {
        AudioRecorderInitHelper.log(TAG + "init")
        // With extension enabled, unrated extended entries survive re-initialisation and only
        // rated ones are dropped.
        if (isExtendRecordEnabled()) {
            clearRecordCache()
            clearTailwindRecordCache()
        } else {
            clearTotalRecordCache()
        }
        if (orderList.isNullOrEmpty()) return
        for (info in orderList) {
            if (info.isPrepaid()) {
                // 如果行程有预付订单，则清理延长录音的缓存
                clearExtendRecordCache()
            }
            val oid = info.mOrderId
            if (oid == null || TextUtil.isEmpty(oid)) continue
            try {
                val gson = Gson()
                // A Gson round trip builds a separate copy so later changes to the caller's object
                // do not reach the cache; on failure the caller's object itself is stored.
                val newInfo = gson.fromJson(gson.toJson(info), NOrderInfo::class.java)
                // Entries start with duration 0 and replace any earlier entry with the same id.
                mRecordMap[oid] = ServingRecordCacheModel(newInfo!!, 0)
            } catch (e: Exception) {
                AudioRecorderInitHelper.log("${TAG}NOrderInfo copy exception, errMessage = ${e.message}")
                mRecordMap[oid] = ServingRecordCacheModel(info, 0)
            }
            AudioRecorderInitHelper.log("${TAG}进入行程中的订单 order_list =${info.mOrderId}是否可录音" + info.isOnline())
        }
        // Recording is restarted here only while ServingDelegate reports paused.
        if (ServingDelegate.getInstance().isPaused) {
            startRecord("type_record_cache_init")
        }
    }

    fun updateRecordOrderCache(oid: String, orderInfo: NOrderInfo) {
        AudioRecorderInitHelper.log("${TAG}updateRecordOrderCache：oid = $oid, record_flag = ${orderInfo.mRecordInfo?.flag}")
        if (isInvalidOrderId(oid)) return
        val data = getAllRecordMap()[oid] ?: return
        // The model reports whether anything changed; only then is recording restarted.
        val isRefresh = data.updateOrderInfo(orderInfo)
        if (!isRefresh) return
        startRecord("type_record_flag_change")
    }

    fun onTravelEnd() {
        AudioRecorderInitHelper.log(TAG + "onTravelEnd")
        if (isExtendRecordEnabled()) {
            // In-trip entries become extended ones, replacing extended entries with the same id,
            // so the countdown can expire them.
            moveRecordToExtendMap()
        }
        updateCacheDuration()
        startCountDownByDelay() // 通过定时删除mExtendMap的录音数据
        // Broadcast even when no countdown was started.
        BroadcastUtil.sendBroadcast(ACTION_ORDER_SERVING_ACTIVITY_FINISHED)
    }

    fun hasValidRecord(): Boolean {
        return getAllRecordMap().values.any { it.orderInfo.isOnline() }
    }

    fun clearRecordCache() {
        AudioRecorderInitHelper.log(TAG + "clearRecordCache")
        mRecordMap.clear()
    }

    private fun isInvalidOrderId(oid: String): Boolean {
        // An id is accepted only when it is non-empty and present in either map.
        return TextUtil.isEmpty(oid) || getAllRecordMap().isEmpty() || !getAllRecordMap().containsKey(oid)
    }

    fun moveRecordToExtendMap() {
        mExtendMap.putAll(mRecordMap)
        mRecordMap.clear()
    }

    fun getAllRecordMap(): ConcurrentHashMap<String, ServingRecordCacheModel> {
        // Returns a new map of in-trip entries overlaid by extended ones, so an id in both
        // resolves to its extended entry; adding to or removing from it leaves the caches
        // unchanged.
        val map = ConcurrentHashMap(mRecordMap)
        map.putAll(mExtendMap)
        return map
    }

    fun getExtendRecordMap(): ConcurrentHashMap<String, ServingRecordCacheModel> {
        AudioRecorderInitHelper.log(TAG + "getRelatedTravelOrderIds = " + mExtendMap.size)
        // Returns the live map, not a copy.
        return mExtendMap
    }

    fun clearExtendRecordCache() {
        AudioRecorderInitHelper.log(TAG + "clearExtendRecordCache")
        mExtendMap.clear()
        // Resetting both counters means the next updateCacheDuration charges nothing.
        mHandler.removeMessages(WHAT_RECORD_COUNT_DOWN)
        mCountDownTime = 0L
        mTempStepTime = 0
    }

    fun clearTailwindRecordCache() {
        AudioRecorderInitHelper.log(TAG + "clearTailwindRecordCache")
        // Keys are collected first so the map is not changed while it is being filtered.
        val needRemoved = mExtendMap.filterValues { it.orderInfo.isRated() }.keys
        mExtendMap.keys.removeAll(needRemoved)
    }

    private fun startCountDownByDelay() { //通过定时删除mExtendMap的录音数据
        mCountDownTime = getMinRemainingDuration()
        // Ticks counted before this point must already have been charged, as both callers do
        // through updateCacheDuration.
        mTempStepTime = 0
        AudioRecorderInitHelper.log("${TAG}startCountDownByDelay：time = $mCountDownTime")
        // A remaining time of 0 leaves no tick running.
        if (mCountDownTime <= 0) return
        mHandler.sendEmptyMessage(WHAT_RECORD_COUNT_DOWN)
    }

    /**
     * Runs on the main looper; each handled tick adds one to mTempStepTime. The first tick is sent
     * without delay and later ones follow 1000 ms apart.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_RECORD_COUNT_DOWN -> {
                    mTempStepTime++
                    if (mTempStepTime >= mCountDownTime) {
                        AudioRecorderInitHelper.log("${TAG}延长录音结束，时长 = ${mTempStepTime}秒")
                        startRecord("type_count_down_finish")
                    } else {
                        sendEmptyMessageDelayed(WHAT_RECORD_COUNT_DOWN, 1000L)
                    }
                }

                else -> {}
            }
        }
    }
}
