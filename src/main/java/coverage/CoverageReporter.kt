/*
 * Uploads class names not yet recorded in an MMKV string set kept under a fixed key.
 * reportNewClasses filters the input against that set and sends what remains either whole or in
 * chunks of at most maxReportCount. uploadChunk deflates, Base64-encodes and reports each piece
 * through EventBus, then adds it to the shared set and saves it. trackClassInfo only times a
 * JvmTiCore.collectLoadedClasses call.
 */
package coverage

import android.util.Base64
import codec.DataCodec
import com.tencent.mmkv.MMKV
import config.AbiConfig
import app.event.EventBus
import app.jvmti.JvmTiCore
import app.log.LogHelper2

object CoverageReporter {

    private const val TAG = "jvmti_coverage"
    private const val REPORTED_CACHE_KEY = "reported_cache_key"
    private const val maxReportCount = 2000

    /**
     * Makes ceil(size / limitSize) index slices of a list copy, so 4500 names with a limit of 2000
     * give slices of 2000, 2000 and 500. The set must not change while this runs, because the list
     * is rebuilt from it on each pass.
     */
    private fun splitIntoChunks(classSet: HashSet<String>, limitSize: Int): List<HashSet<String>> {
        val chunks = mutableListOf<HashSet<String>>()
        val totalChunks = Math.ceil(classSet.size.toDouble() / limitSize.toDouble()).toInt()
        for (i in 0 until totalChunks) {
            val start = i * limitSize
            val end = Math.min(start + limitSize, classSet.size)
            chunks.add(HashSet(classSet.toMutableList().subList(start, end)))
        }
        return chunks
    }

    fun reportNewClasses(dataList: List<String>, mmkv: MMKV) {
        val startTime = System.currentTimeMillis()

        LogHelper2.getInstance().log(TAG, "trace class size: ${dataList.size}")

        // 在本地缓存中过滤出未上报过的数据
        val reportedCache = mmkv.decodeStringSet(REPORTED_CACHE_KEY, mutableSetOf<String>())!!
        // A missing cache key yields the empty default set, and collecting into a HashSet also
        // drops duplicates from dataList.
        val needReportData = HashSet<String>()
        for (data in dataList) {
            if (!reportedCache.contains(data)) {
                needReportData.add(data)
            }
        }

        LogHelper2.getInstance().log(TAG, "needReportData size: ${needReportData.size}")

        if (needReportData.isNotEmpty()) {
            // A set of exactly 2000 names still goes as one upload; only larger sets are chunked.
            if (needReportData.size > maxReportCount) {
                val splitList = splitIntoChunks(needReportData, maxReportCount)
                splitList.forEachIndexed { index, data ->
                    LogHelper2.getInstance().log(TAG, "分片上传 ---> index: ${index + 1} total: ${splitList.size}")
                    uploadChunk(data, mmkv, reportedCache)
                }
            } else {
                uploadChunk(needReportData, mmkv, reportedCache)
            }
        }

        val endTime = System.currentTimeMillis()
        LogHelper2.getInstance().log(TAG, "handle and report class info cost: ${endTime - startTime} ms")
    }

    private fun uploadChunk(data: HashSet<String>, mmkv: MMKV, alsoReportedClassCache: MutableSet<String>) {
        // 上报并更新缓存
        if (data.isNotEmpty()) {
            LogHelper2.getInstance().log(TAG, "needReportData count: ${data.size}")
            val compressedData = DataCodec.deflate(DataCodec.setToBytes(data))
            val base64String = Base64.encodeToString(compressedData, Base64.NO_WRAP)
            LogHelper2.getInstance().log(TAG, "reportData（base64String） size: ${base64String.length / 1024F} KB")
            val param = mapOf(
                "ability_coverage_class_info" to base64String,
                "ability_coverage_compress_size" to "${base64String.length / 1024F} KB",
                "ability_coverage_version" to AbiConfig.getVersion()
            )

            // The cache is updated only after report returns, so if it throws, this chunk stays
            // unmarked and is eligible again on a later call. Earlier chunks stay marked because
            // the full set is saved after each one.
            EventBus.instance.report(param)
            // 更新报告过的缓存
            alsoReportedClassCache.addAll(data)
            mmkv.encode(REPORTED_CACHE_KEY, alsoReportedClassCache)
        }
    }

    fun trackClassInfo(dataList: List<String>) {
        val startTime = System.currentTimeMillis()
        JvmTiCore.collectLoadedClasses(dataList)
        val endTime = System.currentTimeMillis()
        LogHelper2.getInstance().log(TAG, "track class info total cost ${endTime - startTime} ms")
    }
}
