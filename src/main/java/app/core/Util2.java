/*
 * Static byte helpers: bounds checks with overflow-free arithmetic, range comparison, byte-order
 * reversal, and rethrowing any throwable undeclared.
 */
package app.core;

/** Okio's shared helpers: bounds checks, array range comparison and unchecked rethrow. */
public final class Util2 {
  private Util2() {}

  public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    // The OR is negative when either value is, so one test catches both. Comparing size - offset
    // with byteCount avoids overflowing offset + byteCount. Example: size 10, offset 8, byteCount
    // 3 gives 2 < 3, so it throws.
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
    }
  }

  public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
    // No bounds checks here: both ranges must lie inside their arrays, or
    // ArrayIndexOutOfBoundsException escapes.
    for (int i = 0; i < byteCount; i++) {
      if (a[i + aOffset] != b[i + bOffset]) {
        return false;
      }
    }
    return true;
  }

  /** Throws {@code t}, even if it is a checked exception the caller does not declare. */
  public static void sneakyRethrow(Throwable t) {
    // Binding T to Error lets the compiler accept the throw; erasure drops the cast, so t is
    // thrown unchanged.
    Util2.<Error>sneakyThrow2(t);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
    throw (T) t;
  }

  public static short reverseBytesShort(short s) {
    // Masking drops the short's sign extension; 0x1234 becomes 0x3412.
    int i = s & 0xffff;
    int reversed = (i & 0xff00) >>> 8 | (i & 0x00ff) << 8;
    return (short) reversed;
  }

  public static int reverseBytesInt(int i) {
    // Unsigned shifts keep the sign bit from spreading; 0x12345678 becomes 0x78563412.
    return (i & 0xff000000) >>> 24 | (i & 0x00ff0000) >>> 8 | (i & 0x0000ff00) << 8 | (i & 0x000000ff) << 24;
  }

  public static long reverseBytesLong(long v) {
    return (v & 0xff00000000000000L) >>> 56
        | (v & 0x00ff000000000000L) >>> 40
        | (v & 0x0000ff0000000000L) >>> 24
        | (v & 0x000000ff00000000L) >>> 8
        | (v & 0x00000000ff000000L) << 8
        | (v & 0x0000000000ff0000L) << 24
        | (v & 0x000000000000ff00L) << 40
        | (v & 0x00000000000000ffL) << 56;
  }
}
