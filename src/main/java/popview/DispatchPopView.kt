/*
 * Shows the pop-up's content as text, padded equally on all sides.
 */
package popview

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * A dispatch pop-up notice: its text.
 */
class DispatchPopView(context: Context, popInfo: DispatchDmcData.PopInfo?) : TextView(context) {
    init {
        // 16 dp in pixels, e.g. 32 px at density 2.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        setPadding(padding, padding, padding, padding)
        text = popInfo?.content
    }
}
