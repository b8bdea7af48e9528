/*
 * Dialog click listener that stores the clicked item's index in a shared AtomicInteger, so other
 * code holding the same instance can read the last selection.
 */
package app.core;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class SelectionListener implements android.content.DialogInterface.OnClickListener {
  public final AtomicInteger selectedIndex;

  public SelectionListener(AtomicInteger selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int index) {
    selectedIndex.set(index);
  }
}
