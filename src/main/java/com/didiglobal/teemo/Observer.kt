package com.didiglobal.teemo

/**
 * The weak-network detector's current reading: the network type seen, its state, when the reading
 * started, how many samples it holds and the tasks waiting for it. [ObserverReset] clears it.
 */
internal object Observer {
    @Volatile
    var type: Type = Type.UNKNOWN

    @Volatile
    var state: Int = -1

    @Volatile
    var startTime: Long = 0L

    @Volatile
    var count: Int = 0

    val pending: MutableList<Runnable> = java.util.concurrent.CopyOnWriteArrayList()
}

/**
 * The network type that the detector reads.
 */
internal enum class Type {
    UNKNOWN
}
