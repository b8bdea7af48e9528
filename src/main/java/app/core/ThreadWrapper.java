/*
 * ThreadSource that always returns the single Thread given at construction.
 */
package app.core;

public final class ThreadWrapper extends ThreadSource {
  public final Thread thread;

  public ThreadWrapper(Thread thread) {
    this.thread = thread;
  }

  @Override
  public Thread getThread() {
    return this.thread;
  }
}
