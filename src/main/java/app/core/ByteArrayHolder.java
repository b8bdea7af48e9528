package app.core;

/**
 * Holds a byte array and its offset.
 */
public final class ByteArrayHolder {

  // data array.
  public final byte[] data;
  // offset of the data array.
  public final int offset;

  /**
   * Wraps the given bytes with an offset of zero.
   *
   * @param data The bytes to hold.
   */
  public ByteArrayHolder(byte[] data) {
    // The array is stored as given, not copied, so later writes to it show through.
    this.data = data;
    this.offset = 0;
  }
}
