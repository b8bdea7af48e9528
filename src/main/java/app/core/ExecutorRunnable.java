/*
 * When run, queues the owner's process() on the owner's executor rather than calling it inline.
 */
package app.core;

public final class ExecutorRunnable implements Runnable {
  public final ConfigValue2 owner;

  public ExecutorRunnable(ConfigValue2 configValue2) {
    this.owner = configValue2;
  }

  @Override
  public final void run() {
    ConfigValue2 owner = this.owner;
    owner.executor.execute(() -> owner.process());
  }
}
