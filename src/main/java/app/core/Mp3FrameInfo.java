package app.core;

/**
 * Fields are written only after every header check passes. When parseHeader returns false, they
 * keep their previous values.
 */
public final class Mp3FrameInfo {

    public int mpegVersion;
    public String layerName;
    public int bitRateKbps;
    public int sampleRate;
    public int channelCount;
    public int frameSize;
    public int bitRate;

    /**
     * @param sync the frame header, starting with the sync word
     * @return whether the header is valid and was parsed
     */
    public boolean parseHeader(int sync) {
        // Bit fields of the MPEG audio frame header: version at bits 19-20, layer at 17-18,
        // bitrate index at 12-15, sample rate index at 10-11, padding at 9 and channel mode at
        // 6-7.
        if (!MpegAudioUtil.isValidHeader(sync)) {
            return false;
        }

        // Retrieve frames version
        int frameVersionId = (sync >>> 19) & 3;
        if (frameVersionId == 0x01) {
            return false;
        }

        // Retrieve frames layer
        int frameLayerId = (sync >>> 17) & 3;
        if (frameLayerId == 0x00) {
            return false;
        }

        // Retrieve frames bitRate
        int frameBitRateId = (sync >>> 12) & 15;
        // Index 0 and index 15 are rejected, so the table lookups below use frameBitRateId - 1,
        // which ranges from 0 to 13.
        if (frameBitRateId == 0x00 || frameBitRateId == 0x0F) {
            return false;
        }

        // Retrieve frames sampleRate
        int frameSampleRateId = (sync >>> 10) & 3;
        if (frameSampleRateId == 0x03) {
            return false;
        }

        this.mpegVersion = frameVersionId;
        // Layer id 3, 2 and 1 map to table index 0, 1 and 2.
        this.layerName = MpegAudioUtil.mimeTypes[3 - frameLayerId];
        // Table values are for version 1. They are halved for version 2 and quartered for 2.5, so
        // 44100 becomes 22050 or 11025.
        this.sampleRate = MpegAudioUtil.sampleRates[frameSampleRateId];

        // Calculate Sample Rate depending on Frame Version (ID)
        if (frameVersionId == 0x02) {
            // MPEG Version 2 || ISO/IEC 13818-3 with Layer I,II,II
            this.sampleRate /= 2;
        } else if (frameVersionId == 0x00) {
            // MPEG Version 2.5 || Not ISO/IEC 11172-3
            this.sampleRate /= 4;
        }

        // Retrieve frames PaddingBit
        int framePaddingBit = (sync >>> 9) & 1;

        // Calculate Samples Per Frame depending on Layer (0:Layer III) & Frame Version
        this.bitRate = MpegAudioUtil.computeSamples(frameVersionId, frameLayerId);

        // bitRate receives the computeSamples result for this version and layer.
        if (frameLayerId == 0x03) {
            // Layer I
            if (frameVersionId == 0x03) {
                // Version 1 || ISO/IEC 11172-3
                this.bitRateKbps = MpegAudioUtil.bitratesMpeg1Layer1[frameBitRateId - 1];
            } else {
                // Version Not 1 || Not ISO/IEC 11172-3
                this.bitRateKbps = MpegAudioUtil.bitratesMpeg1Layer2[frameBitRateId - 1];
            }

            //Now Calculate Frame Size
            this.frameSize = (12 * this.bitRateKbps / this.sampleRate + framePaddingBit) * 4;
        } else {
            // Layer II || Layer III
            if (frameVersionId == 0x03) {
                // Version 1
                if (frameLayerId == 0x02) {
                    this.bitRateKbps = MpegAudioUtil.bitratesMpeg1Layer3[frameBitRateId - 1];
                } else {
                    this.bitRateKbps = MpegAudioUtil.bitratesMpeg2Layer1[frameBitRateId - 1];
                }
                //Now Calculate Frame Size
                this.frameSize = StringUtil.frameLength(this.bitRateKbps, 144, this.sampleRate, framePaddingBit);
            } else {
                // Version Not 1
                this.bitRateKbps = MpegAudioUtil.bitratesMpeg2Layer2[frameBitRateId - 1];
                //Now Calculate Frame Size
                this.frameSize = StringUtil.frameLength(
                        frameLayerId == 0x01 ? 72 : 144,
                        this.bitRateKbps,
                        this.sampleRate,
                        framePaddingBit
                );
            }
        }

        //Channel Detail Frame
        int frameModeId = (sync >> 6) & 3;

        // Channel mode 3 is a single channel; every other mode counts as two.
        this.channelCount = frameModeId == 3 ? 1 : 2;

        return true;
    }

}
