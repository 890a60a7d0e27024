/*
 * Tries to answer an intercepted web resource request by loading it through the engine's resource
 * loader. When the loader returns a response, it copies status, headers, encoding and body into a
 * MutableWebResponse, records a hit and elapsed time in the request's metrics, and ends the chain
 * there. When the loader returns null, it records a miss and passes the unchanged request on
 * through chain.proceed.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import fusion.FusionLogTool
import hybrid.cache.ResourceInterceptor
import com.didi.onehybrid.FusionEngine
import db.IWebResourceResponse
import db.MutableWebResponse
import vb.LoadParams
import zb.MimeUtils

/**
 * 尝试进行网络加载
 */
class HttpResourceInterceptor : ResourceInterceptor{

    val TAG = "HttpResourceLoaderInter"

    override fun intercept(chain: ResourceInterceptor.Chain): IWebResourceResponse? {
        val startTime = System.currentTimeMillis()

        val originRequest = chain.request()
        val r = originRequest.resourceRequest?.metrics
        val oldRequest = originRequest

        //---[S]---网络再次尝试获受网络资源---
        val url = oldRequest.url?.toString() ?: ""
        // A null URL becomes an empty string and missing headers become an empty map, so the
        // loader always gets non-null arguments.
        val loaderRequest = LoadParams(url , oldRequest.headers() ?: emptyMap())
        val response = FusionEngine.getInstance().resourceLoader.load(loaderRequest)

        if(response != null){
            val webResponse = MutableWebResponse()
            webResponse.setStatus(response.statusCode , response.reasonPhrase)
            webResponse.headers = response.headers
            // The mime type is guessed from the URL, not taken from the response headers.
            val mimeType = MimeUtils.getMimeType(url)
            FusionLogTool.logWithTag(TAG , "mime Type is $mimeType")
            webResponse.mimeType = mimeType
            webResponse.encoding = response.encoding
            val data = response.data
            // Byte data wins; the input stream is used only when data is null.
            if(data != null){
                webResponse.setData(data)
            }else{
                webResponse.setData(response.inputStream)
            }
            webResponse.setSource(3)

            FusionLogTool.logWithTag(TAG, "HttpResourceLoader is hit $url")

            r?.let {
                it.elapsedTime = System.currentTimeMillis() - startTime
                it.cacheHit = 1
            }
            return webResponse
        }

        // Metrics are written before proceeding, so elapsedTime covers only this loader attempt.
        r?.let {
            it.elapsedTime = System.currentTimeMillis() - startTime
            it.cacheHit = 0
        }


        return chain.proceed(originRequest)
        //---[E]---网络再次尝试获受网络资源---
    }

}
