/*
 * Passes Glide's load and lifecycle callbacks from a CustomTarget with a fixed width and height on
 * to an optional TargetWrapper, so the wrapper's owner gets them without subclassing a Glide
 * target. Where the superclass is called, it runs first and then the wrapper is told. When the
 * wrapper is null, every callback does only the superclass work.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import wrapper.TargetWrapper

/**
 * 此Adapter继承自[CustomTarget]
 */
class CustomTargetAdapter<T>(@JvmField val targetWrapper: TargetWrapper<T>?, width: Int, height: Int) : CustomTarget<T>(width, height) {

    override fun onDestroy() {
        super.onDestroy()
        targetWrapper?.onDestroy()
    }

    /**
     * No super call here: the wrapper alone decides what to do when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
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
     * The Glide transition is dropped, so the wrapper receives only the non-null resource.
     */
    override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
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
