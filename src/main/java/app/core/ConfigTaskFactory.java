/*
 * Builds a future from two already-completed flag tasks and runs it on the background executor.
 * The constructor does not store its arguments, and getCount reports a fixed 47.
 */
package app.core;

public final class ConfigTaskFactory implements ValueSource3 {

  @Override
  public int getCount() {
    return 47;
  }

  public ConfigTaskFactory(
      TaskHolder defaultsCache,
      Executor2 executor,
      String firebaseNamespace) {

  }

  @Override
  public CallbackFuture createFuture() {
    CallbackFuture booleanFlagsTask = PendingFutures.immediateFuture(null);
    Flag<Boolean> flag = FeatureFlags.flag;
    if ((Boolean) Config2.config.flags.get(flag)) {
      booleanFlagsTask = PendingFutures.immediateFuture(null);
    }
    CallbackFuture longFlagsTask = PendingFutures.immediateFuture(null);
    // The same two tasks go in twice: once as the combined list and once as the combiner's inputs.
    PipelineList combined = PipelineList.copyOf(new CallbackFuture[]{booleanFlagsTask, longFlagsTask});
    TaskCombiner combiner = new TaskCombiner(booleanFlagsTask, longFlagsTask);
    Executor2 executor = TaskExecutors.backgroundExecutor;
    return new TaskFuture(combined, true, executor, combiner);
  }
}
