/*
 * Entry point for image requests: each with overload starts a new GlideSourceBuilder bound to a
 * context, fragment, activity or view, while into, preload, pauseLoad and resume forward to one
 * ImageLoader taken from ServiceLocator when the object initialises.
 */
package zenvoro

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.imageloader.ImageLoader
import locator.ServiceLocator
import target.Target

object ZenvoRo {
    /**
     * Set only by loadProvider; if ServiceLocator returns no ImageLoader, it stays unset and every
     * forwarding call throws UninitializedPropertyAccessException.
     */
    private lateinit var sBaseProvider: ImageLoader

    /**
     * Runs on first access of ZenvoRo, so the provider is resolved before any with or into call
     * returns.
     */
    init {
        loadProvider()
    }

    @JvmStatic
    fun with(context: Context): GlideSourceBuilder {
        return GlideSourceBuilder().withContext(context)
    }

    @JvmStatic
    fun with(xFragment: Fragment): GlideSourceBuilder {
        return GlideSourceBuilder().withXFragment(xFragment)
    }

    @JvmStatic
    fun with(activity: Activity): GlideSourceBuilder {
        return GlideSourceBuilder().withActivity(activity)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): GlideSourceBuilder {
        return GlideSourceBuilder().withFragmentActivity(activity)
    }

    @JvmStatic
    fun with(fragment: android.app.Fragment): GlideSourceBuilder {
        return GlideSourceBuilder().withFragment(fragment)
    }

    @JvmStatic
    fun with(view: View): GlideSourceBuilder {
        return GlideSourceBuilder().withView(view)
    }


    /**
     * Delivers into a caller-supplied Target; the ImageView overload below uses the provider's
     * loadInto instead.
     */
    fun <R> into(builder: RequestBuilder<R>, targetWrapper: Target<R>) {
        sBaseProvider.into(builder, targetWrapper)
    }

    fun <R> into(builder: RequestBuilder<R>, imageView: ImageView) {
        sBaseProvider.loadInto(builder, imageView)
    }

    fun <R> preload(builder: RequestBuilder<R>) {
        sBaseProvider.preload(builder)
    }

    // The last registered implementation wins.
    private fun loadProvider() {
        val targets = ServiceLocator.getAll(ImageLoader::class.java)
        for (provider in targets) {
            sBaseProvider = provider
        }
    }

    /**
     * pauseLoad and resume hand the provider the GlideSourceBuilder, not a RequestBuilder.
     */
    fun pauseLoad(builder: GlideSourceBuilder) {
        sBaseProvider.pauseLoad(builder)
    }

    fun resume(builder: GlideSourceBuilder) {
        sBaseProvider.resumeLoad(builder)
    }

}
