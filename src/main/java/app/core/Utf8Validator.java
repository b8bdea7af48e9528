package app.core;

public abstract class Utf8Validator {

  public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
    // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
    while (index < limit && bytes[index] >= 0) {
      index++;
    }
    return index < limit ? (isValidUtf8MultiByte(bytes, index, limit) == 0) : true;
  }

  // Returns 0 for valid input, otherwise a non-zero state.
  private int isValidUtf8MultiByte(byte[] bytes, int position, int limit) {
    int index = position;

    while (index < limit) {
      int byte1 = bytes[index++];
      if (byte1 < 0) {
        if (byte1 < (byte) 0xE0) {
          // Two-byte form.
          if (index >= limit) {
            // Incomplete sequence
            return byte1;
          }
          // A lead byte below 0xC2 starts an overlong two-byte sequence.
          if (byte1 < (byte) 0xC2
                  // byte2 must be a continuation byte of the form 10xxxxxx.
                  || bytes[index++] > (byte) 0xBF) {
            return -1;
          }
        } else if (byte1 < (byte) 0xF0) {
          // Three-byte form.
          if (index >= limit - 1) {
            // Incomplete sequence
            return Utf8Util.partialState(bytes, index, limit);
          }
          int byte2 = bytes[index++];
          if (byte2 > (byte) 0xBF
                  // Overlong? 5 most significant bits must not all be zero.
                  || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                  // Check for illegal surrogate codepoints.
                  || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                  // byte3 must be a continuation byte of the form 10xxxxxx.
                  || (bytes[index++] > (byte) 0xBF)) {
            return -1;
          }
        } else {
          // Four-byte form.
          if (index >= limit - 2) { // Incomplete sequence
            return Utf8Util.partialState(bytes, index, limit);
          }
          int byte2 = bytes[index++];
          if (byte2 > (byte) 0xBF
                  // Overlong? 4 most significant bits must not all be zero.
                  || (((byte1 << 28) + (byte2 + (byte) 0x70)) >> 30) != 0
                  // byte3 must be a continuation byte.
                  || (bytes[index++] > (byte) 0xBF)
                  // byte4 must be a continuation byte.
                  || (bytes[index++] > (byte) 0xBF)) {
            return -1;
          }
        }
      }
    }

    return 0;
  }
}
