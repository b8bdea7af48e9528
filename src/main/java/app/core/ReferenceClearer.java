/*
 * Runnable that passes its shared AtomicReference to DeferredAdView.runOnce each time it runs.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceClearer implements Runnable {
   public final AtomicReference reference;

   public ReferenceClearer(AtomicReference reference) {
      this.reference = reference;
   }

   @Override
   public final void run() {
      DeferredAdView.runOnce(this.reference);
   }
}
