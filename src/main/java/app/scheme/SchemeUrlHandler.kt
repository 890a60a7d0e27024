/*
 * Intercepts WebView navigation as one link in a chain of WebView clients, to open some URLs
 * outside the page. shouldOverrideUrl acts only when the current page URL passes FusionEngine's
 * custom URL intercept check. It then calls schemeToIntent, which hands HTTP links ending in apk
 * to a browsable VIEW intent, and otherwise matches the URL against scheme prefixes read from
 * FusionConfig once, when the handler is built. A hit consumes the URL; otherwise the decision
 * passes to the next client through super.
 */
package app.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.didi.onehybrid.FusionEngine
import config.FusionConfig
import fusion.FusionLogTool
import norvitra.chain.ChainWebViewClient
import util.UrlUtils
import webview.WebView2

class SchemeUrlHandler : ChainWebViewClient() {
    private val logTag = "SchemeItem"
    private var schemeIntents = FusionConfig.getStrConfigSync("passenger_fusion_scheme_intent", "scheme", "").split(",".toRegex()).toTypedArray()

    override fun shouldOverrideUrl(view: WebView2?, url: String?): Boolean {
        FusionLogTool.logWithTag(logTag, "shouldOverrideUrlLoading(url) enter ... , url is : $url")
        var isToIntent = false
        if (view?.url?.let { FusionEngine.getInstance().getFusionCustomUrlIntercept().isToFusionPage(it) } == true) {
            if (schemeToIntent(view?.activity, url)) {
                isToIntent = true
                FusionLogTool.logWithTag(logTag, "shouldOverrideUrlLoading schemeToIntent ...")
            }
        }
        return if (isToIntent) true else super.shouldOverrideUrl(view, url)
    }

    private fun schemeToIntent(context: Context?, url: String?): Boolean {
        if (UrlUtils.isHttpUrl(url)) {
            url?.substring(url.lastIndexOf(".") + 1)?.let {
                if (it == "apk") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        val uri = Uri.parse(url)
                        intent.data = uri
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Counts as handled even if the launch threw or there was no context.
                    return true
                }
            }
            // Other HTTP URLs never reach the scheme check and fall through to super.
            return false
        }
        //按配置的scheme跳转外部应用
        try {
            var isErr = false
            for (strIntent in schemeIntents) {
                FusionLogTool.logWithTag(logTag, "scheme *********** :$strIntent")
                if (strIntent.isBlank()) continue
                if (url != null && url.startsWith(strIntent)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Without an Activity, the intent needs a new task to start.
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        FusionLogTool.logWithTag(logTag, "scheme $strIntent hit go to app")
                        context?.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        //没有检测到app
                        isErr = true
                        // The first matching prefix that fails to launch ends the search.
                        break
                    }
                }
            }
            if (isErr) {
                try {
                    context?.let {
                        Toast.makeText(it, "应用未安装", Toast.LENGTH_LONG).show()
                    } ?:  return true //不显示Toast，也认为是命中，上继续处理命中的逻辑
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // A failing toast reports no hit, so the chain continues.
                    return false
                }
                return true
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // No prefix matched, or an unexpected error occurred.
        return false
    }
}
