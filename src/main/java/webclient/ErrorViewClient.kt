/*
 * Extends a chained web view client to keep a progress indicator in step with page loading, report
 * HTTP errors and console messages through WebEventHelper, and run a one-time blank-page check.
 * After the page commits, a script notifies the page's whiteCheck object once the DOM is ready.
 * When progress first reaches 100, a WhiteCheckUtil check is scheduled one second later. Each
 * callback then hands on to the parent client, except that request errors outside the main frame
 * stop here.
 */
package webclient

import android.os.Build
import android.view.View
import webevent.WebEventHelper
import androidx.annotation.RequiresApi
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import fusion.FusionLogTool
import hybrid.common.Request2
import webresource.ResourceError
import hybrid.common.ResourceErrorResponse
import norvitra.chain.ChainWebViewClient
import indicator.ProgressIndicator
import webview.WebView2
import executor.TaskExecutor
import delegate.WebDelegate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * @param webView WebView2?
 * @param webIndicator ProgressIndicator
 * @param fusionRuntimeInfo FusionRuntimeInfo
 */
open class ErrorViewClient(
    private val webView: WebView2?,
    private val webIndicator: ProgressIndicator,
    private val fusionRuntimeInfo: FusionRuntimeInfo,
) : ChainWebViewClient() {
    private val TAG: String = "ErrorViewItem"

   /**
    * Flips once from false to true, so the delayed check is scheduled at most once per client even
    * if progress reaches 100 again on later loads.
    */
   private val isChecked = AtomicBoolean(false)

    override fun onHttpError(webView: WebView2?, request: Request2, errorResponse: ResourceErrorResponse) {
        // Reporting failures are caught and printed so the parent handler still runs.
        try {
            if (webView != null) {
                WebEventHelper.reportHttpError(webView, request, errorResponse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onHttpError(webView, request, errorResponse)
    }

    override fun onConsoleMessage(msg: IConsoleMessage?): Boolean {
        try {
            if (msg != null) {
                // Reports against the constructor's web view, not a per-call one; with no view the
                // message is skipped.
                webView?.let {
                    WebEventHelper.reportConsoleMessage(it, msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.onConsoleMessage(msg)
    }

    override fun onReceivedRequestError(webView: WebView2?, request: Request2, error: ResourceError) {
        FusionLogTool.log("${javaClass.name}  onReceivedError ${request.url}")
        webIndicator.visibility = View.GONE
        // The indicator is hidden for every failed request, but only main-frame errors reach the
        // parent handler.
        if (request.isMainFrame) {
            super.onReceivedRequestError(webView, request, error)
        }
    }

    override fun onPageCommitVisible(webView: WebView2?, url: String?) {
        FusionLogTool.logWithTag("WhiteCheckUtil", "javascript add DomContentLoaded event listener");
        // Calls whiteCheck.onDomContentLoaded at once if the document is already complete,
        // otherwise on DOMContentLoaded.
        webView?.bridgeInvoker?.evaluate(
            "javascript:function onExportPageLoaded() { whiteCheck.onDomContentLoaded(); }" +
                    "if (document.readyState === 'complete') { onExportPageLoaded(); } else { document.addEventListener('DOMContentLoaded', function () { onExportPageLoaded(); }, false); }"
        )
        super.onPageCommitVisible(webView, url)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onProgressChanged(webView: WebView2?, newProgress: Int) {
        val webDelegate = webView?.getExtraData("webDelegate") as? WebDelegate
        // For example, 40 shows the bar at 40 and the loading view; 100 or more hides and resets
        // it.
        if (newProgress < 100) {
            webIndicator.visibility = View.VISIBLE
            webIndicator.progress = newProgress
            webDelegate?.showLoading()
            FusionLogTool.logWithTag(TAG, "onProgressChanged $newProgress")
        } else {
            webIndicator.visibility = View.GONE
            webIndicator.reset()
            webDelegate?.hideLoading(webView)

            if (isChecked.compareAndSet(false, true)) {
                webView?.let {
                    // Read now so the check runs against the URL at completion rather than after
                    // the one-second delay.
                    val c = it.originalUrl
                    TaskExecutor.schedule(object : Runnable {
                        override fun run() {
                            // Looked up when the task runs; if no checker is attached, nothing is
                            // checked.
                            val webChecker = it.getExtraData("whiteChecker") as? WhiteCheckUtil
                            FusionLogTool.logWithTag("WhiteCheckUtil", "$webChecker")

                            webChecker?.check(
                                it,
                                WhiteCheckUtil.CheckScene.ON_PROGRESS_CHANGED,
                                c,
                                fusionRuntimeInfo
                            )
                        }
                    }, 1000, TimeUnit.MILLISECONDS)
                }
            }
        }

        super.onProgressChanged(webView, newProgress)
    }
}
