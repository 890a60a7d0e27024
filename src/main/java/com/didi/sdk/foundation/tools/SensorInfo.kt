package com.didi.sdk.foundation.tools

/**
 * One snapshot of the accelerometer (m/s²) and orientation (degrees) readings.
 */
class SensorInfo(
    val accelerometerX: Float,
    val accelerometerY: Float,
    val accelerometerZ: Float,
    val orientationYaw: Float,
    val orientationRoll: Float,
    val orientationPitch: Float
)
