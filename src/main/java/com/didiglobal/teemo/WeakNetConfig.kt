/*
 * Holds tuning values for weak-network detection; every getter clamps the stored value to a
 * minimum, so a setting below it is raised instead of used.
 */
package com.didiglobal.teemo

/**
 * Only the var properties can be changed; for example, setting updateRttCount to 2 makes it read
 * as 5, and httpRttEffectiveBodySize set to 0 reads as 1024.
 */
internal class WeakNetConfig {
    //请求失败（如果支持失败上报），给的rtt
    var failedRequestRTT: Int = 7 * 1000
        get() = field.coerceAtLeast(1 * 1000)

    //最大请求数
    val rttMaxCache: Int = 30
        get() = field.coerceAtLeast(10)

    //rtt衰退每15秒缩小一半
    val rttHalfLife: Int = 15 * 1000
        get() = field.coerceAtLeast(5 * 1000)

    //传输时长计算rtt时的时间系数
    val transRTTCoefficient: Double = 1.0
        get() = field.coerceAtLeast(0.1)

    //中等网速rtt阈值
    var httpRttThreshold: Int = 500
        get() = field.coerceAtLeast(100)

    //有效传输rtt阈值
    var transRttThreshold: Int = 500
        get() = field.coerceAtLeast(100)

    //主动查询间隔
    var updateInterval: Int = 7 * 1000
        get() = field.coerceAtLeast(1 * 1000)

    //主动查询条件 rtt次数
    var updateRttCount: Int = 10
        get() = field.coerceAtLeast(5)

    //主动查询条件 rtt的diff
    var updateRttDiff: Int = 10
        get() = field.coerceAtLeast(5)

    //rtt的最大有效时长
    var rttEffectiveTimeMax: Int = 10 * 1000
        get() = field.coerceAtLeast(1 * 1000)

    //http rtt有效的响应体大小
    var httpRttEffectiveBodySize: Int = 512 * 1024
        get() = field.coerceAtLeast(1024)
}
