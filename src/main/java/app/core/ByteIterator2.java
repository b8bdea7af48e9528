/*
 * Byte iterator base where subclasses supply primitive bytes; next boxes them, and removal always
 * throws.
 */
package app.core;

import java.util.Iterator;

public abstract class ByteIterator2 implements Iterator<Byte> {

  public abstract byte nextByte();

  @Override
  public final Byte next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
