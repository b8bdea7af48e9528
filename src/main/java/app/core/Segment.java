package app.core;

import javax.annotation.Nullable;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a doubly-linked list node referencing predecessor and
 * successor segments in a buffer.
 *
 * <p>The underlying byte array of a segment may be shared. Only the owner segment may append to
 * it, writing data at {@code limit} and beyond.
 */
public final class Segment {
  /** The next byte of application data byte to read in this segment. */
  public int pos;

  /** The first byte of available data ready to be written to. */
  public int limit;

  /** True if other segments or byte strings use the same byte array. */
  public boolean shared;

  /** True if this segment owns the byte array and can append to it, extending {@code limit}. */
  public boolean owner;

  /** Next segment in a linked or circularly-linked list. */
  public Segment next;

  /** Previous segment in a circularly-linked list. */
  public Segment prev;

  public final byte[] data;

  public Segment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Removes this segment of a circularly-linked list and returns its successor. Returns null if the
   * list is now empty.
   */
  @Nullable
  public final Segment pop() {
    Segment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

    /**
     * Marks this segment shared and returns a new, non-owning segment over the same bytes.
     */
    public final Segment share() {
        shared = true;
        return new Segment(data, pos, limit, true, false);
    }

  /** Appends {@code segment} after this segment in the circularly-linked list. */
  public final Segment push(Segment segment) {
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }

  /** Moves {@code byteCount} bytes from this segment to {@code sink}. */
  public final void compact(Segment sink, int byteCount) {
    if (!sink.owner) throw new IllegalArgumentException();

    if (sink.limit + byteCount > 8192) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) throw new IllegalArgumentException();
      if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
      System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }
}
