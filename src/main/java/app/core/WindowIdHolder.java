/*
 * Identifies a view by its window's WindowId, so that two holders are equal when their views were
 * in the same window at construction.
 */
package app.core;

import android.view.View;
import android.view.WindowId;

public class WindowIdHolder implements ResponseMarker {
  public final WindowId windowId;

  public WindowIdHolder(View view) {
    // The WindowId is captured once, here; later window changes of the view are not reflected.
    windowId = view.getWindowId();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WindowIdHolder && ((WindowIdHolder) o).windowId.equals(windowId);
  }

  @Override
  public int hashCode() {
    // Hashes the same WindowId that equals compares, keeping the two consistent.
    return windowId.hashCode();
  }
}
