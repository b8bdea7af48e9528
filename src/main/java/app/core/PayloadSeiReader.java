/*
 * Walks an SEI buffer one payload at a time, reading each payload's type and size as 255-extended
 * values. A payload counts as captions only when its country, provider, user id and data type
 * codes all match, and its cc_data is then written as one sample to every output. Afterwards the
 * position is set to the payload's computed end, so bytes left unread inside a payload never shift
 * the next one.
 */
package app.core;

import android.util.Log;

/**
 * Reads the payloads of a video stream's SEI message and writes the closed captions among them (CEA-608/708
 * cc_data in ATSC or DirecTV user data registered by ITU-T T.35) to every caption track.
 */
public final class PayloadSeiReader {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 49;
    private static final int PROVIDER_CODE_DIRECTV = 47;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE_MPEG_CC = 3;
    private static final long TIME_UNSET = -9223372036854775807L;

    private PayloadSeiReader() {
    }

    public static void emitSei(long presentationTimeUs, ByteScratch seiBuffer, TrackOutput[] outputs) {
        consumeSei(presentationTimeUs, seiBuffer, outputs);
    }

    /** Reads the payloads up to the last byte (the RBSP trailing bits). */
    public static void consumeSei(long presentationTimeUs, ByteScratch seiBuffer, TrackOutput[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(seiBuffer);
            int payloadSize = readNon255TerminatedValue(seiBuffer);
            // The end is fixed before the payload is read; a size of -1 makes it meaningless, and
            // the branch below replaces it with the buffer limit.
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                // An encrypted or broken message: the rest of it is skipped.
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == PROVIDER_CODE_ATSC) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                // Only DirecTV payloads carry a length byte after the type code; ATSC payloads
                // carry the user id before it instead.
                if (providerCode == PROVIDER_CODE_DIRECTV) {
                    seiBuffer.skipBytes(1); // user_data_length
                }
                boolean isCaption = countryCode == COUNTRY_CODE
                        && (providerCode == PROVIDER_CODE_ATSC || providerCode == PROVIDER_CODE_DIRECTV)
                        && userDataTypeCode == USER_DATA_TYPE_CODE_MPEG_CC;
                // The user id was read only for ATSC, so only there does it take part in the
                // match.
                if (providerCode == PROVIDER_CODE_ATSC) {
                    isCaption &= userIdentifier == USER_ID_GA94;
                }
                if (isCaption) {
                    consumeCcData(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /** Writes the cc_count three-byte caption packets after the cc_data header to each output. */
    public static void consumeCcData(long presentationTimeUs, ByteScratch ccDataBuffer, TrackOutput[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        boolean processCcDataFlag = (firstByte & 0x40) != 0;
        if (!processCcDataFlag) {
            return;
        }
        // The low five bits give the packet count: a first byte of 0x45 has the process flag
        // (0x40) set and a count of 5, so 15 bytes are written.
        int ccCount = firstByte & 0x1F;
        ccDataBuffer.skipBytes(1); // em_data
        int sampleLength = ccCount * 3;
        int sampleStartPosition = ccDataBuffer.position;
        for (TrackOutput output : outputs) {
            // Every output rewinds to the same start, so each track receives identical bytes.
            ccDataBuffer.setPosition(sampleStartPosition);
            output.sampleData(ccDataBuffer, sampleLength);
            // Without a timestamp the bytes are written, but no sample metadata is committed.
            if (presentationTimeUs != TIME_UNSET) {
                output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
            }
        }
    }

    /** A value written as bytes of 255 and a last byte below it, summed; -1 when the buffer ends first. */
    private static int readNon255TerminatedValue(ByteScratch buffer) {
        int value = 0;
        int b;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            // Bytes 0xFF, 0xFF, 0x05 sum to 515; a lone 0x05 gives 5.
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
