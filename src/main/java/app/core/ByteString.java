/*
 * Holds a byte array without copying it. Offers text forms, ASCII lowercasing, substrings, range
 * comparison and appending into a segmented Buffer2. Most readers go through join rather than data
 * directly, and hashCode is computed once and then stored.
 */
package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes; SegmentedBytes shares a buffer's segments instead of one array. */
public class ByteString {
  public final byte[] data;
  public transient int hashCode;

  public ByteString(byte[] data) {
    this.data = data;
  }

  /** The UTF-8 bytes of s. */
  public static ByteString of(String s) {
    return new ByteString(s.getBytes(StandardCharsets.UTF_8));
  }

  public String utf8() {
    return new String(join(), StandardCharsets.UTF_8);
  }

  public String base64() {
    return Base64.encodeToString(join(), Base64.NO_WRAP);
  }

  public String base64Url() {
    // URL_SAFE uses - and _ in place of + and /, and NO_WRAP leaves out line breaks.
    return Base64.encodeToString(join(), Base64.NO_WRAP | Base64.URL_SAFE);
  }

  public String hex() {
    StringBuilder result = new StringBuilder();
    for (byte b : join()) {
      // Masking each nibble with 0xf handles negative bytes: -85 (0xAB) gives "ab".
      result.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
    }
    return result.toString();
  }

  /** This string with A-Z changed to a-z; this same object when there is none. */
  public ByteString toAsciiLowercase() {
    // A copy is made only at the first uppercase byte, so a string with none returns itself
    // without allocating.
    byte[] lower = null;
    for (int i = 0; i < data.length; i++) {
      if (data[i] >= 'A' && data[i] <= 'Z') {
        if (lower == null) {
          lower = data.clone();
        }
        lower[i] = (byte) (data[i] + ('a' - 'A'));
      }
    }
    return lower == null ? this : new ByteString(lower);
  }

  public ByteString substring(int beginIndex, int endIndex) {
    if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
      throw new IllegalArgumentException("substring(" + beginIndex + ", " + endIndex + ") of " + data.length);
    }
    // The whole range returns this object; an empty range still makes a new, empty string.
    if (beginIndex == 0 && endIndex == data.length) {
      return this;
    }
    return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
  }

  public byte getByte(int pos) {
    return data[pos];
  }

  public int size() {
    return data.length;
  }

  public byte[] toByteArray() {
    return data.clone();
  }

  /** The bytes without a copy. */
  public byte[] join() {
    // Callers must not change the returned array, because it is the string's own storage.
    return data;
  }

  /** Appends these bytes to buffer. */
  public void write(Buffer2 buffer) {
    int offset = 0;
    while (offset < data.length) {
      Segment tail = buffer.writableSegment(1);
      // Copies as much as fits in the room left in the tail segment, counting its array as 8192
      // bytes, then asks for another tail while bytes remain.
      int n = Math.min(data.length - offset, 8192 - tail.limit);
      System.arraycopy(data, offset, tail.data, tail.limit, n);
      tail.limit += n;
      offset += n;
    }
    // The buffer's size grows once, after all the segments are filled.
    buffer.size += data.length;
  }

  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    // Swaps the sides, so other checks its own bytes against this array.
    return other.rangeEquals(otherOffset, data, offset, byteCount);
  }

  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    if (offset < 0 || offset > data.length - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }
    for (int i = 0; i < byteCount; i++) {
      if (data[offset + i] != other[otherOffset + i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof ByteString && ((ByteString) o).size() == data.length
        && ((ByteString) o).rangeEquals(0, data, 0, data.length);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A stored 0 means not yet computed, so a string whose content hash is 0 recomputes it on
    // every call.
    return result != 0 ? result : (hashCode = Arrays.hashCode(data));
  }

  @Override
  public String toString() {
    return data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
  }
}
