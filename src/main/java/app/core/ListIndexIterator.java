/*
 * Bidirectional read-only iterator over an ImmutableList, keeping one cursor between elements that
 * next and previous move across.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ListIndexIterator<E> extends ReadOnlyListIterator {
  public int cursor;
  public final ImmutableList list;
  public final int size;

  public ListIndexIterator(ImmutableList list, int index) {
    super();
    int length = list.size();
    // Index may equal the size, which places the cursor after the last element.
    Preconditions2.checkPositionIndex(index, length, "index");
    // Size is captured once, and hasNext and next compare against this snapshot.
    this.size = length;
    this.cursor = index;
    this.list = list;
  }

  @Override
  public final boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public final boolean hasPrevious() {
    return this.cursor > 0;
  }

  @Override
  public final Object next() {
    boolean z = true;
    if (this.cursor >= this.size) {
      z = false;
    }
    if (!z) {
      throw new NoSuchElementException();
    }
    int i = this.cursor;
    this.cursor = i + 1;
    // Cursor advances before the read, so nextIndex afterwards returns i + 1.
    return this.list.get(i);
  }

  @Override
  public final int nextIndex() {
    return this.cursor;
  }

  @Override
  public final Object previous() {
    boolean z = true;
    if (this.cursor <= 0) {
      z = false;
    }
    if (!z) {
      throw new NoSuchElementException();
    }
    // Cursor moves back first, so the element left of it is returned; from cursor 2 this reads
    // index 1.
    int i = this.cursor - 1;
    this.cursor = i;
    return this.list.get(i);
  }

  @Override
  public final int previousIndex() {
    return this.cursor - 1;
  }
}
