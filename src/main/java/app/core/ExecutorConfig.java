/*
 * Executor settings built from a Builder. The constructor creates a default pool and a blocking
 * pool, a time source, an io helper and a task queue, then copies the builder's four numeric
 * limits.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorConfig {

  public final int maxThreads;
  public final int minThreads;
  public final int queueCapacity;
  public final int keepAliveSeconds;
  public final Executor defaultExecutor;
  public final Executor blockingExecutor;
  public final ExecutorListener listener;
  public final String name;
  public final TimeSource timeSource;
  public final BaseIo io;
  public final TaskQueue taskQueue;

  public final Executor createExecutor(boolean blocking) {
    // The thread count is one less than the processor count, kept between 2 and 4. With 8
    // processors, min(7, 4) gives 4. With 2 processors, min(1, 4) gives 1, which is raised to 2.
    int threadCount = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    return Executors.newFixedThreadPool(threadCount, new ThreadFactoryImpl(this, blocking));
  }

  public ExecutorConfig(Builder builder) {
    // Each ExecutorConfig creates two new fixed pools, so each instance holds its own threads.
    this.defaultExecutor = this.createExecutor(false);
    this.blockingExecutor = this.createExecutor(true);
    this.timeSource = TimeSource.create();
    this.io = new BaseIo();
    this.taskQueue = new TaskQueue();
    this.maxThreads = builder.maxThreads;
    this.minThreads = builder.minThreads;
    this.queueCapacity = builder.queueCapacity;
    this.keepAliveSeconds = builder.keepAliveSeconds;
    this.listener = null;
    this.name = null;
  }
  public interface Provider {
    ExecutorConfig get();
  }
  public static final class Builder {
    public int maxThreads;
    public int minThreads;
    public int queueCapacity;
    public int keepAliveSeconds;

    public Builder() {
      this.maxThreads = 4;
      this.minThreads = 0;
      // A queue capacity of Integer.MAX_VALUE leaves the queue effectively unbounded.
      this.queueCapacity = Integer.MAX_VALUE;
      this.keepAliveSeconds = 20;
    }
  }
}
