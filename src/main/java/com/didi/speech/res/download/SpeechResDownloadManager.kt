package com.didi.speech.res.download

import android.content.Context
import com.didi.speech.res.store.SpeechResSP
import okhttp3.OkHttpClient
import okhttp3.Request
import speech.config.SpeechResConfig
import java.io.File
import java.util.concurrent.Executors

/**
 * Downloads the speech resources that the resource-list toggle names, one at a time in the
 * background, each to the file that SpeechResSP keeps for its type.
 */
class SpeechResDownloadManager private constructor() {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    fun init(context: Context) {
        SpeechResSP.getInstance().init(context)
    }

    /** Downloads each listed resource whose file isn't there yet. */
    fun start() {
        SpeechResConfig.getResList().forEach { model ->
            val type = model.type ?: return@forEach
            if (!File(SpeechResSP.getInstance().getAssistantRes(type).path).exists()) {
                download(type)
            }
        }
    }

    /** Downloads the resource of type from its listed url; a type that the list lacks is skipped. */
    fun download(type: String) {
        val url = SpeechResConfig.getResList().firstOrNull { it.type == type }?.url ?: return
        executor.execute { fetch(type, url) }
    }

    private fun fetch(type: String, url: String) {
        val target = File(SpeechResSP.getInstance().getAssistantRes(type).path)
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) return
                target.parentFile?.mkdirs()
                val part = File(target.path + ".part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                if (part.renameTo(target)) {
                    SpeechResSP.getInstance().saveRes(type, target.path)
                }
            }
        }
    }

    companion object {
        private val instance = SpeechResDownloadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
