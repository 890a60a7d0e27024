/*
 * Declares an image-loading contract: request builders are loaded into an ImageView or a
 * TargetWrapper, or preloaded, while pause and resume act on a GlideSourceBuilder.
 */
package app.imageloader

import android.widget.ImageView
import zenvoro.GlideSourceBuilder
import zenvoro.RequestBuilder
import target.TargetWrapper
import marker.ApiMarker

@ApiMarker
public interface ImageLoader {
    public fun <R> loadInto(requestBuilder: RequestBuilder<R>, imageView: ImageView)
    public fun <R> into(builder: RequestBuilder<R>, targetWrapper: TargetWrapper<R>)
    public fun <R> preload(builder: RequestBuilder<R>)
    public fun pauseLoad(builder: GlideSourceBuilder)
    public fun resumeLoad(builder: GlideSourceBuilder)
}
