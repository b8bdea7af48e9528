package app.core;

/**
 * Utility methods for working with UTF-8.
 */
public final class Utf8Util {

  public static final Utf8Processor PROCESSOR;

  static {
    if (RuntimeSupport.hasArrayAccess && RuntimeSupport.hasBufferAccess) {
      int level = PlatformInfo.level;
    }
    PROCESSOR =
        new DefaultUtf8Processor();
  }

  /**
   * Returns {@code true} if the given byte array slice is a valid UTF-8 encoding.
   */
  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    return PROCESSOR.validateState(0, bytes, index, limit) == 0;
  }

  /**
   * Decodes the given byte array slice to a {@link String} using the UTF-8 decoding scheme.
   */
  public static String decodeUtf8(byte[] bytes, int index, int size)
      throws KeyException {
    return PROCESSOR.decode(bytes, index, size);
  }

  /**
   * Encodes the given characters into the target byte array using UTF-8 encoding.
   *
   * @return the index of the byte array immediately after
   * @throws ArrayIndexOutOfBoundsException if the target byte index exceeds {@code
   *     (bytes.length-1)}
   */
  public static int encodeUtf8(CharSequence in, byte[] bytes, int index, int remaining) {
    int offset = index;
    int inLength = in.length();
    int outIndex = offset + remaining;
    int inIndex;
    char c;

    // Copy the leading ASCII characters directly.
    for (inIndex = 0; inIndex < inLength && inIndex + offset < outIndex
        && (c = in.charAt(inIndex)) < 0x80; ++inIndex) {
      bytes[offset + inIndex] = (byte) c;
    }
    if (inIndex == inLength) {
      return offset + inLength;
    }

    offset += inIndex;
    for (; inIndex < inLength; ++inIndex) {
      c = in.charAt(inIndex);
      if (c < 0x80 && offset < outIndex) {
        bytes[offset++] = (byte) c;
      } else if (c < 0x0800 && offset <= outIndex - 2) { // 11 bits, two UTF-8 bytes
        bytes[offset++] = (byte) (0xC0 | (c >>> 6));
        bytes[offset++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
          && offset <= outIndex - 3) {
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        bytes[offset++] = (byte) (0xE0 | (c >>> 12));
        bytes[offset++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        bytes[offset++] = (byte) (0x80 | (0x3F & c));
      } else if (offset <= outIndex - 4) { // 4 bytes required.
        char low;
        if (inIndex + 1 == inLength
            || !Character.isSurrogatePair(c, (low = in.charAt(++inIndex)))
            ) {
          throw new UnpairedSurrogateException(inIndex - 1, inLength);
        }
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
        final int codePoint = Character.toCodePoint(c, low);
        bytes[offset++] = (byte) (0xF0 | (codePoint >>> 18));
        bytes[offset++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        bytes[offset++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        bytes[offset++] = (byte) (0x80 | (0x3F & codePoint));
      } else if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE
          && (inIndex + 1 == inLength
          || !Character.isSurrogatePair(c, in.charAt(inIndex + 1)))) {
        // An unpaired surrogate.
        throw new UnpairedSurrogateException(inIndex, inLength);
      } else {
        // Not enough room left in the output.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + offset);
      }
    }

    return offset;
  }

  /**
   * Computes the number of bytes that would be needed to encode the given {@link CharSequence} as
   * UTF-8.
   *
   * @param in the input {@link CharSequence} to be encoded
   * @return the number of bytes that would be needed to encode the given {@link CharSequence} as
   *     UTF-8
   * @throws UnpairedSurrogateException if the given sequence contains unpaired surrogates
   */
  public static int encodedLength(CharSequence in) {
    int inLength = in.length();
    int extraLength = 0;
    int i;
    // Skip the leading ASCII characters.
    for (i = 0; i < inLength && in.charAt(i) < 0x80; i++) {}
    int outLength = inLength;
    while (i < inLength) {
      char c = in.charAt(i);
      if (c < 0x800) {
        outLength += (127 - c) >>> 31;
        i++;
        continue;
      }
      int length = in.length();
      for (; i < length; i++) {
        char next = in.charAt(i);
        if (next < 0x800) {
          extraLength += (127 - next) >>> 31;
        } else {
          extraLength += 2;
          if (next >= Character.MIN_SURROGATE && next <= Character.MAX_SURROGATE) {
            if (Character.codePointAt(in, i) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
              throw new UnpairedSurrogateException(i, length);
            }
            i++;
          }
        }
      }
      outLength += extraLength;
      break;
    }
    if (outLength < inLength) {
      // The sum overflowed.
      throw new IllegalArgumentException(
          StringUtil.newBuilder("UTF-8 length does not fit in int: ")
              .append(outLength + (1L << 32)).toString());
    }
    return outLength;
  }

  /**
   * Combines a lead byte and two trailing bytes into a partial decoding state, or returns -1 if
   * they cannot start a valid UTF-8 sequence.
   */
  public static int partialState3(int byte1, int byte2, int byte3) {
    return byte1 > -12 || byte2 > -65 || byte3 > -65
        ? -1 : (byte1
            ^ (byte2 << 8)) ^ (byte3 << 16);
  }

  /**
   * Returns the partial decoding state of the incomplete sequence that starts at
   * {@code left - 1} and ends before {@code right}, or -1 if it is malformed.
   *
   * <p>Does not modify {@code bytes}.
   */
  public static int partialState(byte[] bytes, int left, int right) {
    int byte1 = bytes[left - 1];
    switch (right - left) {
      case 0:
        return byte1 <= -12 ? byte1 : -1; // empty
      case 1:
        return (byte1 > -12 || bytes[left] > -65) ? -1 : (byte1
            ^ (bytes[left] << 8)); // one byte
      case 2:
        return partialState3(byte1, bytes[left], bytes[left + 1]);  // two bytes
      default:
        throw new AssertionError();
    }
  }
}
