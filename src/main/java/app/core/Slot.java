/*
 * Mutable triple of an item with its position and length; every field is public and writable.
 */
package app.core;

public class Slot<T> {
  public T item;
  public int length;
  public int position;

  public Slot(int position, int length, T item) {
    this.position = position;
    this.length = length;
    this.item = item;
  }
}
