/*
 * Reads FLAC data from a packet stream. The first packet builds stream info and the output format,
 * a metadata packet of type 3 adds a seek table and an index cursor, and audio packets get a
 * sample count as their timestamp. reset with header data clears the stream info and the cursor,
 * so the next stream starts over from its first packet.
 */
package app.core;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class FrameHeaderReader extends PacketStreamReader {
   public FlacStreamInfo decoder;
   public IndexCursor sampleHolder;

   @Override
   public final long computeTimestamp(ByteScratch packet) {
      long timestamp;
      // Audio frames start with byte 0xFF; any other packet gives -1.
      if(packet.data[0] == -1) {
         // The high nibble of the third byte is the block-size key. For keys 6 and 7, the position
         // moves past the 4 fixed header bytes and the encoded frame number, so the block size
         // stored after them can be read next.
         int blockSizeKey = (packet.data[2] & 255) >> 4;
         if(blockSizeKey == 6) {
            packet.skipBytes(4);
            packet.readEncodedLong();
         } else if(blockSizeKey == 7) {
            packet.skipBytes(4);
            packet.readEncodedLong();
         }

         int samples = CodecFrameHeader.readBlockSizeSamples(packet, blockSizeKey);
         // The position is rewound so later reads see the packet from its start.
         packet.setPosition(0);
         timestamp = (long)samples;
      } else {
         timestamp = -1L;
      }

      return timestamp;
   }

   @Override
   @EnsuresNonNullIf(expression = "#3.format", result = false)
   public final boolean readSample(ByteScratch packet, long position, SampleHolder setupData) {
      byte[] data = packet.data;
      if(this.decoder == null) {
         // Stream info is parsed from offset 17 of the first packet, and the format is built from
         // bytes 9 up to the packet limit.
         FlacStreamInfo streamInfo = new FlacStreamInfo(data, 17);
         this.decoder = streamInfo;
         setupData.format = this.decoder.createFormat(Arrays.copyOfRange(data, 9, packet.limit), null);
         return true;
      }

      // The low seven bits of the first byte give the metadata block type, and type 3 is read as a
      // seek table.
      if((data[0] & 127) == 3) {
         TrackSamples seekTable = OggFlacMetadata.readSeekTable(packet);
         FlacStreamInfo updated = this.decoder.withSeekTable(seekTable);
         this.decoder = updated;
         this.sampleHolder = new IndexCursor(updated, seekTable);
         return true;
      }

      boolean isAudioPacket;
      if(data[0] == -1) {
         isAudioPacket = true;
      } else {
         isAudioPacket = false;
      }

      if(isAudioPacket) {
         IndexCursor cursor = this.sampleHolder;
         if(cursor != null) {
            // The cursor takes this packet's position and is handed to the holder as its seeker.
            cursor.seekTarget = position;
            setupData.seeker = cursor;
         }

         if(setupData.format == null) {
            throw new NullPointerException();
         }
         // Returning false ends header reading; the annotation promises that format is set when
         // this happens.
         return false;
      }

      // Other non-audio packets are treated as further headers.
      return true;
   }

   @Override
   public final void reset(boolean headerData) {
      super.reset(headerData);
      if(headerData) {
         this.decoder = null;
         this.sampleHolder = null;
      }

   }
}
