package app.core;

import java.io.EOFException;

/**
 * A byte queue kept in a circular list of segments: bytes are written at the tail and read from
 * the head, and emptied segments are dropped.
 */
public final class Buffer2 {
  public Segment head;
  public long size;

  /** The tail segment, or a new one when the tail cannot take minimumCapacity more bytes. */
  public Segment writableSegment(int minimumCapacity) {
    if (minimumCapacity < 1 || minimumCapacity > 8192) {
      throw new IllegalArgumentException();
    }
    if (head == null) {
      head = new Segment();
      head.next = head;
      head.prev = head;
      return head;
    }
    Segment tail = head.prev;
    if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
      tail = tail.push(new Segment());
    }
    return tail;
  }

  public boolean exhausted() {
    return size == 0;
  }

  public byte readByte() {
    if (size == 0) {
      throw new IllegalStateException("size == 0");
    }
    Segment s = head;
    byte b = s.data[s.pos++];
    size--;
    if (s.pos == s.limit) {
      head = s.pop();
    }
    return b;
  }

  public int readInt() {
    if (size < 4) {
      throw new IllegalStateException("size < 4: " + size);
    }
    return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8 | (readByte() & 0xff);
  }

  public Buffer2 writeInt(int i) {
    Segment tail = writableSegment(4);
    byte[] data = tail.data;
    data[tail.limit++] = (byte) (i >>> 24);
    data[tail.limit++] = (byte) (i >>> 16);
    data[tail.limit++] = (byte) (i >>> 8);
    data[tail.limit++] = (byte) i;
    size += 4;
    return this;
  }

  /** Reads up to byteCount bytes into sink; -1 when empty. */
  public int read(byte[] sink, int offset, int byteCount) {
    Segment s = head;
    if (s == null) {
      return -1;
    }
    int n = Math.min(byteCount, s.limit - s.pos);
    System.arraycopy(s.data, s.pos, sink, offset, n);
    s.pos += n;
    size -= n;
    if (s.pos == s.limit) {
      head = s.pop();
    }
    return n;
  }

  public void skip(long byteCount) throws EOFException {
    while (byteCount > 0) {
      if (head == null) {
        throw new EOFException();
      }
      int n = (int) Math.min(byteCount, head.limit - head.pos);
      size -= n;
      byteCount -= n;
      head.pos += n;
      if (head.pos == head.limit) {
        head = head.pop();
      }
    }
  }

  /** Moves byteCount bytes from the head of source to the tail of this buffer. */
  public void write(Buffer2 source, long byteCount) {
    if (byteCount < 0 || byteCount > source.size) {
      throw new IllegalArgumentException("byteCount " + byteCount + " of " + source.size);
    }
    while (byteCount > 0) {
      Segment s = source.head;
      int n = (int) Math.min(byteCount, s.limit - s.pos);
      Segment tail = writableSegment(1);
      n = Math.min(n, 8192 - tail.limit);
      System.arraycopy(s.data, s.pos, tail.data, tail.limit, n);
      tail.limit += n;
      size += n;
      s.pos += n;
      source.size -= n;
      byteCount -= n;
      if (s.pos == s.limit) {
        source.head = s.pop();
      }
    }
  }

  /** Copies byteCount bytes starting at offset to the tail of out, leaving this buffer unchanged. */
  public Buffer2 copyTo(Buffer2 out, long offset, long byteCount) {
    if (offset < 0 || byteCount < 0 || offset + byteCount > size) {
      throw new IllegalArgumentException("offset " + offset + ", byteCount " + byteCount + " of " + size);
    }
    Segment s = head;
    while (offset >= s.limit - s.pos) {
      offset -= s.limit - s.pos;
      s = s.next;
    }
    while (byteCount > 0) {
      int pos = (int) (s.pos + offset);
      int n = (int) Math.min(byteCount, s.limit - pos);
      Segment tail = out.writableSegment(1);
      n = Math.min(n, 8192 - tail.limit);
      System.arraycopy(s.data, pos, tail.data, tail.limit, n);
      tail.limit += n;
      out.size += n;
      byteCount -= n;
      offset += n;
      if (pos + n == s.limit) {
        s = s.next;
        offset = 0;
      }
    }
    return this;
  }
}
