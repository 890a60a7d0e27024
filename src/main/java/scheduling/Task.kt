package scheduling

/**
 * A unit of work for the scheduler's queues, with the context it runs in.
 */
internal abstract class Task(@JvmField var taskContext: TaskContext) : Runnable

/**
 * How a task runs: task mode 1 marks a probably-blocking task, 0 a CPU-bound one.
 */
internal interface TaskContext {
    val taskMode: Int
}
