/*
 * Runs blocks on a ThreadPoolExecutor whose thread count is fixed by corePoolSize. Threads are
 * named daemon threads that exit when idle and are recreated on demand. submit ignores every
 * argument except the block and hands it to execute.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The worker pool coroutine blocks run on: up to corePoolSize named daemon threads. */
public class WorkerExecutor implements Executor {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    public final ThreadPoolExecutor pool;

    public WorkerExecutor(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // The counter belongs to this executor, so thread numbering starts at 1 for each instance.
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            // For example, a scheduler named Default gets the threads Default-worker-1,
            // Default-worker-2 and so on.
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM running after all other threads end.
            thread.setDaemon(true);
            return thread;
        };
        // The core and maximum sizes are both corePoolSize, but at least 1, so a value of 0 still
        // gives one thread. The queue is unbounded, so extra blocks wait in it instead of adding
        // threads or being rejected. The keep-alive is also at least 1 ns.
        this.pool = new ThreadPoolExecutor(Math.max(1, corePoolSize), Math.max(1, corePoolSize),
                Math.max(1, idleWorkerKeepAliveNs), TimeUnit.NANOSECONDS, new LinkedBlockingQueue<Runnable>(), factory);
        // Lets even core threads exit after the keep-alive, so an idle pool can shrink to no
        // threads and starts new ones for the next block.
        this.pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable block) {
        pool.execute(block);
    }

    /**
     * Runs the block on the executor's workers. The task context, the tail-dispatch hint and the
     * default-argument mask change nothing here: every block joins the same queue.
     */
    public static void submit(WorkerExecutor executor, Runnable block, Object taskContext, boolean tailDispatch,
            int mask) {
        // Only the block is used; it goes to the same pool queue whatever the other arguments are.
        executor.execute(block);
    }
}
