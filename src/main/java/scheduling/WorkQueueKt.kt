/*
 * Defines work-queue buffer sizing, bit flags for which tasks may be stolen, negative steal
 * results, and a task's own flag.
 */
package scheduling

internal const val BUFFER_CAPACITY_BASE: Int = 7

internal const val BUFFER_CAPACITY: Int = 1 shl BUFFER_CAPACITY_BASE

/**
 * 128 - 1 = 127, so ANDing an index with it wraps the index into the buffer.
 */
internal const val MASK: Int = BUFFER_CAPACITY - 1

/**
 * Equals STEAL_CPU_ONLY or STEAL_BLOCKING_ONLY, so both bits are set.
 */
internal const val STEAL_ANY: Int = 3

internal const val STEAL_CPU_ONLY: Int = 2

internal const val STEAL_BLOCKING_ONLY: Int = 1

internal const val TASK_STOLEN: Long = -1

internal const val NOTHING_TO_STEAL: Long = -2

// Task mode 1 marks a probably-blocking task.
internal val Task.maskForStealingMode: Int
    get() = if (taskContext.taskMode == 1) STEAL_BLOCKING_ONLY else STEAL_CPU_ONLY
