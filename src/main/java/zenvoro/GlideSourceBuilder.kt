/*
 * Collects up to six optional Android hosts (context, activity, FragmentActivity, androidx and
 * platform fragments, view) through chainable with* setters that return the same builder. The as*
 * methods and loadUrl each build a new GlideRequest from all six current values, then set its
 * result type. Several hosts may be set at once, and all are passed together. clear resets every
 * host to null, while pause and resume hand the whole builder to ZenvoRo.
 */
package zenvoro

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.io.File

class GlideSourceBuilder {
    fun withView(view: View): GlideSourceBuilder {
        this.view = view
        return this
    }
    var view: View? = null
        private set
    fun withFragmentActivity(activity: FragmentActivity): GlideSourceBuilder {
        this.fragmentActivity = activity
        return this
    }

    fun asDrawable(): GlideRequest<Drawable> {
        // The request receives the field values as they are now, so a with* call made afterwards
        // does not change requests already built.
        val glideRequest = GlideRequest<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view)
        glideRequest.asDrawable()
        return glideRequest
    }

    fun asGif(): GlideRequest<Drawable> {
        val glideRequest = GlideRequest<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view)
        glideRequest.asGif()
        return glideRequest
    }

    fun asBitmap(): GlideRequest<Bitmap> {
        val glideRequest = GlideRequest<Bitmap>(context, activity, fragmentActivity, xFragment, fragment, view)
        glideRequest.asBitmap()
        return glideRequest
    }


    var fragmentActivity: FragmentActivity? = null
        private set

    fun withFragment(fragment: Fragment): GlideSourceBuilder {
        this.fragment = fragment
        return this
    }

    fun withContext(context: Context): GlideSourceBuilder {
        this.context = context
        return this
    }

    var fragment: Fragment? = null
        private set
    var context: Context? = null
        private set
    var activity: Activity? = null
        private set

    /**
     * Drops every held reference, so requests built after this receive six nulls until setters are
     * called again.
     */
    fun clear() {
        context = null
        activity = null
        fragmentActivity = null
        xFragment = null
        fragment = null
        view = null
    }

    private var xFragment: androidx.fragment.app.Fragment? = null

    fun withXFragment(xFragment: androidx.fragment.app.Fragment): GlideSourceBuilder {
        this.xFragment = xFragment
        return this
    }

    /**
     * This is the only read access to xFragment, since that property is private.
     */
    fun currentXFragment(): androidx.fragment.app.Fragment? {
        return xFragment
    }

    fun pauseRequests() {
        // Passes the builder itself, so ZenvoRo sees whichever hosts are set when this is called.
        ZenvoRo.pauseLoad(this)
    }

    fun resumeRequests() {
        ZenvoRo.resume(this)
    }

    fun withActivity(activity: Activity): GlideSourceBuilder {
        this.activity = activity
        return this
    }

    fun loadUrl(url: String?): GlideRequest<Drawable> {
        val glideRequest = GlideRequest<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view)
        // The url, null included, is passed on before the result type is set to Drawable.
        glideRequest.load(url)
        glideRequest.asDrawable()
        return glideRequest
    }

    fun asFile(): GlideRequest<File> {
        val glideRequest = GlideRequest<File>(context, activity, fragmentActivity, xFragment, fragment, view)
        glideRequest.asFile()
        return glideRequest
    }

}
