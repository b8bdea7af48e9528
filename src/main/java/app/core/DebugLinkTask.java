/*
 * Checks the device's debug link and acts on the result: it stores the result in the shared
 * ViewabilityTracker, then either saves details and confirms a fresh link or starts linking when
 * there is no link.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public final class DebugLinkTask implements Runnable {
  public final DebugLinkController controller;

  public DebugLinkTask(DebugLinkController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    DebugLinkController controller = this.controller;
    ViewabilityTracker viewabilityTracker = ServiceLocator.INSTANCE.viewabilityTracker;
    Context context = controller.context;
    String sessionId = controller.sessionId;
    String linkId = controller.linkId;
    String fingerprint = controller.fingerprint;
    // Read before the result of checkLink is stored, so the test below can tell a new link from an
    // existing one.
    boolean wasLinked = viewabilityTracker.isDebugLinked();
    boolean linked = viewabilityTracker.checkLink(context, sessionId, linkId);
    synchronized (viewabilityTracker.lock) {
      viewabilityTracker.linked = linked;
    }
    if (viewabilityTracker.isDebugLinked()) {
      // Saves only on the change from unlinked to linked, and only when a fingerprint is present.
      if (!wasLinked && !TextUtils.isEmpty(fingerprint)) {
        viewabilityTracker.saveLink(context, linkId, fingerprint, sessionId);
      }
      DebugLog.info("Device is linked for debug signals.");
      viewabilityTracker.showMessage(
          context, "The device is successfully linked for troubleshooting.", false, true);
    } else {
      viewabilityTracker.startLinking(context, sessionId, linkId);
    }
  }
}
