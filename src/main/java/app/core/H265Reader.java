/*
 * Splits an incoming H.265 byte stream into NAL units, forwards every byte to a track output and
 * marks sample boundaries, timestamps and keyframes through a shared NalState. onBind must run
 * first to create the output and the NalState; handleEvent then scans each chunk for start codes
 * and passes the bytes between them to feedSeiAndSps, which feeds parameter-set and SEI units into
 * NalBuffers. Once VPS, SPS and PPS are all complete, the SPS is parsed once for size, pixel ratio
 * and a codecs string, and the format is published. SEI payloads go to the owner's sink, and
 * onStop clears the position, timestamp and parsing state.
 */
package app.core;

import java.util.Collections;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Parses a continuous H.265 byte stream and extracts individual frames.
 */
public final class H265Reader implements EventCallback {
  public final SeiReader owner;
  /**
   * Partial start-code state carried between chunks by NalUnitUtil.findNalUnitEnd and cleared in
   * onStop.
   */
  public final boolean[] prefixFlags;
  /**
   * Each buffer is built with the H.265 NAL unit type it gathers: 32 VPS, 33 SPS, 34 PPS, 39
   * prefix SEI, 40 suffix SEI. The three parameter-set buffers are fed only until the format is
   * output.
   */
  public final NalBuffer vpsReader;
  public final NalBuffer spsReader;
  public final NalBuffer ppsReader;
  public final NalBuffer seiReader;
  public final NalBuffer suffixSeiReader;
  public final ByteScratch seiBuffer;

  public String trackId;
  public TrackOutput output;
  public NalState nalState;
  public boolean hasOutputFormat;
  /**
   * Latest PES timestamp; -9223372036854775807L marks it unset, and onProgress never stores that
   * value.
   */
  public long pesTimeUs;
  /**
   * Running count of bytes received since the last onStop, used to turn chunk offsets into
   * absolute stream positions.
   */
  public long bytesRead;

  public H265Reader(SeiReader owner) {
    this.owner = owner;
    this.prefixFlags = new boolean[3];
    this.vpsReader = new NalBuffer(32);
    this.spsReader = new NalBuffer(33);
    this.ppsReader = new NalBuffer(34);
    this.seiReader = new NalBuffer(39);
    this.suffixSeiReader = new NalBuffer(40);
    this.pesTimeUs = -9223372036854775807L;
    this.seiBuffer = new ByteScratch();
  }

  @Override
  public void onProgress(long pesTimeUs, int bytesRead) {
    // An unset timestamp keeps the previous one, so new NAL units inherit the last known time.
    if(pesTimeUs != -9223372036854775807L)
      this.pesTimeUs = pesTimeUs;
  }

  @Override
  public void onBind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
    // The id is generated before it is read, so trackId and the track index come from the same
    // generated value.
    idGenerator.generateNewId();
    trackId = idGenerator.getIdString();
    output = extractorOutput.track(idGenerator.getId(), 2);
    nalState = new NalState(output);
    owner.createTracks(extractorOutput, idGenerator);
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onStop() {
    // Returns to the pre-data state: zero position, no timestamp, no partial start code and empty
    // NAL buffers.
    bytesRead = 0;
    pesTimeUs = -9223372036854775807L;
    NalUnitUtil.resetZeroCount(prefixFlags);
    vpsReader.reset();
    spsReader.reset();
    ppsReader.reset();
    seiReader.reset();
    suffixSeiReader.reset();
    NalState nalState = this.nalState;
    // nalState is null until onBind runs, so a stop before binding only resets the counters and
    // buffers.
    if(nalState != null) {
      nalState.isSubLayerNonRef = false;
      nalState.firstSliceFlag = false;
      nalState.isFirstParameterSet = false;
      nalState.readingSample = false;
      nalState.readingPrefix = false;
    }
  }

  @Override
  public void handleEvent(ByteScratch sampleReader) {
    // onBind must have run first; otherwise this throws before any bytes are consumed.
    Preconditions2.checkStateNotNull(output);

    while(sampleReader.bytesLeft() > 0) {
      // The chunk bounds are saved before the bytes are handed to the output, and the scan below
      // works on these saved values.
      int offset = sampleReader.position;
      int limit = sampleReader.limit;
      byte[] data = sampleReader.data;

      // Pass the data to the track output.
      bytesRead += sampleReader.bytesLeft();
      // bytesRead already counts the whole chunk at this point, so positions computed below
      // subtract the bytes lying after each start code.
      output.sampleData(sampleReader, sampleReader.bytesLeft());

      // Scan the appended data, processing NAL units as they are encountered
      while(offset < limit) {
        // Look for the start of the next nal unit.
        int nalUnitOffset = NalUnitUtil.findNalUnitEnd(data, offset, limit, prefixFlags);
        // No start code in the rest of the chunk: the tail belongs to the current NAL unit and is
        // buffered, while any partial start code stays in prefixFlags for the next call.
        if(nalUnitOffset == limit) {
          // We've scanned to the end of the data without finding the start of another nal unit.
          feedSeiAndSps(data, offset, limit);
          return;
        }

        // We've seen the start of a nal unit of at least 3 bytes.
        int nalUnitType = (data[nalUnitOffset + 3] & 0x7e) >> 1;
        // Negative when the start code began in the previous chunk, so bytes before it are fed
        // only when positive.
        int lengthToNalUnit = nalUnitOffset - offset;
        if(lengthToNalUnit > 0)
          feedSeiAndSps(data, offset, nalUnitOffset);

        int bytesWrittenPastPosition = limit - nalUnitOffset;
        // Absolute stream offset of the start code: with bytesRead 1000, limit 200 and
        // nalUnitOffset 150, 50 bytes lie past it, giving 950.
        long absolutePosition = bytesRead - bytesWrittenPastPosition;

        // Start-code bytes already appended to the NAL buffers in the previous call, which end()
        // must drop; a start code that began 2 bytes back gives 2.
        int bytesWrittenBeforePosition = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;

        // Handle End of Current Picture

        long pesTimeUs = this.pesTimeUs;
        NalState nalState = this.nalState;
        // These flags still describe the NAL unit that just ended, so this block must run before
        // they are cleared for the new unit further down. A first slice after prefix units joins
        // the sample already opened at the prefix and only takes its keyframe state.
        if(nalState.readingPrefix && nalState.firstSliceFlag) {
          nalState.sampleIsKeyframe = nalState.nalUnitHasKeyframeData;
          nalState.readingPrefix = false;
        } else if(nalState.isFirstParameterSet || nalState.firstSliceFlag) {
          // Otherwise a first slice or first parameter set closes any open sample, once a format
          // exists, and opens a new one at the ended unit's position and time.
          if(hasOutputFormat && nalState.readingSample)
            nalState.outputSample(
                (int) (absolutePosition - nalState.nalUnitPosition) + bytesWrittenPastPosition);
          nalState.samplePosition = nalState.nalUnitPosition;
          nalState.sampleTimeUs = nalState.nalUnitTimeUs;
          nalState.sampleIsKeyframe = nalState.nalUnitHasKeyframeData;
          nalState.readingSample = true;
        }

        if(!hasOutputFormat) {
          vpsReader.end(bytesWrittenBeforePosition);
          spsReader.end(bytesWrittenBeforePosition);
          ppsReader.end(bytesWrittenBeforePosition);

          // Parsing waits until one unit of each kind is complete; VPS, SPS and PPS are
          // concatenated in that order as the single initialization payload.
          if(vpsReader.isCompleted && spsReader.isCompleted && ppsReader.isCompleted) {
            // Concatenate VPS, SPS and PPS as initialization data.
            int vpsLength = vpsReader.length;
            byte[] csd = new byte[spsReader.length + vpsLength + ppsReader.length];
            System.arraycopy(vpsReader.data, 0, csd, 0, vpsLength);
            System.arraycopy(spsReader.data, 0, csd, vpsReader.length, spsReader.length);
            System.arraycopy(ppsReader.data, 0, csd, vpsReader.length + spsReader.length,
                ppsReader.length);
            // The SPS is read field by field in syntax order, skipping what is not needed; each
            // read must match the syntax exactly or every later field is misaligned.
            BitReader2 bitReader = new BitReader2(spsReader.data, 0, spsReader.length);
            // 44 bits: the 5-byte NAL prefix and header, also skipped for SEI below, plus the
            // 4-bit sps_video_parameter_set_id.
            bitReader.skipBits(44);
            int maxSubLayersMinus1 = bitReader.readBits(3);
            bitReader.skipBit(); // sps_temporal_id_nesting_flag
            int generalProfileSpace = bitReader.readBits(2);
            boolean generalTierFlag = bitReader.readBit();
            int generalProfileIdc = bitReader.readBits(5);
            int generalProfileCompatibilityFlags = 0;
            // Bit i of the mask is the i-th flag read, so the first flag lands in the lowest bit.
            for(int i = 0; i < 32; i++) {
              if(bitReader.readBit())
                generalProfileCompatibilityFlags |= 1 << i;
            }
            int[] generalConstraintBytes = new int[6];
            for(int i = 0; i < 6; i++) {
              generalConstraintBytes[i] = bitReader.readBits(8);
            }
            int generalLevelIdc = bitReader.readBits(8);
            int toSkip = 0;
            // Per sub-layer presence flags decide how many bits of sub-layer profile and level
            // data follow; the counts are summed and skipped in one call.
            for(int i = 0; i < maxSubLayersMinus1; i++) {
              if(bitReader.readBit())
                toSkip += 89;
              if(bitReader.readBit())
                toSkip += 8;
            }
            bitReader.skipBits(toSkip);
            // Pads the flag pairs up to eight entries: with maxSubLayersMinus1 = 2 this skips 2 *
            // 6 = 12 bits.
            if(maxSubLayersMinus1 > 0)
              bitReader.skipBits(2 * (8 - maxSubLayersMinus1)); // reserved_zero_2bits
            bitReader.readExpGolomb(); // seq_parameter_set_id
            int chromaFormatIdc = bitReader.readExpGolomb();
            if(chromaFormatIdc == 3)
              bitReader.skipBit(); // separate_colour_plane_flag
            int picWidthInLumaSamples = bitReader.readExpGolomb();
            int picHeightInLumaSamples = bitReader.readExpGolomb();
            if(bitReader.readBit()) { // conformance_window_flag
              int conformanceWindowLeftOffset = bitReader.readExpGolomb();
              int conformanceWindowRightOffset = bitReader.readExpGolomb();
              int conformanceWindowTopOffset = bitReader.readExpGolomb();
              int conformanceWindowBottomOffset = bitReader.readExpGolomb();
              int subWidthC = 1;
              int subHeightC = 1;
              // Window offsets are in chroma units; format 1 scales both axes by 2, format 2 only
              // the width, any other neither.
              switch(chromaFormatIdc) {
                case 1:
                  subWidthC = 2;
                  subHeightC = 2;
                  break;
                case 2:
                  subWidthC = 2;
                  break;
              }
              // Example: format 1 with coded height 1088 and bottom offset 4 gives 1088 - 4 * 2 =
              // 1080.
              picWidthInLumaSamples -=
                  (conformanceWindowLeftOffset + conformanceWindowRightOffset) * subWidthC;
              picHeightInLumaSamples -=
                  (conformanceWindowTopOffset + conformanceWindowBottomOffset) * subHeightC;
            }
            bitReader.readExpGolomb(); // bit_depth_luma_minus8
            bitReader.readExpGolomb(); // bit_depth_chroma_minus8
            int log2MaxPicOrderCntLsbMinus4 = bitReader.readExpGolomb();
            // If the ordering-info flag is set every sub-layer is read, otherwise only the
            // highest: maxSubLayersMinus1 = 2 gives three iterations or one.
            for(int i = bitReader.readBit() ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1;
                i++) {
              bitReader.readExpGolomb(); // max_dec_pic_buffering_minus1
              bitReader.readExpGolomb(); // max_num_reorder_pics
              bitReader.readExpGolomb(); // max_latency_increase_plus1
            }
            bitReader.readExpGolomb(); // log2_min_luma_coding_block_size_minus3
            bitReader.readExpGolomb(); // log2_diff_max_min_luma_coding_block_size
            bitReader.readExpGolomb(); // log2_min_transform_block_size_minus2
            bitReader.readExpGolomb(); // log2_diff_max_min_transform_block_size
            bitReader.readExpGolomb(); // max_transform_hierarchy_depth_inter
            bitReader.readExpGolomb(); // max_transform_hierarchy_depth_intra
            // Short-circuit: the second flag is read only when the first is set, matching the
            // syntax where the data-present flag depends on the enabled flag.
            if(bitReader.readBit() && bitReader.readBit()) {
              for(int sizeId = 0; sizeId < 4; sizeId++) {
                // For sizeId 3 only matrices 0 and 3 are present, hence the step of 3.
                for(int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                  if(!bitReader.readBit()) {
                    bitReader.readExpGolomb(); // scaling_list_pred_matrix_id_delta
                  } else {
                    // 16 coefficients for sizeId 0, and 64 for every larger size because of the
                    // cap.
                    int coefNum = Math.min(64, 1 << (4 + (sizeId << 1)));
                    if(sizeId > 1) {
                      bitReader.skipSignedValue(); // scaling_list_dc_coef
                    }
                    for(int i = 0; i < coefNum; i++) {
                      bitReader.skipSignedValue(); // scaling_list_delta_coef
                    }
                  }
                }
              }
            }
            // amp_enabled_flag (1) sample_adaptive_offset_enabled_flag (1) -- 2 flag
            bitReader.skipBits(2);
            boolean pcmEnabledFlag = bitReader.readBit();
            if(pcmEnabledFlag) {
              bitReader.skipBits(8); // pcm_sample_bit_depth_luma_minus1 and pcm_sample_bit_depth_chroma_minus1 -- 4 + 4 = 8
              bitReader.readExpGolomb(); // log2_min_pcm_luma_coding_block_size_minus3
              bitReader.readExpGolomb(); // log2_diff_max_min_pcm_luma_coding_block_size
              bitReader.skipBit(); // pcm_loop_filter_disabled_flag (1) -- 1 bit
            }
            int numShortTermRefPicSets = bitReader.readExpGolomb();
            boolean interRefPicSetPredictionFlag = false;
            int numDeltaPocs = 0;
            // The first set is always coded explicitly; later ones may be predicted, reading one
            // or two flags for each of numDeltaPocs + 1 entries, where numDeltaPocs comes from the
            // last explicit set.
            for(int idx = 0; idx < numShortTermRefPicSets; idx++) {
              if(idx != 0) {
                interRefPicSetPredictionFlag = bitReader.readBit();
              }
              if(interRefPicSetPredictionFlag) {
                bitReader.skipBit(); // delta_rps_sign
                bitReader.readExpGolomb(); // abs_delta_rps_minus1
                for(int j = 0; j <= numDeltaPocs; j++) {
                  if(bitReader.readBit()) { // used_by_curr_pic_flag
                    bitReader.skipBit(); // use_delta_flag
                  }
                }
              } else {
                int numNegativePics = bitReader.readExpGolomb();
                int numPositivePics = bitReader.readExpGolomb();
                numDeltaPocs = numNegativePics + numPositivePics;
                for(int i = 0; i < numNegativePics; i++) {
                  bitReader.readExpGolomb(); // delta_poc_s0_minus1
                  bitReader.skipBit(); // used_by_curr_pic_s0_flag
                }
                for(int i = 0; i < numPositivePics; i++) {
                  bitReader.readExpGolomb();
                  bitReader.skipBit(); // used_by_curr_pic_s1_flag
                }
              }
            }
            if(bitReader.readBit()) { // long_term_ref_pics_present_flag
              int numLongTermRefPicSps = bitReader.readExpGolomb();
              for(int i = 0; i < numLongTermRefPicSps; i++) {
                // Each entry is the POC LSB field of log2MaxPicOrderCntLsbMinus4 + 4 bits plus one
                // flag, so a value of 4 gives 9 bits.
                bitReader.skipBits(log2MaxPicOrderCntLsbMinus4 +
                    4 + 1); // lt_ref_pic_poc_lsb_sps and used_by_curr_pic_lt_sps_flag
              }
            }
            bitReader.skipBits(2); // temporal_mvp_enabled_flag and
            // strong_intra_smoothing_enabled_flag

            float pixelWidthHeightRatio = 1;
            boolean vuiParametersPresentFlag = bitReader.readBit();
            if(vuiParametersPresentFlag) {
              boolean aspectRatioInfoPresentFlag = bitReader.readBit();
              if(aspectRatioInfoPresentFlag) {
                int aspectRatioIdc = bitReader.readBits(8);
                // 255 means an explicit width and height pair follows, e.g. 4 and 3 give about
                // 1.333; a zero part keeps the square default.
                if(aspectRatioIdc == 255) {
                  int sarWidth = bitReader.readBits(16);
                  int sarHeight = bitReader.readBits(16);
                  if(sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                  }
                } else if(aspectRatioIdc < 17) {
                  // Other values below 17 index the predefined table; larger ones are only logged.
                  pixelWidthHeightRatio = NalUnitUtil.ASPECT_RATIOS[aspectRatioIdc];
                } else {
                  StringUtil.warn("Unexpected aspect_ratio_idc value: ", aspectRatioIdc,
                                           "H265Reader");
                }
              }
              boolean overscanInfoPresentFlag = bitReader.readBit();
              if(overscanInfoPresentFlag) {
                bitReader.skipBit(); // overscan_appropriate_flag
              }
              boolean videoSignalTypePresentFlag = bitReader.readBit();
              if(videoSignalTypePresentFlag) {
                bitReader.skipBits(4); // video_format (3) video_full_range_flag (1)
                boolean colourDescriptionPresentFlag = bitReader.readBit();
                if(colourDescriptionPresentFlag) {
                  bitReader.skipBits(24); // colour_primaries (8) transfer_characteristics (8)  matrix_coeffs (8)
                }
              }
              boolean chromaLocInfoPresentFlag = bitReader.readBit();
              if(chromaLocInfoPresentFlag) {
                bitReader.readExpGolomb(); // chroma_sample_loc_type_top_field
                bitReader.readExpGolomb(); // chroma_sample_loc_type_bottom_field
              }
              bitReader.skipBit(); // neutral_chroma_indication_flag -- 1 flag
              boolean fieldSeqFlag = bitReader.readBit();
              if(fieldSeqFlag) {
                // Field-sequence streams code each field as a picture, so the height is doubled to
                // the frame height.
                picHeightInLumaSamples *= 2;
              }
            }

            String codecs =
                StringFormatter.formatHeader(generalProfileSpace,
                    generalTierFlag, generalProfileIdc, generalProfileCompatibilityFlags,
                    generalConstraintBytes, generalLevelIdc);

            // The format carries the codecs string, the cropped size, the pixel ratio and the
            // concatenated parameter sets as its only payload.
            QueryBuilder query = new QueryBuilder();
            query.id = trackId;
            query.innerType = "video/hevc";
            query.description = codecs;
            query.width = picWidthInLumaSamples;
            query.height = picHeightInLumaSamples;
            query.ratio = pixelWidthHeightRatio;
            query.payloads = Collections.singletonList(csd);

            output.format(new Format(query));
            hasOutputFormat = true;
          }
        }

        // end() reports whether the SEI buffer now holds a complete unit; its bytes are unescaped
        // in place before parsing.
        boolean isSei = seiReader.end(bytesWrittenBeforePosition);
        if(isSei) {
          NalBuffer nal = seiReader;
          int unescapedLength =
              NalUnitUtil.removeEmulationPrevention(nal.data, nal.length);
          seiBuffer.reset(seiReader.data, unescapedLength);
          seiBuffer.skipBytes(5); // NAL prefix and nal_unit_header.
          PayloadSeiReader.consumeSei(pesTimeUs, seiBuffer, owner.sink);
        }

        // Suffix SEI is handled the same way and reuses seiBuffer, so the prefix SEI above must be
        // fully consumed first.
        boolean isSuffixSei = suffixSeiReader.end(bytesWrittenBeforePosition);
        if(isSuffixSei) {
          NalBuffer nal = suffixSeiReader;
          int unescapedLength =
              NalUnitUtil.removeEmulationPrevention(nal.data, nal.length);
          seiBuffer.reset(suffixSeiReader.data, unescapedLength);
          seiBuffer.skipBytes(5); // NAL prefix and nal_unit_header.
          PayloadSeiReader.consumeSei(pesTimeUs, seiBuffer, owner.sink);
        }

        // Start the new NAL unit.
        nalState.firstSliceFlag = false;
        // The new unit starts with both flags clear, the current PES time, no header bytes seen
        // and the start code's absolute position.
        nalState.isFirstParameterSet = false;
        nalState.nalUnitTimeUs = this.pesTimeUs;
        nalState.zeroCount = 0;
        nalState.nalUnitPosition = absolutePosition;
        // Non-slice units other than suffix SEI end any sample that is not inside a prefix run,
        // emitting it only if a format exists.
        if(nalUnitType >= 32 && nalUnitType != 40) {
          if(nalState.readingSample && !nalState.readingPrefix) {
            if(hasOutputFormat)
              nalState.outputSample(bytesWrittenPastPosition);
            nalState.readingSample = false;
          }
          // Types 32 to 35 and prefix SEI open a prefix run; only the first unit of a run is
          // marked as first parameter set.
          if(nalUnitType <= 35 || nalUnitType == 39) {
            nalState.isFirstParameterSet = !nalState.readingPrefix;
            nalState.readingPrefix = true;
          }
        }
        // Types 16 to 21 are the random access slice types, treated as keyframe data.
        boolean hasKeyframeData = nalUnitType >= 16 && nalUnitType <= 21;
        nalState.nalUnitHasKeyframeData = hasKeyframeData;
        // Set for slice types 0 to 9 and 16 to 21, whose first-slice bit feedSeiAndSps still has
        // to read; it clears this flag once the bit is read.
        nalState.isSubLayerNonRef = hasKeyframeData || nalUnitType <= 9;
        if(!hasOutputFormat) {
          vpsReader.start(nalUnitType);
          spsReader.start(nalUnitType);
          ppsReader.start(nalUnitType);
        }
        seiReader.start(nalUnitType);
        suffixSeiReader.start(nalUnitType);

        // Skips the three-byte start code so the next search starts at the unit header.
        offset = nalUnitOffset + 3;
      }
    }
  }

  /**
   * Feeds bytes of the current NAL unit to the collecting buffers, first picking up the
   * first-slice bit for slices even when it straddles chunks.
   */
  @RequiresNonNull("sampleReader")
  public void feedSeiAndSps(byte[] data, int offset, int limit) {
    {
      // Look for the first slice flag in the NAL unit header.
      NalState nalState = this.nalState;
      if(nalState.isSubLayerNonRef) {
        // The bit sits two bytes past the unit start, and zeroCount counts those bytes already
        // passed in earlier chunks; e.g. a chunk holding one header byte sets zeroCount to 1 and
        // the next chunk finds the bit at offset + 1.
        int headerOffset = offset + 2 - nalState.zeroCount;
        if(headerOffset < limit) {
          nalState.firstSliceFlag = (data[headerOffset] & 0x80) != 0;
          nalState.isSubLayerNonRef = false;
        } else {
          // Too short to reach the bit: the bytes consumed so far are remembered and the read is
          // retried on the next call.
          nalState.zeroCount = limit - offset + nalState.zeroCount;
        }
      }
    }

    // Same gating as in handleEvent: parameter sets stop being buffered once the format is out.
    if(!hasOutputFormat) {
      vpsReader.append(data, offset, limit);
      spsReader.append(data, offset, limit);
      ppsReader.append(data, offset, limit);
    }

    seiReader.append(data, offset, limit);
    suffixSeiReader.append(data, offset, limit);
  }
}
