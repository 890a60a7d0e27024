package wrapper

import android.graphics.drawable.Drawable

/**
 * Receives a Glide target's callbacks (see glide.adapter): the loaded resource, and the load and
 * lifecycle events, which do nothing unless overridden.
 */
interface TargetWrapper<T> {
    fun onResourceReady(resource: T)

    fun onLoadStarted(placeholder: Drawable?) {}

    fun onLoadFailed(errorDrawable: Drawable?) {}

    fun onLoadCleared(placeholder: Drawable?) {}

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}
}
