/*
 * Callback contract for a load's outcome: the resource on success, or the exception on failure.
 */
package zenvoro

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface LoadListener<R> {

    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean

    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
}
