package target

/**
 * The target of an image load, under the name that the image facade uses.
 */
typealias Target<R> = TargetWrapper<R>
