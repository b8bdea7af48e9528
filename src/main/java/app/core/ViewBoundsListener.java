package app.core;

import android.graphics.Rect;

/** Bridges observer events from the observer to the view host. */
public final class ViewBoundsListener implements ActiveViewListener {
  public final AdAsset viewHost;

  public ViewBoundsListener(AdAsset viewHost) {
    this.viewHost = viewHost;
  }

  @Override
  public void onVisibilityChanged(LayoutSnapshot layout) {
    // Only the padding rectangle's top-left corner is forwarded; its size is dropped.
    Rect paddingRect = layout.paddingRect;
    ((AttachHandler) viewHost.getBridge())
        .setPosition(paddingRect.left, paddingRect.top, false);
  }
}
