/*
 * Abstract leaf node of ByteString3 that always reports kind 0 and counts as empty when its size
 * is zero; subclasses supply the range comparison.
 */
package app.core;

public abstract class ComparatorBase extends ByteString3 {

  public abstract boolean matches(ByteString3 that, int thisOffset, int thatOffset);

  public boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public final int getKind() {
    return 0;
  }

  @Override
  public final boolean isLeaf() {
    return true;
  }
}
