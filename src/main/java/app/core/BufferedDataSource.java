/*
 * Builds a seeker from FLAC stream information. The seek-position lookup, duration and total
 * sample count come from the stream info. An OggPageSeeker starts at the first frame's position.
 * The first frame's block size and byte count are passed on unchanged. A frame-size estimate and a
 * minimum frame size are derived from the stream's limits.
 */
package app.core;

public final class BufferedDataSource extends SeekerBase {

    public BufferedDataSource(FlacStreamInfo streamInfo, int firstFramePosition, long firstFrameBlockSize,
                                   long firstFrameByteCount) {
        super(time -> streamInfo.getSeekPosition(time),
                new OggPageSeeker(streamInfo, firstFramePosition),
                streamInfo.getDurationUs(),
                streamInfo.totalSamples,
                firstFrameBlockSize,
                firstFrameByteCount,
                streamInfo.maxFrameSize > 0
                        ? ((long) streamInfo.minFrameSize + streamInfo.maxFrameSize) / 2 + 1
                        : (streamInfo.minBlockSize == streamInfo.maxBlockSize
                                && streamInfo.minBlockSize > 0
                                ? streamInfo.minBlockSize
                                : 4096L) * streamInfo.channelCount * streamInfo.bitsPerSample / 8 + 64,
                Math.max(6, streamInfo.minFrameSize));
    }
}
