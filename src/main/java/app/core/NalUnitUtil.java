package app.core;

import java.util.Arrays;

/**
 * Helpers for locating and parsing H.264 NAL units.
 */
public final class NalUnitUtil {

	// Four byte start code prefix.
	public static final byte[] startCode = new byte[] {0, 0, 0, 1};

	// Pixel aspect ratios indexed by aspect_ratio_idc.
	public static final float[] ASPECT_RATIOS = {1f, 1f,
            12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f,
            32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};

	public static final Object LOCK = new Object();
	public static int[] scratchEscapePositions = new int[10];

	/**
	 * Finds the next start code in the data.
	 *
	 * @param data A buffer containing sample data.
	 * @param startOffset The start offset of the data in {@code data}.
	 * @param endOffset The end offset (exclusive) of the data in {@code data}.
	 * @param prefixFlags A boolean array whose first three elements are used to store the result of
	 *     checking the last three bytes preceding {@code startOffset} for a (incomplete) start code
	 *     prefix.
	 * @return The offset of the start code, or {@code endOffset} if none was found.
	 */
	public static int findNalUnitEnd(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
		int length = endOffset - startOffset;

		Preconditions2.checkArgument(length >= 0);
		if (length == 0) {
			return endOffset;
		}

		// A start code may span the previous and the current data.
		if (prefixFlags[0]) {
			resetZeroCount(prefixFlags);
			return startOffset - 3;
		} else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
			resetZeroCount(prefixFlags);
			return startOffset - 2;
		} else if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
			resetZeroCount(prefixFlags);
			return startOffset - 1;
		}

		int endIndex = endOffset - 1;
		// Scan for a 0x000001 sequence, checking every third byte.
		for (int i = startOffset + 2; i < endIndex; i += 3) {
			if ((data[i] & 0xFE) == 0) {
				if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
					resetZeroCount(prefixFlags);
					return i - 2;
				} else {
					i -= 2;
				}
			}
		}

		// We're still in the same NALU; remember whether the data ends with part of a start code.
		prefixFlags[0] = length > 2         ? data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endIndex] == 1
				: length == 2 ? prefixFlags[2] && data[endOffset - 2] == 0 && data[endIndex] == 1
				: prefixFlags[1] && data[endIndex] == 1;
		prefixFlags[1] = length > 1 ? data[endIndex - 1] == 0 && data[endIndex] == 0
				: prefixFlags[2] && data[endIndex] == 0;
		prefixFlags[2] = data[endIndex] == 0;
		return endOffset;
	}

	/**
	 * Reads the leading fields of a NAL unit, starting at offset 4 of the data.
	 *
	 * @param data The data to parse.
	 * @param startOffset The start offset of the data.
	 * @param endOffset The end offset (exclusive) of the data.
	 * @return The parsed header.
	 */
	public static NalHeader parseNalPrefix(
			byte[] data, int startOffset, int endOffset) {
		BitReader2 reader = new BitReader2(data, 4, endOffset);
		int parameterSetId = reader.readUnsignedExpGolomb();
		reader.readUnsignedExpGolomb();
		reader.skipBit();
		reader.readBit();
		return new NalHeader(parameterSetId);
	}

	/**
	 * Removes emulation prevention bytes (the 0x03 of each 0x000003 sequence) in place.
	 *
	 * @param data An array of data, which is modified during the operation.  This may extend beyond
	 *     {@code length}.
	 * @param length The length of the valid data in {@code data}.
	 * @return The new length of the valid data in {@code data}.
	 */
	public static int removeEmulationPrevention(byte[] data, int length) {
		synchronized (LOCK){
			int escapeCount = 0;
			int index = 0;
			while (index < length) {
				// Find the next 0x000003 sequence, or stop at the end of the data.
				while (index < length - 2
						&& (data[index] != 0 || data[index + 1] != 0 || data[index + 2] != 3)) {
					index++;
				}
				if (index >= length - 2) {
					index = length;
				}
				if (index < length) {
					if (scratchEscapePositions.length <= escapeCount) {
						scratchEscapePositions = Arrays.copyOf(scratchEscapePositions, scratchEscapePositions.length * 2);
					}
					scratchEscapePositions[escapeCount++] = index;
					index += 3;
				}
			}

			int unescapedLength = length - escapeCount;
			int escapedPosition = 0;
			int unescapedPosition = 0;

			for (int i = 0; i < escapeCount; i++) {
				int nextEscapePosition = scratchEscapePositions[i];
				int copyLength = nextEscapePosition - escapedPosition;
				System.arraycopy(data, escapedPosition, data, unescapedPosition, copyLength);
				unescapedPosition += copyLength;
				data[unescapedPosition++] = 0;
				data[unescapedPosition++] = 0;
				escapedPosition += copyLength + 3;
			}

			int remainingLength = unescapedLength - unescapedPosition;
			System.arraycopy(data, escapedPosition, data, unescapedPosition, remainingLength);
			return unescapedLength;
		}
	}

	/**
	 * Parses a sequence parameter set.
	 *
	 * @param data The data to parse.
	 * @param nal_unitOffset The offset of the parameter set data.
	 * @param nal_unitLimit The end offset (exclusive) of the data.
	 * @return The parsed {@link LayoutSpec}.
	 */
	public static LayoutSpec parseSpsData(byte[] data, int nal_unitOffset, int nal_unitLimit) {
		BitReader2 sEscapedData2 = new BitReader2(data, nal_unitOffset, nal_unitLimit);

		int profileIdc = sEscapedData2.readBits(8);
		int constraintsFlagsAndReservedZero2Bits = sEscapedData2.readBits(8);
		int levelIdc = sEscapedData2.readBits(8);
		int seqParameterSetId = sEscapedData2.readUnsignedExpGolomb();

		int chromaFormatIdc = 1; // Default is 4:2:0
		if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
				|| profileIdc == 44  || profileIdc == 83  || profileIdc == 86  || profileIdc == 118
				|| profileIdc == 128 || profileIdc == 138) {
			chromaFormatIdc = sEscapedData2.readUnsignedExpGolomb();
			if (chromaFormatIdc == 3) {
				sEscapedData2.readBit(); // separate_colour_plane_flag
			}
			sEscapedData2.readUnsignedExpGolomb(); // bit_depth_luma_minus8
			sEscapedData2.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
			sEscapedData2.skipBit(); // qpprime_y_zero_transform_bypass_flag
			boolean seqScalingMatrixPresentFlag = sEscapedData2.readBit();
			if (seqScalingMatrixPresentFlag) {
				int limit = (chromaFormatIdc != 3) ? 8 : 12;
				for (int i = 0; i < limit; i++) {
					boolean seqScalingListPresentFlag = sEscapedData2.readBit();
					if (seqScalingListPresentFlag) {
						int sizeOfScalingList = i < 6 ? 16 : 64;
						int lastScale = 8;
						int nextScale = 8;
						for (int j = 0; j < sizeOfScalingList; j++) {
							if (nextScale != 0) {
								int deltaScale = sEscapedData2.readSignedExpGolomb();
								nextScale = (lastScale + deltaScale + 256) % 256;
							}
							lastScale = (nextScale == 0) ? lastScale : nextScale;
						}
					}
				}
			}
		}

		sEscapedData2.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
		int picOrderCntType = sEscapedData2.readUnsignedExpGolomb();
		if (picOrderCntType == 0) {
			sEscapedData2.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
		} else if (picOrderCntType == 1) {
			sEscapedData2.readBit(); // delta_pic_order_always_zero_flag
			sEscapedData2.readSignedExpGolomb(); // offset_for_non_ref_pic
			sEscapedData2.readSignedExpGolomb(); // offset_for_top_to_bottom_field
			long numRefFramesInPicOrderCntCycle = sEscapedData2.readUnsignedExpGolomb();
			for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
				sEscapedData2.readUnsignedExpGolomb(); // offset_for_ref_frame[i]
			}
		}
		sEscapedData2.readUnsignedExpGolomb(); // max_num_ref_frames
		sEscapedData2.skipBit(); // gaps_in_frame_num_value_allowed_flag

		int picWidthInMbs = sEscapedData2.readUnsignedExpGolomb() + 1;
		int picHeightInMapUnits = sEscapedData2.readUnsignedExpGolomb() + 1;
		boolean frameMbsOnlyFlag = sEscapedData2.readBit();
		int frameHeightInMbs = (2 - (frameMbsOnlyFlag ? 1 : 0)) * picHeightInMapUnits;
		if (!frameMbsOnlyFlag) {
			sEscapedData2.skipBit(); // mb_adaptive_frame_field_flag
		}

		sEscapedData2.skipBit(); // direct_8x8_inference_flag
		int frameWidthInMbs = picWidthInMbs * 16;
		int frameHeightInMbs2 = frameHeightInMbs * 16;
		boolean frameCroppingFlag = sEscapedData2.readBit();
		if (frameCroppingFlag) {
			int frameCropLeftOffset = sEscapedData2.readUnsignedExpGolomb();
			int frameCropRightOffset = sEscapedData2.readUnsignedExpGolomb();
			int frameCropTopOffset = sEscapedData2.readUnsignedExpGolomb();
			int frameCropBottomOffset = sEscapedData2.readUnsignedExpGolomb();
			int frameCropUnitX, frameCropUnitY;
			if (chromaFormatIdc == 0) {
				frameCropUnitX = 1;
				frameCropUnitY = 2 - (frameMbsOnlyFlag ? 1 : 0);
			} else {
				int subWidthC = (chromaFormatIdc == 3) ? 1 : 2;
				int subHeightC = (chromaFormatIdc == 1) ? 2 : 1;
				frameCropUnitX = subWidthC;
				frameCropUnitY = subHeightC * (2 - (frameMbsOnlyFlag ? 1 : 0));
			}
			frameWidthInMbs -= (frameCropLeftOffset + frameCropRightOffset) * frameCropUnitX;
			frameHeightInMbs2 -= (frameCropTopOffset + frameCropBottomOffset) * frameCropUnitY;
		}

		float pixelWidthHeightRatio = 1;
		boolean vuiParametersPresentFlag = sEscapedData2.readBit();
		if (vuiParametersPresentFlag) {
			boolean aspectRatioInfoPresentFlag = sEscapedData2.readBit();
			if (aspectRatioInfoPresentFlag) {
				int aspectRatioIdc = sEscapedData2.readBits(8);
				if (aspectRatioIdc == 255) {
					int sarWidth = sEscapedData2.readBits(16);
					int sarHeight = sEscapedData2.readBits(16);
					if (sarWidth != 0 && sarHeight != 0) {
						pixelWidthHeightRatio = (float) sarWidth / sarHeight;
					}
				} else if (aspectRatioIdc < ASPECT_RATIOS.length) {
					pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
				} else {
					StringUtil.warn("Unexpected aspect_ratio_idc value: ", aspectRatioIdc, "NalUnitUtil");
				}
			}
		}

		return new LayoutSpec(
				profileIdc,
				constraintsFlagsAndReservedZero2Bits,
				levelIdc,
				seqParameterSetId,
				frameWidthInMbs,
				frameHeightInMbs2,
				pixelWidthHeightRatio);
	}

	public static void resetZeroCount(boolean[] gotZeroCount) {
		gotZeroCount[0] = false;
		gotZeroCount[1] = false;
		gotZeroCount[2] = false;
	}
}
