/*
 * Immutable byte string that shares a Buffer2's segment arrays instead of copying them. The
 * constructor marks each used segment shared and fills directory with cumulative end offsets
 * followed by start positions. Byte lookup and range comparison binary-search those offsets to
 * find the right segment. Text, substring and encoding operations first join the segments into one
 * contiguous array. write appends new shared segments that reference the same arrays.
 */
package app.core;

import java.util.Arrays;

/** A ByteString that is composed of segments of byte arrays. */
public final class SegmentedBytes extends ByteString {
  public final transient byte[][] segments;//每段的原始数据
  public final transient int[] directory;//这是一个索引数组，前半部分保存的是该段数据的元素个数与该段数据之前的元素总个数之和，后半部分保存每段的起始位置

  public SegmentedBytes(Buffer2 buffer, int byteCount) {
    // Share the data from the segments with this ByteString instead of copying the data into a new
    // byte array. Guard the segments from further modification by marking them as shared.
    super(null);
    // Rejects a byteCount that is negative or larger than the buffer.
    Util2.checkOffsetAndCount(buffer.size, 0, byteCount);//基本验证
	//获取字节流中总缓存段数
    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    // Stops as soon as byteCount is covered, so the last segment counted may be only partly used.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment.
      }
      offset += (s.limit - s.pos);
      segmentCount++;
    }

    // Walk through the buffer again to assign the segments and their directory.
    segments = new byte[segmentCount][];//对象字节段 二维数据
    // Example: two segments holding 3 and 5 bytes, starting at positions 2 and 0, give directory
    // [3, 8, 2, 0].
    directory = new int[segmentCount * 2];
    offset = 0;
    int segmentIndex = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentIndex] = s.data;
		//directory 保存的是元素个数 和前面段落的和
      offset += (s.limit - s.pos);
      // Clamps the last segment: with segments of 3 and 5 bytes and byteCount 6, the ends become 3
      // and 6.
      if ( offset > byteCount ) {
        offset = byteCount;
      }
      directory[segmentIndex] = offset;
      directory[segments.length /*因为放在后面的保存起始点位置*/ + segmentIndex] = s.pos;
      s.shared = true;
      segmentIndex++;
    }
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return asByteString().substring(beginIndex, endIndex);
  }

  @Override public ByteString toAsciiLowercase() {
    return asByteString().toAsciiLowercase();
  }

  @Override public byte[] toByteArray() {
    return join();
  }


  @Override public String base64() {
    return asByteString().base64();
  }

  @Override public String base64Url() {
    return asByteString().base64Url();
  }

  @Override public String hex() {
    return asByteString().hex();
  }

  @Override public String toString() {
    return asByteString().toString();
  }

  @Override public byte[] join() {
    byte[] result = new byte[directory[segments.length - 1]];
    int segmentOffset = 0;
    for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
      int segmentPos = directory[segments.length + s];
      int nextSegmentOffset = directory[s];
      // Each copy length is the difference between consecutive cumulative ends, starting from that
      // segment's stored position.
      System.arraycopy(segments[s], segmentPos, result, segmentOffset, nextSegmentOffset - segmentOffset);
      segmentOffset = nextSegmentOffset;
    }
    return result;
	//到这里合并成一个 byte数组
  }

  public final ByteString asByteString() {
    return new ByteString(join());
  }

  @Override public byte getByte(int pos) {
    Util2.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int s = segmentIndex(pos);
    // Cumulative count of the bytes in all earlier segments, that is, the logical start of segment
    // s.
    int segmentOffset = (s == 0) ? 0 : directory[s - 1];
    int segmentPos = directory[segments.length + s];
    // Translates the logical offset into segment s, then shifts it by the segment's starting
    // position in its array.
    return segments[s][pos - segmentOffset + segmentPos];
  }

  @Override public int size() {
    return directory[segments.length - 1];
  }

  @Override public boolean rangeEquals(
      int offset, byte[] other, int otherOffset, int byteCount) {
    // Out-of-range requests return false rather than throwing.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }

    int s = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (s == 0) ? 0 : directory[s - 1];
      int segmentPos = directory[segments.length + s];
      // This reduces to directory[s] - offset, the bytes left in segment s; for example, ends [3,
      // 8] and offset 1 allow at most 2 bytes from segment 0.
      int segmentSize = Math.min(byteCount, (directory[s] - segmentOffset) + segmentOffset - offset);

      if (!Util2.arrayRangeEquals(segments[s], (offset - segmentOffset) + segmentPos, other, otherOffset, segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      s++;
    }

    return true;
  }

  @Override public void write(Buffer2 buffer) {
    int segmentOffset = 0;
    for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
      int segmentPos = directory[segments.length + s];
      int nextSegmentOffset = directory[s];
      Segment segment = new Segment(segments[s], segmentPos,
          segmentPos + nextSegmentOffset - segmentOffset, /* shared= */ true, /* owner= */ false);
	  if (buffer.head == null) {
		segment.next = segment.prev = segment;
		buffer.head = segment;
	  } else {
	    // Appended at the tail, head.prev, of the circular segment list.
	    buffer.head.prev.push(segment);
	  }
      segmentOffset = nextSegmentOffset;
    }
    // The final cumulative offset is the total byte count added.
    buffer.size += segmentOffset;
  }

  @Override public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed, so content that hashes to exactly 0 is rehashed on every call.
    if (result != 0) return result;

    result = 1;
    int segmentOffset = 0;
    for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
      byte[] segment = segments[s];
      int segmentPos = directory[segments.length + s];
      int nextSegmentOffset = directory[s];
      for (int i = segmentPos, limit = (nextSegmentOffset - segmentOffset) + segmentPos; i < limit; i++) {
        // Same recurrence as Arrays.hashCode over the joined bytes, computed without joining.
        result = 31 * result + segment[i];
	  }
      segmentOffset = nextSegmentOffset;
    }
    return hashCode = result;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ByteString) {
      ByteString that = (ByteString) o;
      // Comparing sizes first skips the byte comparison when lengths differ.
      if (that.size() == size() && rangeEquals(0, that, 0, size())) {
        return true;
      }
    }
    return false;
  }

  @Override public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    if (offset < 0 || offset > size() - byteCount) {
      return false;
    }

    int s = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (s == 0) ? 0 : directory[s - 1];
      int segmentPos = directory[segments.length + s];
      int segmentSize = Math.min(byteCount, (directory[s] - segmentOffset) + segmentOffset - offset);

      // Each slice is compared through the other string's byte-array overload, so other may be
      // segmented as well.
      if (!other.rangeEquals(otherOffset, segments[s], (offset - segmentOffset) + segmentPos, segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      s++;
    }

    return true;
  }

  /**
   * Returns the index of the segment that contains the byte at {@code pos}.
   */
  public final int segmentIndex(int pos) {
    // Searches the cumulative ends for pos + 1; with ends [3, 8], pos 2 matches index 0 exactly,
    // and pos 3 misses with insertion point 1, giving segment 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return (i >= 0) ? i /* Exact match*/ : ~i /* No match; insert at ~i.*/;
  }
}
