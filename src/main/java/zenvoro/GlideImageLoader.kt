/*
 * Turns the facade's RequestBuilder into a Glide request and runs it. manager picks a Glide
 * RequestManager from the first non-null owner of the request, and glide types that manager by
 * resourceAs and loads the model into it. loadInto, into and preload each send the request to a
 * different end: an ImageView, a TargetWrapper, or the cache. pauseLoad and resumeLoad pick a
 * manager in the same way from a GlideSourceBuilder, then pause or resume its requests.
 */
package zenvoro

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.imageloader.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException
import registry.RegisterModule
import target.TargetWrapper

/**
 * The image facade's loader: Glide, bound to the lifecycle of the view, fragment, page or context
 * that a request names, in that order.
 */
@RegisterModule(ImageLoader::class)
class GlideImageLoader : ImageLoader {

    override fun <R> loadInto(requestBuilder: RequestBuilder<R>, imageView: ImageView) {
        glide(requestBuilder).into(imageView)
    }

    override fun <R> into(builder: RequestBuilder<R>, targetWrapper: TargetWrapper<R>) {
        // Adapts Glide's CustomTarget to the wrapper; the R & Any type reflects that Glide passes
        // onResourceReady a non-null resource.
        glide(builder).into(object : CustomTarget<R>() {
            override fun onResourceReady(resource: R & Any, transition: Transition<in R>?) {
                targetWrapper.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                targetWrapper.onLoadFailed(null)
            }

            // CustomTarget leaves onLoadCleared abstract, so this override is needed even though
            // it does nothing.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun <R> preload(builder: RequestBuilder<R>) {
        glide(builder).preload()
    }

    override fun pauseLoad(builder: GlideSourceBuilder) {
        manager(builder.view, builder.currentXFragment(), builder.fragment, builder.fragmentActivity,
            builder.activity, builder.context).pauseRequests()
    }

    override fun resumeLoad(builder: GlideSourceBuilder) {
        manager(builder.view, builder.currentXFragment(), builder.fragment, builder.fragmentActivity,
            builder.activity, builder.context).resumeRequests()
    }

    /**
     * The cast is not checked, so the caller's R has to match resourceAs, for example Bitmap with
     * As.BITMAP or File with As.FILE.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> glide(request: RequestBuilder<R>): com.bumptech.glide.RequestBuilder<R> {
        val manager = manager(request.view, request.xFragment, request.fragment, request.fragmentActivity,
            request.activity, request.context)
        val typed = when (request.resourceAs) {
            RequestBuilder.As.DRAWABLE -> manager.asDrawable()
            RequestBuilder.As.GIF -> manager.asGif()
            RequestBuilder.As.BITMAP -> manager.asBitmap()
            RequestBuilder.As.FILE -> manager.asFile()
        }
        return typed.load(request.model) as com.bumptech.glide.RequestBuilder<R>
    }

    @Suppress("DEPRECATION")
    private fun manager(
        view: android.view.View?,
        xFragment: androidx.fragment.app.Fragment?,
        fragment: android.app.Fragment?,
        fragmentActivity: androidx.fragment.app.FragmentActivity?,
        activity: android.app.Activity?,
        context: android.content.Context?
    ): RequestManager = when {
        // The first non-null owner wins, in the order view, androidx fragment, framework fragment,
        // FragmentActivity, Activity, context, so a request that has both a view and a context is
        // bound to the view. When all six are null, requireNotNull throws
        // IllegalArgumentException.
        view != null -> Glide.with(view)
        xFragment != null -> Glide.with(xFragment)
        fragment != null -> Glide.with(fragment)
        fragmentActivity != null -> Glide.with(fragmentActivity)
        activity != null -> Glide.with(activity)
        else -> Glide.with(requireNotNull(context) { "an image load needs a page, view or context" })
    }
}
