/*
 * Looks up speech-assistant and TTS resource records through SpeechResSP, asks
 * SpeechResDownloadManager to download a resource type when its recorded file is missing, and logs
 * each lookup's cost. One lazily created shared instance is used, and init must run first because
 * it prepares the store and starts the download manager.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import logging.CostLogger
import java.io.File

class SpeechResManager private constructor() {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so threads racing on the first getInstance call
         * receive the same object.
         */
        private val instanceLazy = lazy { SpeechResManager() }
        fun getInstance() = instanceLazy.value
    }

    private lateinit var context: Context

    /**
     * 获取语音助手相关资源
     *
     * @param resType 资源类型
     * @param needDownload 资源文件不存在时是否触发下载
     *
     * @return 资源信息
     */
    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val start = System.currentTimeMillis()
        val res = SpeechResSP.getInstance().getAssistantRes(resType)
        // The record is read before the download call and returned unchanged, so a missing file
        // still yields that same path.
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.getInstance().download(resType)
        }
        val end = System.currentTimeMillis()
        CostLogger.log("$resType: get assistant res cost:${end - start}")
        return res
    }

    /**
     * 获取TTS合成引擎相关资源
     *
     * @param resType 资源类型
     * @param needDownload 资源文件不存在时是否触发下载
     *
     * @return 资源信息
     */
    fun getTtsRes(resType: String, needDownload: Boolean = true): TTSRes {
        val start = System.currentTimeMillis()
        val res = SpeechResSP.getInstance().getTtsRes(resType)
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.getInstance().download(resType)
        }
        val end = System.currentTimeMillis()
        CostLogger.log("$resType: get tts res cost:${end - start}")
        return res
    }

    fun init(context: Context) {
        // Storing the application context avoids keeping a short-lived caller, such as an
        // Activity, alive.
        this.context = context.applicationContext
        CostLogger.setEnabled(true)
        SpeechResSP.getInstance().init(context)
        CostLogger.log("speech res init")
        // Inside apply, init runs before start on the same manager.
        SpeechResDownloadManager.getInstance().apply { init(context);start() }
    }
}
