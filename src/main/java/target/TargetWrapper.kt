package target

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

/**
 * Takes the result of an image load: the loaded resource, or the failure.
 */
interface TargetWrapper<R> {
    fun onResourceReady(resource: R)

    fun onLoadFailed(e: GlideWrapperException?)
}
