// Stand-in for the location SDK's plugin fix (what a DLocationPlugin such as the VDR engine
// hands its listeners), with the extra records a plugin attaches under their class names.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocation(
    var latitude: Double,
    var longitude: Double,
    var accuracy: Float,
    var bearing: Float,
    var speed: Float
) {
    var dLocationExtraMap: MutableMap<String, Any>? = null

    fun <T> getDLocationExtra(clazz: Class<T>): T? {
        val extra = dLocationExtraMap?.get(clazz.name)
        return if (clazz.isInstance(extra)) clazz.cast(extra) else null
    }
}
