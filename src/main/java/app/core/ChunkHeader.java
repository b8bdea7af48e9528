/*
 * Peeks an 8-byte header without consuming input: size comes from the first four bytes via
 * readInt, value from the next four as a little-endian unsigned int.
 */
package app.core;

import java.io.IOException;

public final class ChunkHeader {
  public final long value;

  public final int size;

  public ChunkHeader(int size, long value) {
    this.size = size;
    this.value = value;
  }

  public static ChunkHeader readHeader(DataSource2 input,
      ByteScratch scratch) throws IOException {
    ((PeekableInput) input).peekFully(scratch.data, 0, 8, false);
    // Rewinds the scratch buffer so the reads start at the peeked bytes.
    scratch.setPosition(0);
    return new ChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt());
  }
}
