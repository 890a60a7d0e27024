/*
 * Resolves host names through an HTTP DNS service and passes the records to a callback.
 * resolveHosts builds a form POST from HttpDnsManager's configuration and enqueues it on that
 * configuration's OkHttp client. The anonymous Callback parses the JSON reply. The configuration
 * must be set before calling, because each read of it is forced non-null.
 */
package app.network

import com.didiglobal.solrofen.HttpDnsManager
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.data.DnsResponse
import network.NetworkLogger
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

object DnsSender {

    const val tag = "HttpSender"

    /**
     * 触发httpDns 解析
     */
    @JvmStatic
    fun resolveHosts(
        list: MutableSet<String>, dnsCallback: (List<DnsRecord>) -> Unit
    ) {
        // An empty set gets an empty list at once, on the caller's thread, with no network
        // request.
        if (list.isEmpty()) {
            dnsCallback.invoke(mutableListOf())
            return
        }
        //拼接httpDns 接口
        val url = StringBuilder()
            .append(HttpDnsManager.getConfig()!!.serverUrl()).append("?v=1.0.0").append("&ipv6=1")
            .append(
                "&uid="
            ).append(HttpDnsManager.getConfig()!!.uid())

        //拼接需要解析的hosts
        val hostStr = StringBuilder()
        // Hosts are joined by single spaces, so a.com and b.com are sent as hosts=a.com b.com.
        list.forEachIndexed { index, host ->
            if (index != 0) {
                hostStr.append(" ")
            }
            hostStr.append(host)
        }
        val requestBody: RequestBody = FormBody.Builder()
            .add("hosts", hostStr.toString())
            .build()
        // FORCE_NETWORK makes each lookup reach the server instead of OkHttp's cache.
        val request = Request.Builder()
            .url(url.toString())
            .post(requestBody)
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
        HttpDnsManager.getConfig()!!.okHttpClient().newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    NetworkLogger.error(
                        tag,
                        "onFailure",
                        e
                    )
                    dnsCallback.invoke(mutableListOf())
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.code() == 200) {
                            // A missing body or malformed JSON raises an exception, which is
                            // caught below and leads to the empty list.
                            val dnsResponse = JsonUtils.gson().fromJson<DnsResponse>(
                                response.body()
                                    ?.string(), DnsResponse::class.java
                            )
                            // Records with no host, or with a ttl of zero or less, are dropped.
                            // The rest are used only if the service code is 0 and at least one
                            // record survives.
                            val records = dnsResponse.records()?.filter { !it.host().isNullOrEmpty() && it.ttl() > 0 }
                            if (dnsResponse.code() == 0 &&
                                records?.isNotEmpty() == true
                            ) {
                                // Records whose ip list is null or empty get an empty list, so
                                // receivers see a non-null list.
                                records.forEach {
                                    if (it.ips()
                                            ?.isNotEmpty() == true
                                    ) {
                                    } else {
                                        //ip列表为空时置为空列表
                                        it.setIps(mutableListOf())
                                    }
                                }
                                dnsCallback.invoke(records)
                                return
                            }
                        }
                    } catch (e: Exception) {
                        NetworkLogger.error(tag, "onResponse error", e)
                    } finally {
                        // The body is closed on every path, including the early return after a
                        // successful callback.
                        response.body()?.close()
                    }
                    // Reached for a non-200 status, a nonzero service code, no usable records or a
                    // caught exception.
                    dnsCallback.invoke(mutableListOf())
                }
            })
    }
}
