/*
 * A bottom-style HHDialogFragment that, before the base constructor runs, hides the header,
 * centers title and content, and gives each type-2 button a countdown of 6 with
 * onlyCloseForCountDownFinish set. When the base class sets up a type-2 button, the dialog keeps
 * it in cancelBtn, saves its label in the view tag, makes it taller and two-line, and rounds its
 * corners once laid out. Each onCountDown tick rebuilds that button's text from the saved label
 * plus a smaller line showing the time left. Title and content sizes and line heights are
 * overridden right after the base setup.
 */
package app.dialog.provider

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.StyleConfig
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dimenPx
import com.didi.sdk.tools.utils.TextUtil

// The dialog info is configured before it is handed to the base class constructor
class OrderGrabFailDialog(dialogInfo: DialogInfo) : HHDialogFragment(dialogInfo.apply {
    dialogInfo.showHeader = 0
    dialogInfo.titleGravity = Gravity.CENTER_HORIZONTAL
    dialogInfo.contentGravity = Gravity.CENTER_HORIZONTAL

    /**
     * Only type-2 buttons get the countdown; setupButton applies the same type check to pick the
     * button that onCountDown rewrites.
     */
    dialogInfo.button?.forEachIndexed { _, info ->
        if (info.type == 2) {
            info.btnCountDown = 6
            info.onlyCloseForCountDownFinish = true
        }
    }
}) {

    // A fresh DialogInfo still passes through the configuration block above, so the header is
    // hidden and gravity centered here too.
    constructor() : this(DialogInfo())

    // Holds the last type-2 button set up; while it is null, onCountDown does nothing.
    private var cancelBtn: TextView? = null

    override fun setupButton(button: TextView, buttonInfo: DialogInfo.DialogButtonInfo) {
        super.setupButton(button, buttonInfo)

        if (buttonInfo.type == 2) {
            // onCountDown replaces the text on every tick, so the plain label is kept in the tag
            // and read back from there each time.
            button.tag = button.text
            cancelBtn = button

            // The height is fixed and two lines are allowed so the label and the countdown line
            // fit together.
            button.layoutParams.height = button.resources.getDimensionPixelSize(R.dimen._60_dp)
            button.isSingleLine = false
            button.maxLines = 2

            button.setTypeface(null, Typeface.NORMAL)

            // Corners depend on the measured height, so wait for layout
            button.post {
                applyRoundedCorners(button)
            }
        }
    }

    override fun onCountDown(timeLeftInSecond: Int) {
        cancelBtn?.let { btn ->
            btn.setLineSpacing(dimenPx(R.dimen._2_dp).toFloat(), 1.0f)

            // For example, a label of "Cancel" and 4 seconds left gives "Cancel", a line break,
            // then the formatted string with "4", drawn in the 12sp dimension.
            val title = btn.tag as String
            val desc = btn.resources.getString(R.string.hh_orderselector_auto_dismiss_in_few_seconds, timeLeftInSecond.toString())
            val sp = SpannableString("$title\n$desc")
            TextUtil.styleSubstring(sp, title)
            TextUtil.setSubstringSize(sp, desc, dimenPx(R.dimen._12sp))
            btn.text = sp
        }
    }

    override fun setupContent(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        val res = super.setupContent(content, highlightColor, contentGravity, contentMaxLineCount, titleViewShown)
        contentTextView()?.let { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimensionPixelSize(R.dimen._14_dp).toFloat())
            // The lineHeight setter exists only from API 28; older versions get extra line spacing
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.lineHeight = view.resources.getDimensionPixelSize(R.dimen._20_dp)
            } else {
                view.setLineSpacing(view.resources.getDimensionPixelSize(R.dimen._3_dp).toFloat(), 1.0f)
            }
            (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = view.resources.getDimensionPixelSize(R.dimen._8_dp)
                view.requestLayout()
            }
        }
        return res
    }

    override fun setupTitle(title: String?, highlightColor: String?, titleGravity: Int): Boolean {
        val res = super.setupTitle(title, highlightColor, titleGravity)
        titleTextView()?.let { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimensionPixelSize(R.dimen._18_dp).toFloat())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.lineHeight = view.resources.getDimensionPixelSize(R.dimen._25_dp)
            } else {
                view.setLineSpacing(view.resources.getDimensionPixelSize(R.dimen._3_dp).toFloat(), 1.0f)
            }
        }
        return res
    }

    companion object {
        /**
         * Rounds a gradient background to half the view's measured height,
         * unless the square-corner style is active.
         */
        fun applyRoundedCorners(tv: TextView) {
            val background = tv.background
            if (background is GradientDrawable) {
                if (!StyleConfig.getInstance().isSquareCornerStyle()) {
                    // Halving the height gives a pill shape; a measured height of 120 px yields a
                    // radius of 60.
                    background.cornerRadius = (tv.measuredHeight shr 1).toFloat()
                    tv.background = background

                }
            }
        }
    }
}
