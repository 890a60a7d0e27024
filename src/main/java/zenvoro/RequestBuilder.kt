package zenvoro

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * One image load as the facade describes it to the [app.imageloader.ImageLoader]: whose load it
 * is (the page, fragment, view or context that it belongs to), what to load and as what.
 */
open class RequestBuilder<R>(
    val context: Context?,
    val activity: Activity?,
    val fragmentActivity: FragmentActivity?,
    val xFragment: Fragment?,
    val fragment: android.app.Fragment?,
    val view: View?
) {
    enum class As { DRAWABLE, GIF, BITMAP, FILE }

    var resourceAs: As = As.DRAWABLE
        protected set

    var model: Any? = null
        protected set
}
