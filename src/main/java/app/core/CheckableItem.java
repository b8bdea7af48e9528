package app.core;

import android.widget.Checkable;

/**
 * A checkable item that exposes its id and accepts an internal checked-state listener.
 */
public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {

  int getId();

  /** Listener for changes of an item's checked state. */
  interface OnCheckedChangeListener<C> {
  }

  /**
   * Sets the internal listener of this checkable item.
   *
   * @param listener the listener to be set.
   */
  void setInternalOnCheckedChangeListener(CheckableItem.OnCheckedChangeListener<T> listener);
}
