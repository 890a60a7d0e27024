/*
 * Picks a Glide RequestManager for a view, context or fragment only when that target is still
 * usable, returning null otherwise so callers can skip loading. It then turns a resource of any
 * type into a Drawable request. Contexts go through unwrapActivity, which swaps an
 * Activity-wrapping ContextWrapper for its Activity and rejects Activities for which
 * ContextUtils.holder.isAlive is false. The companion holds no state: callers get a manager first,
 * then pass it to requestBuilderFor.
 */
package image.loader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.didi.sdk.tools.utils.ContextUtils
import java.io.File

internal class ImageLoader {

    companion object RequestHelper {

        /**
         * View 기준 RequestManager, View가 윈도우에 붙어 있지 않으면 null
         */
        fun withView(view: View): RequestManager? {
            return if (view.isAttachedToWindow) {
                Glide.with(view)
            } else {
                null
            }
        }

        /**
         * Context 기준 RequestManager, unwrapActivity 결과가 null이면 null
         */
        fun withContext(context: Context): RequestManager? {
            val context = unwrapActivity(context)
            if (context == null) return null
            // All three branches call Glide.with; the checks only choose the overload, testing
            // FragmentActivity before its supertype Activity.
            return when (context) {
                is FragmentActivity -> Glide.with(context)
                is Activity -> Glide.with(context)
                else -> Glide.with(context)
            }
        }

        /**
         * res 타입에 맞는 RequestBuilder
         */
        fun requestBuilderFor(reqManager: RequestManager, res: Any): RequestBuilder<Drawable> {
            // Each branch selects the matching typed load overload; an unmatched type falls
            // through to load(Any).
            return when (res) {
                is String -> reqManager.load(res)
                is Int -> reqManager.load(res)
                is File -> reqManager.load(res)
                is Uri -> reqManager.load(res)
                is ByteArray -> reqManager.load(res)
                is Bitmap -> reqManager.load(res)
                is Drawable -> reqManager.load(res)
                else -> reqManager.load(res)
            }
        }

        /**
         * Activity를 감싼 ContextWrapper면 baseContext, 그 외에는 context 그대로.
         * 살아 있지 않은 Activity이면 null
         */
        private fun unwrapActivity(context: Context): Context? {
            return when (context) {
                is Activity -> if (ContextUtils.holder.isAlive(context)) context else null
                is ContextWrapper -> when {
                    // A wrapper with a non-Activity base is returned itself and is not unwrapped
                    // any further.
                    context.baseContext !is Activity -> context
                    ContextUtils.holder.isAlive(context.baseContext as? Activity) -> context.baseContext
                    else -> null
                }
                else -> context
            }
        }

        /**
         * Fragment가 붙어 있고 제거 중이 아닐 때만 RequestManager
         */
        fun withFragment(fragment: Fragment): RequestManager? {
            // A fragment that is being removed, or is not added, yields null; for example, isAdded
            // false gives null even when isRemoving is false.
            return if (fragment.isRemoving || fragment.isAdded.not()) {
                null
            } else {
                Glide.with(fragment)
            }
        }
    }
}
