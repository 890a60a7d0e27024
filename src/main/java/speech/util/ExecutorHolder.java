/*
 * Builds shared executors once, when the class loads: a single-thread executor and a bounded
 * thread pool whose threads are named "VoiceAssistant #n".
 */
package speech.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder {

    /**
     * With 8 processors the core size is max(2, min(7, 4)) = 4 and the maximum is 17; with 1
     * processor they are 2 and 3.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    // 核心线程数限制在 2 到 4 之间
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    // 控制最大线程数
    public static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;

    public static final int KEEP_ALIVE_SECONDS = 30;

    // 限定队列任务数
    public static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>(128);

    /**
     * Uses the default thread factory, not THREAD_FACTORY, and runs tasks one at a time in
     * submission order.
     */
    public static final Executor SINGLE_EXECUTOR = Executors.newSingleThreadExecutor();

    // 线程命名
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Starts at 1 and is shared by every thread the pool creates, so names keep counting up
        // across idle timeouts.
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "VoiceAssistant #" + threadCounter.getAndIncrement());
        }
    };

    public static final Executor EXECUTOR;

    static {
        // Extra threads beyond the core size start only once the 128-slot queue is full; when both
        // are full, the default policy rejects the task with RejectedExecutionException.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                WORK_QUEUE,
                THREAD_FACTORY);
        // 允许核心线程闲置超时时被回收
        executor.allowCoreThreadTimeOut(true);
        EXECUTOR = executor;
    }
}
