/*
 * Bounded LIFO pool: release pushes onto a fixed array and returns false once it is full, and pop
 * takes the last released element or returns null when empty.
 */
package app.core;

public class ObjectPool3 <T> {
  public final Object[] elements;
  public int size;

  public ObjectPool3(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }

    this.elements = new Object[maxPoolSize];
  }

  public T pop() {
    if (this.size > 0) {
      final int lastPoolIndex = this.size - 1;
      final T element = (T) this.elements[lastPoolIndex];
      // Clearing the slot stops the pool from keeping a reference to an element it has handed out.
      this.elements[lastPoolIndex] = null;
      this.size = lastPoolIndex;
      return element;
    }

    return null;
  }

  public boolean release(T element) {
    if (this.size < this.elements.length) {
      this.elements[this.size] = element;
      this.size++;
      return true;
    }

    return false;
  }
}
