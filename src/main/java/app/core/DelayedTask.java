/*
 * Runnable that, when run, starts a load through the host's loader.
 */
package app.core;

final public class DelayedTask implements Runnable {
  public final InterstitialLoadCallback host;

  @Override
  public final void run() {
    host.loadLock.loader.doLoad();
  }

  public DelayedTask(InterstitialLoadCallback host) {
    this.host = host;
  }
}
