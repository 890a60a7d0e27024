package zenvoro

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The facade's fluent image load: the as* calls choose what it loads as, load what it loads.
 * It is run by ZenvoRo.into or ZenvoRo.preload.
 */
class GlideRequest<T>(
    context: Context?,
    activity: Activity?,
    fragmentActivity: FragmentActivity?,
    xFragment: Fragment?,
    fragment: android.app.Fragment?,
    view: View?
) : RequestBuilder<T>(context, activity, fragmentActivity, xFragment, fragment, view) {

    fun asDrawable(): GlideRequest<T> = apply { resourceAs = As.DRAWABLE }

    fun asGif(): GlideRequest<T> = apply { resourceAs = As.GIF }

    fun asBitmap(): GlideRequest<T> = apply { resourceAs = As.BITMAP }

    fun asFile(): GlideRequest<T> = apply { resourceAs = As.FILE }

    fun load(model: Any?): GlideRequest<T> = apply { this.model = model }
}
