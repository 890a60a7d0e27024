/*
 * Returns an Activity unchanged; any other Context loses exactly one theme-wrapper layer,
 * AppCompat or framework, and is otherwise returned as is.
 */
package app.context

import android.app.Activity
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

// 非Activity时，只解开一层主题包装
fun Context.unwrapContext(): Context {
    var ctx = this
    if (ctx !is Activity) {
        if (ctx is ContextThemeWrapper) {
            ctx = ctx.baseContext
        } else if (ctx is android.view.ContextThemeWrapper) {
            ctx = ctx.baseContext
        }
    }
    return ctx
}
