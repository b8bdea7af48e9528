/*
 * A byte array paired with the owner it came from, plus a mutable offset into it that starts at 0.
 */
package app.core;

public final class ByteBlock {
  public final byte[] bytes;
  public int offset;
  public final BlockOwner owner;

  public ByteBlock(BlockOwner backingPage, byte[] bytes) {
    this.owner = backingPage;
    this.bytes = bytes;
  }
}
