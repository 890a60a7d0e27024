/*
 * Lets the page signal DOMContentLoaded from JavaScript. One second later, on the task executor,
 * it runs the WhiteCheckUtil stored in the WebView's extra data for the DOM_CONTENT_LOADED scene.
 */
package tb.bridge

import android.os.Build
import android.webkit.JavascriptInterface
import androidx.annotation.RequiresApi
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import executor.TaskExecutor
import fusion.FusionLogTool
import webview.WebView2
import java.util.concurrent.TimeUnit

class WhiteCheckHandler(private val view: WebView2,
                        private val fusionRuntimeInfo: FusionRuntimeInfo,
) {

    @JavascriptInterface
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun onDomContentLoaded() {
        FusionLogTool.logWithTag("WhiteCheckUtil", "onDomContentLoaded")
        // The URL is written by a posted UI-thread task and read by the scheduled task. If the
        // post has not run before the delay ends, the check receives an empty string.
        var url = ""
        // 在 UI 线程读取当前页面的原始 url
        view.view.post {
            url = view.originalUrl?:""
        }
        // 延迟 1 秒后执行检查
        TaskExecutor.schedule({
            val checker: Any? = view.getExtraData("whiteChecker")
            // A missing extra or one of another type is treated as no checker, so the null-aware
            // call skips the check.
            val whiteCheckUtil = if (checker is WhiteCheckUtil) checker else null
            FusionLogTool.logWithTag("WhiteCheckUtil", "$whiteCheckUtil")
            whiteCheckUtil?.check(view, WhiteCheckUtil.CheckScene.DOM_CONTENT_LOADED, url, fusionRuntimeInfo)
        }, 1000, TimeUnit.MILLISECONDS)
    }

}
