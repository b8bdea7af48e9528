/*
 * Builds the three initialization buffers an Opus decoder is set up with and computes packet
 * durations from the TOC byte. Sample counts become nanoseconds at the fixed 48 kHz rate before
 * being packed as 8-byte longs.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** Opus helpers: a decoder's initialization data from the identification header, a packet's duration. */
public final class OpusUtil {
    /** Opus is always decoded at 48 kHz. */
    public static final int SAMPLE_RATE = 48000;
    private static final int DEFAULT_SEEK_PRE_ROLL_SAMPLES = 3840;

    private OpusUtil() {
    }

    /**
     * The header itself, then the pre-skip and the seek pre-roll, each in nanoseconds as 8 bytes of
     * native byte order.
     */
    public static List<byte[]> buildInitializationData(byte[] header) {
        // The pre-skip is a little-endian 16-bit field at bytes 10 and 11: bytes 0x38 0x01 give
        // 312 samples, which become 6,500,000 ns.
        int preSkipSamples = ((header[11] & 0xFF) << 8) | (header[10] & 0xFF);
        List<byte[]> initializationData = new ArrayList<>(3);
        initializationData.add(header);
        initializationData.add(nativeOrderBytes(samplesToNanos(preSkipSamples)));
        // 3840 samples at 48 kHz convert to 80,000,000 ns.
        initializationData.add(nativeOrderBytes(samplesToNanos(DEFAULT_SEEK_PRE_ROLL_SAMPLES)));
        return initializationData;
    }

    /** The duration in microseconds of a packet, from its first two bytes (the TOC byte and the frame count byte). */
    public static long packetDuration(byte packet0, byte packet1) {
        int toc = packet0 & 0xFF;
        int frames;
        // The low two TOC bits give the frame count code: 0 is one frame, 1 and 2 are two frames,
        // and 3 takes the count from the low six bits of the second byte.
        switch (toc & 0x3) {
            case 0:
                frames = 1;
                break;
            case 1:
            case 2:
                frames = 2;
                break;
            default:
                frames = packet1 & 0x3F;
                break;
        }
        // The config is the top five TOC bits; its low two bits pick the frame size within each
        // band of configs.
        int config = toc >> 3;
        int length = config & 0x3;
        int frameDurationUs;
        if (config >= 16) {
            // Configs 16 to 31: 2500 << length gives 2.5, 5, 10 or 20 ms; TOC byte 0xFC (config
            // 31, one frame) gives 20,000 us.
            frameDurationUs = 2500 << length;
        } else if (config >= 12) {
            // Configs 12 to 15: only the low bit counts, giving 10 or 20 ms.
            frameDurationUs = 10000 << (length & 0x1);
        } else if (length == 3) {
            frameDurationUs = 60000;
        } else {
            frameDurationUs = 10000 << length;
        }
        return (long) frames * frameDurationUs;
    }

    private static long samplesToNanos(long sampleCount) {
        // Multiplies before dividing to keep precision; 48000 samples give exactly 1,000,000,000.
        return sampleCount * 1000000000L / SAMPLE_RATE;
    }

    private static byte[] nativeOrderBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }
}
