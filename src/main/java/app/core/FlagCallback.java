/*
 * Result callback that flags the owner's video tracker for notification, then asks the tracker to
 * send its active-view script.
 */
package app.core;

import java.util.Map;

public final class FlagCallback implements ResultCallback6 {
   public final ImportOwner owner;

   public FlagCallback(ImportOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onResult(Object result, Map params) {
      ImportOwner owner = this.owner;
      // This cast still throws if the result is not an AdAsset.
      AdAsset asset = (AdAsset)result;
      VideoViewTracker tracker = owner.tracker;
      // The flag is set before the send call.
      tracker.pendingNotify = true;
      tracker.sendActiveViewJs();
   }
}
