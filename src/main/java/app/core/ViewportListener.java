/*
 * Moves the owner's service bridge each time the visibility of the ad view changes.
 */
package app.core;

import android.graphics.Rect;

public final class ViewportListener implements ActiveViewListener {
  public final AdAsset owner;

  @Override
  public final void onVisibilityChanged(LayoutSnapshot layoutSnapshot) {
    ServiceBridge2 gmsgWebViewServiceBridge =
        this.owner.getServiceBridge();
    Rect paddingRect = layoutSnapshot.paddingRect;
    AttachHandler holder = (AttachHandler) gmsgWebViewServiceBridge;
    // Uses the top-left corner of the padding rect as the new position.
    holder.setPosition(paddingRect.left, paddingRect.top, false);
  }

  public ViewportListener(AdAsset owner) {
    this.owner = owner;
  }
}
