/*
 * Wraps a loading widget behind the ServiceDialog interface: the init block builds the widget
 * once, and every public show overload funnels into the private show(msg, timeout). That method
 * optionally replaces the message, shows the widget and, for a positive timeout, schedules a
 * reusable runnable that calls dismiss after the delay. dismiss hides the widget, then removes and
 * clears that runnable, so the next timed show creates a new one. Exceptions thrown while showing
 * or dismissing are swallowed.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.UiThreadHandler
import com.didi.sdk.tools.widgets.R
import widgets.DefaultWidgetFactory
import widgets.Widget
import widgets.WidgetFactory

open class LoadingDialog(context: Context, msg: String?, cancelable: Boolean = true, dimEnable: Boolean = true, factory: WidgetFactory = DefaultWidgetFactory()) : DialogServiceProvider.ServiceDialog {
    @JvmField
    protected var mDialog: Widget? = null

    companion object Factory {
        @JvmStatic
        fun create(context: Context, msg: String?, cancelable: Boolean = true, dimEnable: Boolean = true, factory: WidgetFactory?): LoadingDialog {
            // Unlike the constructor, create accepts a null factory and falls back to
            // DefaultWidgetFactory.
            return LoadingDialog(context, msg, cancelable, dimEnable, factory ?: DefaultWidgetFactory())
        }
    }

    init {
        // A null msg falls back to the default loading text resource.
        var message = msg ?: context.resources.getString(R.string.kf_default_loading_tips)

        mDialog = Widget.create(context, message, cancelable, dimEnable, factory)
    }

    protected var mAutoDismissRunnable: Runnable? = null
    val isLoading: Boolean
        get() = mDialog?.isLoadingShown() ?: false

    override fun dismiss() {
        try {
            mDialog?.dismiss()
        }catch (e:Exception){}
        mAutoDismissRunnable?.let {
            Schedulers.removeCallbacks(it)
            mAutoDismissRunnable = null
        }

    }

    override fun show(msg: String?): Dialog? {
        // A timeout of 0 means this overload never auto-dismisses.
        show(msg,0L)
        return mDialog
    }

    override fun show(timeout: Long): Dialog? {
        show(null,timeout)
        return mDialog
    }

    override fun getInstance(): Dialog? = mDialog

    override fun isShowing() = isLoading

    override fun show(): Dialog? {
        show(null,0L)
        return mDialog
    }

    private fun show(msg: String? = null, timeout: Long = 0L){
        try {
            if (mDialog == null) {
                return
            }
            // A null or empty msg keeps the current text, so show() displays the message set at
            // construction.
            if (!TextUtils.isEmpty(msg)) {
                mDialog?.setMessage(msg)
            }
            mDialog?.show()
            // A positive timeout dismisses the dialog automatically once it elapses.
            if (timeout > 0) {
                ensureAutoDismissRunnable()
                // For example, show(3000L) dismisses the dialog about 3000 ms later.
                UiThreadHandler.postDelayed(mAutoDismissRunnable, timeout)
            }
        }catch (e:Exception){}
    }

    private fun ensureAutoDismissRunnable() {
        // Created lazily and reused by later timed shows until dismiss clears it.
        if (mAutoDismissRunnable == null) {
            mAutoDismissRunnable = Runnable { dismiss() }
        }
    }
}
