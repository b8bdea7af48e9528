/*
 * Reads Ogg Opus packets. An OpusHead identification packet sets the audio format, and an OpusTags
 * packet merges its parsed comments into that format once per stream. Any other packet is audio,
 * and computeTimestamp derives its duration from its first bytes. tagsRead links the calls, and
 * reset with header data clears it so the tags are read again.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Reads Opus header packets and computes payload durations.
 */
public final class OpusReader extends PacketStreamReader {

  public static final byte[] OPUS_HEAD = {
    'O',
    'p',
    'u',
    's',
    'H',
    'e',
    'a',
    'd'
  };

  public static final byte[] OPUS_TAGS = {
    'O',
    'p',
    'u',
    's',
    'T',
    'a',
    'g',
    's'
  };

  public boolean tagsRead;

  /**
   * Compares the next eight bytes with a signature without consuming them; with fewer than eight
   * left, nothing matches.
   */
  public static boolean matchesMagic(ByteScratch scratch, byte[] magic) {
    if (scratch.bytesLeft() < 8) {
      return false;
    }

    int position = scratch.position;
    byte[] header = new byte[8];
    System.arraycopy(scratch.data, position, header, 0, 8);

    scratch.position += 8;
    // Restores the saved read position, so checking a signature leaves scratch where it was.
    scratch.setPosition(position);

    return Arrays.equals(header, magic);

  }

  @Override
  public final void reset(boolean headerData) {
    super.reset(headerData);
    if (headerData) {
      tagsRead = false;
    }
  }

  @Override
  public final long computeTimestamp(ByteScratch packet) {
    byte[] data = packet.data;
    // The duration comes from the first byte and, when present, the second; a one-byte packet
    // passes 0 in place of the second.
    return scale(OpusUtil.packetDuration(data[0], data.length > 1 ? data[1] : (byte) 0));
  }

  @Override
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  public final boolean readSample(
      ByteScratch scratch, long position, SampleHolder holder)
      throws WireFormatException
  {
    byte[] data = scratch.data;

    if (matchesMagic(scratch, OPUS_HEAD)) {
      // Copies only up to limit, so the initialization data holds just this packet's bytes.
      data = Arrays.copyOf(data, scratch.limit);
      // Byte 9 of the identification header is the channel count, read unsigned.
      int channelCount = data[9] & 0xFF;
      List<byte[]> initializationData = OpusUtil.buildInitializationData(data);

      // If a format already exists, the header is not applied again, but the packet still counts
      // as header data.
      if (holder.format != null) {
        return true;
      }

      QueryBuilder builder = new QueryBuilder();
      builder.innerType = "audio/opus";
      builder.count = channelCount;
      // The format's rate is always set to 48000 Hz.
      builder.frequency = 48000;
      builder.payloads = initializationData;
      holder.format = new Format(builder);
      return true;
    }

    // A packet that is neither header returns false, and the format must already be set by then.
    if (!matchesMagic(scratch, OPUS_TAGS)) {
      Preconditions2.checkStateNotNull(holder.format);
      return false;
    }

    Preconditions2.checkStateNotNull(holder.format);

    // Only the first tags packet after a reset is parsed; later ones are accepted and ignored.
    if (tagsRead) {
      return true;
    }

    tagsRead = true;

    scratch.skipBytes(8); // Skip the magic signature.
    CommentHeader commentHeader = OggCommentReader.readCommentHeader(scratch, false, false);
    TimedEntryList comments = OggCommentReader.parseComments(PipelineList.copyOf(commentHeader.comments));

    // When parsing yields no comments, the format is left as it was.
    if (comments == null) {
      return true;
    }

    Format format = holder.format;
    if (format == null) {
      throw null;
    }
    QueryBuilder builder = new QueryBuilder(format);
    // Rebuilds the format from the old one, with the parsed comments combined with its existing
    // entries.
    builder.entries = comments.appendAll(holder.format.entries);
    holder.format = new Format(builder);
    return true;

  }

}
