/*
 * Bottom-style dialog fragment that resizes the base image view to R.dimen._150_dp on both sides
 * and sets the base text view's size to 18.
 */
package hotmap.dialog

import android.view.ViewGroup
import android.widget.ImageView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dpToPx
import com.didi.sdk.tools.widgets.KfTextView

class HotMapDialog(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    /**
     * Empty constructor with a default DialogInfo, which fragment re-creation requires.
     */
    constructor() : this(DialogServiceProvider.DialogInfo())

    override fun imageView(): ImageView? {
        return super.imageView()?.apply {
            this.layoutParams.also {
                it.height=dpToPx(R.dimen._150_dp)
                it.width=dpToPx(R.dimen._150_dp)
            }.let {
                // Reassigning the params makes the view apply the new size through a layout
                // request.
                this.layoutParams=it
            }
        }
    }

    override fun textView(): KfTextView? {
        return super.textView()?.apply {
            this.textSize=18f
        }
    }
}
