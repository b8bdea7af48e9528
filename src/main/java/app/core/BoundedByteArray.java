package app.core;

public final class BoundedByteArray extends ByteString2 {

  // The number of leading bytes of the data that are in use.
  public final int length;

  /**
   * Wraps the first {@code offset} bytes of the given array.
   */
  public BoundedByteArray(byte[] bytes, int offset) {
    super(bytes);
    ByteString4.checkBounds(0, offset, bytes.length);
    this.length = offset;
  }

  @Override
  public final byte unsafeByteAt(int index) {
    return bytes[index];
  }

  @Override
  public final byte byteAt(int index) {
    // Rejects indexes outside [0, length).
    int length = this.length;
    // Negative exactly when index < 0 or index >= length; e.g. length 4, index 4 gives -1 | 4 =
    // -1.
    if ((length - (index + 1) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(StringUtil.concat("Index < 0: ", index));
      }
      throw new ArrayIndexOutOfBoundsException(StringUtil.concat("Index > length: ", index, ", ", length));
    }
    return bytes[index];
  }

  @Override
  public final int getOffset() {
    return 0;
  }
  @Override
  public final int size() {
    return length;
  }
}
