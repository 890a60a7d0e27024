package com.didi.speech.res.store

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/**
 * Where each speech resource is kept: the file that its last download was saved to, kept in
 * shared preferences by type, else the file it will be downloaded to.
 */
class SpeechResSP private constructor() {
    private lateinit var prefs: SharedPreferences
    private lateinit var dir: File

    fun init(context: Context) {
        prefs = context.getSharedPreferences("speech_res", Context.MODE_PRIVATE)
        dir = File(context.filesDir, "speech_res")
    }

    fun getAssistantRes(type: String) = AssistantRes(type, path(type))

    fun getTtsRes(type: String) = TTSRes(type, path(type))

    /** Records that the resource of type was downloaded to path. */
    fun saveRes(type: String, path: String) {
        prefs.edit().putString(type, path).apply()
    }

    private fun path(type: String): String = prefs.getString(type, null) ?: File(dir, type).path

    companion object {
        private val instance = SpeechResSP()

        @JvmStatic
        fun getInstance() = instance
    }
}
