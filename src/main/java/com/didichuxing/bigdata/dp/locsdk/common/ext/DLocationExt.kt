/*
 * Checks whether a DLocation has in-range coordinates and no NaN fields.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

internal fun DLocation.isLocCorrect(): Boolean {
    val longitude = this.longitude
    val latitude = this.latitude

    // A point at exactly (0.0, 0.0) counts as no fix, but (0.0, 10.0) passes.
    if (longitude == 0.0 && latitude == 0.0) return false
    // The bounds are inclusive, so a longitude of 180.0 is still valid.
    if ((longitude > 180.0) or (latitude > 90.0)) return false
    if ((longitude < -180.0) or (latitude < -90.0)) return false
    return true
}

/*
 * 检查经纬度、精度、方向、速度中是否存在 NaN
 * */
internal fun DLocation.isNaNError(): Boolean {
    return latitude.isNaN() || longitude.isNaN() || accuracy.isNaN() || bearing.isNaN() || speed.isNaN()
}
