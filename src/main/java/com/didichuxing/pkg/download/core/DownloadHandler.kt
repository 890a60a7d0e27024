package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.http.Response
import http.HttpCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads package files over HTTP; [refresh] updates every package that the manager holds.
 */
class DownloadHandler {

    fun refresh() {
        DownloadMgr.updateAll()
    }

    /**
     * Writes the body of [url] into [file]; the callback hears an empty error when it is written,
     * else what failed.
     */
    fun download(url: String, file: File, callback: HttpCallback) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onHttpFinish(Response("bad url: $url"))
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onHttpFinish(Response(e.message ?: e.toString()))
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val error = response.use {
                    if (!it.isSuccessful) return@use "HTTP ${it.code()}"
                    try {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> it.body()!!.byteStream().copyTo(out) }
                        null
                    } catch (e: IOException) {
                        e.message ?: e.toString()
                    }
                }
                callback.onHttpFinish(Response(error))
            }
        })
    }

    private companion object {
        val client = OkHttpClient()
    }
}
