/*
 * Builds an identifier from a random UUID's 128 bits plus a copy of its first byte. Index 0 is
 * then masked, the 17 bytes are encoded as URL-safe Base64, and the text is cut to 22 characters.
 */
package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/** Generates a random 22-character identifier from a UUID. */
public class IdGenerator2 {
  public static final byte orMask = Byte.parseByte("", 2);
  public static final byte andMask = Byte.parseByte("", 2);

  public String generateId() {
    UUID uuid = UUID.randomUUID();
    // The buffer holds 17 bytes: 16 from the UUID plus a spare slot at index 16.
    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());
    byte[] bytes = buffer.array();
    // The first byte is copied to the spare slot before the masks change index 0, so its bits
    // still reach the output.
    bytes[16] = bytes[0];
    bytes[0] = (byte) (andMask & bytes[0] | orMask);
    String s = new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.defaultCharset());
    // 17 bytes encode to 23 unpadded characters (136 bits / 6, rounded up), so keeping 22 keeps
    // the first 132 bits.
    s = s.substring(0, 22);
    return s;
  }
}
