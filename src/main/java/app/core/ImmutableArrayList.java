/*
 * Presents the first size slots of an array as a read-only list. The array is kept rather than
 * copied, so later writes to it show through the list. EMPTY is a single shared zero-length
 * instance.
 */
package app.core;

/** Immutable list backed by the first size elements of an array. */
public final class ImmutableArrayList<E> extends AsList<E> {
  public static final AsList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);

  public final transient int size;
  public final transient Object[] elements;

  /**
   * length must not exceed array.length, or get and copyInto will fail on the backing array.
   */
  public ImmutableArrayList(Object[] array, int length) {
    this.elements = array;
    this.size = length;
  }

  @Override
  public int size() {
    return size;
  }

  @SuppressWarnings("unchecked")
  @Override
  public E get(int index) {
    Preconditions2.checkElementIndex(index, size, "index");
    Object o = elements[index];
    // getClass throws NullPointerException when the slot holds null, so get never returns a null
    // element.
    o.getClass();
    return (E) o;
  }

  @Override
  public int copyInto(Object[] destination, int offset) {
    System.arraycopy(elements, 0, destination, offset, size);
    // Returns the next free index in destination. For example, offset 3 with size 4 gives 7.
    return offset + size;
  }

  @Override
  public boolean isPartial() {
    return false;
  }

  @Override
  public int getLength() {
    return size;
  }

  @Override
  public Object[] getArray() {
    return elements;
  }

  @Override
  public int getOffset() {
    return 0;
  }

}
