/*
 * Turns packed integer samples in two input encodings into four-byte floats. transform gives
 * encoding 4 as output for both, returns NOT_SET for input already in encoding 4, and rejects the
 * rest; setBuffer then reads each little-endian sample into a signed int and writes it as a scaled
 * float.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FixedPointEncoder extends ByteBufferTransformer {
  public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

  public FixedPointEncoder() {
  }

  @Override
  public final AudioStreamFormat transform(AudioStreamFormat streamFormat) throws UnsupportedFormatException {
    int defaultValue = ByteDefaults.defaultValue;
    switch(streamFormat.encoding) {
      case 805306368:
      case 536870912:
        return new AudioStreamFormat(streamFormat.sampleRate, streamFormat.channelCount, 4);
      case 4:
        return AudioStreamFormat.NOT_SET;
      default:
        throw new UnsupportedFormatException("Unhandled input format:", streamFormat);
    }

  }

  @Override
  public final void setBuffer(ByteBuffer inputBuffer) {
    int offset = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - offset;
    switch(this.lastStatus.encoding) {
      case 536870912:
        // Three input bytes become one four-byte float.
        size = size / 3 * 4;
        ByteBuffer buffer = this.ensureScratchCapacity(size);

        for(int c = offset; c < limit; c += 3) {
          // The bytes fill bits 8 to 31, lowest byte first, and leave the low byte zero so the
          // sign sits in bit 31: bytes 00 00 40 give 0x40000000.
          int value = (inputBuffer.get(c) & 255) << 8 | (inputBuffer.get(c + 1) & 255) << 16 | (inputBuffer.get(c + 2) & 255) << 24;
          writeFixedAsFloat(value, buffer);
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
        break;
      case 805306368:
        // Four-byte samples keep their size, so the scratch space equals the input length.
        ByteBuffer buffer1 = this.ensureScratchCapacity(size);

        for(int c = offset; c < limit; c += 4) {
          int value = inputBuffer.get(c) & 255 | (inputBuffer.get(c + 1) & 255) << 8 | (inputBuffer.get(c + 2) & 255) << 16 | (inputBuffer.get(c + 3) & 255) << 24;
          writeFixedAsFloat(value, buffer1);
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer1).flip();
        break;
      default:
        throw new IllegalStateException();
    }

  }

  public static void writeFixedAsFloat(int value, ByteBuffer buffer) {
    // The factor is 1/2^31, so 0x40000000 becomes 0.5 and Integer.MIN_VALUE becomes -1.0.
    float floatValue = (float)((double)value * 4.6566128752457969E-10D);
    int floatBits = Float.floatToIntBits(floatValue);
    if(floatBits == NAN_BITS) {
      floatBits = Float.floatToIntBits(0.0F);
    }

    buffer.putInt(floatBits);
  }
}
