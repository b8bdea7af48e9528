/*
 * Runnable that calls the handler's attach again with the same view and bridge and the remaining
 * count lowered by one; for example, 3 becomes 2 on each run.
 */
package app.core;

import android.view.View;

public final class ViewActionRunnable implements Runnable {
  public final AttachHandler handler;
  public final View view;
  public final AdWebBridge bridge;
  public final int remaining;

  public ViewActionRunnable(AttachHandler attachHandler, View view, AdWebBridge adWebBridge, int i) {
    this.handler = attachHandler;
    this.view = view;
    this.bridge = adWebBridge;
    this.remaining = i;
  }

  @Override public final void run() {
    this.handler.attach(this.view, this.bridge, this.remaining - 1);
  }
}
