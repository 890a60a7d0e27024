package indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The thin load-progress bar over a web page.
 */
class ProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /** Back to no progress, for the next load. */
    fun reset() {
        progress = 0
    }
}
