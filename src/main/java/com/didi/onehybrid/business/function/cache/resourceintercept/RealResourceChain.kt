/*
 * Runs a list of interceptors in order, one per chain position. Each proceed call builds a chain
 * for the next position and hands it to the current interceptor. That interceptor either returns a
 * response or calls proceed on it to run the next one.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import fusion.FusionLogTool
import hybrid.cache.ResourceInterceptor
import db.IWebResourceResponse
import db.Request2
import zb.CacheReporter

class RealResourceChain(
    private val interceptors: List<ResourceInterceptor>,
    private val index: Int,
    private val request: Request2
) :ResourceInterceptor.Chain{

    val TAG = "RealResourceChain"

    override fun proceed(request: Request2): IWebResourceResponse? {
        // With an empty list, or after the last interceptor, null is returned, e.g. size 2 and
        // index 2.
        if(index >= interceptors.size) return null

        val startTime = System.currentTimeMillis()

        // The next chain carries the request passed to proceed, so later interceptors see that
        // request.
        val next = RealResourceChain(interceptors , index +1 , request)

        val interceptor = interceptors[index]

        FusionLogTool.logWithTag(TAG , "Chain--- ${interceptor.javaClass.name} proceed start ...")

        val interceptResponse = interceptor.intercept(next)

        // The reported time includes any later interceptors run through nested proceed calls. It
        // is skipped for a null URL, and reporting failures are swallowed by runCatching.
        request.url?.let {
            runCatching {
                val elapsedTime = System.currentTimeMillis() - startTime
                CacheReporter.report(it.toString() , interceptor.javaClass.name , elapsedTime)
            }
        }

        FusionLogTool.logWithTag(TAG , "Chain--- ${interceptor.javaClass.name} proceed end ,response is null ${(interceptResponse == null)} ...")
        return interceptResponse
    }

    override fun request(): Request2 {
        return request//消息由上一层级 Interceptor 传来
    }
}
