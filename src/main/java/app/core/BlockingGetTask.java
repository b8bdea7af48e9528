/*
 * Fetches a flag value from the runner's service config and publishes it to a shared
 * AtomicReference, then wakes a thread waiting on that reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingGetTask implements Runnable {
  public final AdTaskRunner client;
  public final AtomicReference resultRef;

  public BlockingGetTask(AdTaskRunner client, AtomicReference resultRef) {
    this.client = client;
    this.resultRef = resultRef;
  }

  @Override
  public final void run() {
    AdTaskRunner client = this.client;
    AtomicReference resultRef = this.resultRef;
    // The set and the notify happen under the reference's own monitor, so a waiter holding that
    // lock sees the value. notify is in finally, so the waiter is woken even if the lookup throws
    // and the reference stays unchanged.
    synchronized (resultRef) {
      try {
        resultRef.set(
            client.service
                .config
                .getValue(client.service.getAppInfo().getAppId(), Constants2.flagKey));
      } finally {
        resultRef.notify();
      }
    }
  }
}
