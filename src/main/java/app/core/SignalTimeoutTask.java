/*
 * Runnable that reports a signal collection timeout to its collector with code 3.
 */
package app.core;

public final class SignalTimeoutTask implements Runnable {

  public final SignalCollector owner;

  public SignalTimeoutTask(SignalCollector signalCollector) {
    this.owner = signalCollector;
  }

  @Override
  public final void run() {
    SignalCollector signalCollector = this.owner;
    // Locks the collector itself, so this report cannot interleave with other code synchronized on
    // the same collector.
    synchronized (signalCollector) {
      signalCollector.reportError("Signal collection timeout.", 3);
    }
  }
}
