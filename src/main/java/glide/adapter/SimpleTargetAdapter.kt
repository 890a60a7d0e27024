/*
 * Forwards the same set of Glide load and lifecycle callbacks as the CustomTarget-based adapter,
 * but extends SimpleTarget through its no-argument constructor, so no size is given here. Each
 * callback runs the superclass method first, then forwards to the wrapper if one is present. A
 * null wrapper turns the forwarding into a no-op.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import wrapper.TargetWrapper

/**
 * 此Adapter继承自 [SimpleTarget]
 */
@Suppress("unused")
class SimpleTargetAdapter<Z>(@JvmField val targetWrapper: TargetWrapper<Z>?) : SimpleTarget<Z>() {

    override fun onDestroy() {
        super.onDestroy()
        targetWrapper?.onDestroy()
    }

    /**
     * Unlike the CustomTarget-based adapter, this one keeps the superclass clear behaviour before
     * forwarding.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        targetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        targetWrapper?.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        targetWrapper?.onLoadStarted(placeholder)
    }

    /**
     * The transition is not passed on; the wrapper only sees the resource.
     */
    override fun onResourceReady(resource: Z & Any, transition: com.bumptech.glide.request.transition.Transition<in Z>?) {
        targetWrapper?.onResourceReady(resource)
    }

    override fun onStart() {
        super.onStart()
        targetWrapper?.onStart()
    }

    override fun onStop() {
        super.onStop()
        targetWrapper?.onStop()
    }

}
