/*
 * Holds the fields of a FLAC stream info block, which are either parsed bit by bit from raw bytes
 * or passed in directly, and derives codes for the sample rate and bit depth. It converts between
 * time and sample positions, builds a Format for the audio track, and merges DRM init data lists.
 * Instances do not change; withSeekTable returns a copy.
 */
package app.core;

import java.util.Collections;

/**
 * FLAC stream info metadata.
 */
public final class FlacStreamInfo {

	public final int minBlockSize;
	public final int maxBlockSize;
	public final int minFrameSize;
	public final int maxFrameSize;
	/** Total samples per channel */
	public final long totalSamples;
	/** Sample rate in Hz */
	public final int sampleRate;
	public final int sampleRateCode;
	public final int channelCount;
	public final int bitsPerSample;
	public final int bitsPerSampleCode;
	public final TrackSamples seekTable;
	public final TimedEntryList drmInitData;

	public FlacStreamInfo(byte[] data, int initialBitOffset) {
		BitReader scratch = new BitReader(data, data.length);
		// The offset is given in bytes and converted to bits. The fields that follow are packed
		// with no padding: 16+16+24+24+20+3+5+36 bits, 144 in total.
		scratch.seekBit(initialBitOffset * 8);

		minBlockSize = scratch.readBits(16);
		maxBlockSize = scratch.readBits(16);
		minFrameSize = scratch.readBits(24);
		maxFrameSize = scratch.readBits(24);
		sampleRate = scratch.readBits(20);
		sampleRateCode = toSampleRateCode(sampleRate);
		// Channel count and bit depth are stored minus one, so a stored 1 gives 2 channels and a
		// stored 15 gives 16 bits.
		channelCount = scratch.readBits(3) + 1;
		bitsPerSample = scratch.readBits(5) + 1;
		bitsPerSampleCode = toBitsPerSampleCode(bitsPerSample);
		int sdkInt = ArrayUtils3.sdkInt;
		// The 36-bit sample count places the top 4 bits above the next 32. Masking the 32-bit read
		// with 0xFFFFFFFFL keeps it from sign-extending when its high bit is set.
		totalSamples = ((scratch.readBits(4) & 0xFL) << 32) | (scratch.readBits(32) & 0xFFFFFFFFL);
		// Raw parsing leaves both of these null; withSeekTable or the other constructor supplies a
		// seek table.
		seekTable = null;
		drmInitData = null;
	}

	public FlacStreamInfo(
			int minBlockSize,
			int maxBlockSize,
			int minFrameSize,
			int maxFrameSize,
			int sampleRate,
			int channelCount,
			int bitsPerSample,
			long totalSamples,
			TrackSamples seekTable,
			TimedEntryList drmInitData) {
		this.minBlockSize = minBlockSize;
		this.maxBlockSize = maxBlockSize;
		this.minFrameSize = minFrameSize;
		this.maxFrameSize = maxFrameSize;
		this.sampleRate = sampleRate;
		this.sampleRateCode = toSampleRateCode(sampleRate);
		this.channelCount = channelCount;
		this.bitsPerSample = bitsPerSample;
		this.bitsPerSampleCode = toBitsPerSampleCode(bitsPerSample);
		this.totalSamples = totalSamples;
		this.seekTable = seekTable;
		this.drmInitData = drmInitData;
	}

	/** Returns the duration in microseconds, or -9223372036854775807 if unknown. */
	public long getDurationUs() {
		// A count of zero means the length is unknown. For example, 441000 samples at 44100 Hz
		// give 10000000 us.
		return (totalSamples == 0) ? -9223372036854775807L : (totalSamples * 1000000L) / sampleRate;
	}

	public Format createFormat(byte[] streamMarkerAndInfoBlock, TimedEntryList drmInitData) {
		// This writes into the caller's array in place, so the array must hold at least 5 bytes.
		streamMarkerAndInfoBlock[4] = (byte) 0x80;
		// A max frame size of 0 is treated as unknown and passed on as -1.
		int maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
		// This instance's entries come first, then the argument's; when none are stored, the
		// argument is used as it is.
		TimedEntryList frameworkInitData = this.drmInitData != null ? this.drmInitData.appendAll(drmInitData) : drmInitData;
		QueryBuilder builder = new QueryBuilder();
		builder.innerType = "audio/flac";
		builder.capacity = maxInputSize;
		builder.count = channelCount;
		builder.frequency = sampleRate;
		builder.payloads = Collections.singletonList(streamMarkerAndInfoBlock);
		builder.entries = frameworkInitData;
		return new Format(builder);
	}

	/**
	 * Returns the sample index corresponding to the given time in microseconds.
	 *
	 * @param timeUs The time to convert.
	 * @return The sample index.
	 */
	public long getSeekPosition(long timeUs) {
		// For example, 1500000 us at 44100 Hz gives 66150, which is then clamped to
		// 0..totalSamples-1. A negative time gives 0, and so does a totalSamples of 0.
		long sampleIndex = (timeUs * sampleRate) / 1000000L;
		return Math.max(0L, Math.min(sampleIndex, totalSamples - 1L));
	}

	/**
	 * Returns the given entries appended to this instance's entries, or the given entries if this instance has none.
	 */
	public TimedEntryList mergeDrmInitData(TimedEntryList other) {
		if (drmInitData == null) {
			return other;
		}
		return drmInitData.appendAll(other);
	}

	/**
	 * Returns a copy with the provided {@link TrackSamples} set.
	 *
	 * @param seekTable The seek table.
	 */
	public FlacStreamInfo withSeekTable(TrackSamples seekTable) {
		return new FlacStreamInfo(
				minBlockSize,
				maxBlockSize,
				minFrameSize,
				maxFrameSize,
				sampleRate,
				channelCount,
				bitsPerSample,
				totalSamples,
				seekTable,
				drmInitData);
	}

	/**
	 * Only the listed rates map to a code, so 44100 gives 0x09 and an unlisted rate such as 11025
	 * gives -1.
	 */
	public static int toSampleRateCode(int sampleRate) {
		switch (sampleRate) {
			case 88200:
				return 0x01;
			case 176400:
				return 0x02;
			case 192000:
				return 0x03;
			case 8000:
				return 0x04;
			case 16000:
				return 0x05;
			case 22050:
				return 0x06;
			case 24000:
				return 0x07;
			case 32000:
				return 0x08;
			case 44100:
				return 0x09;
			case 48000:
				return 0x0a;
			case 96000:
				return 0x0b;
			default:
				return -1; // invalid.
		}
	}

	/**
	 * Only the listed depths map to a code, so 16 gives 4 and 32 gives -1.
	 */
	public static int toBitsPerSampleCode(int bitsPerSample) {
		switch (bitsPerSample) {
			case 8:
				return 1;
			case 12:
				return 2;
			case 16:
				return 4;
			case 20:
				return 5;
			case 24:
				return 6;
			default:
				return -1; // invalid.
		}
	}
}
