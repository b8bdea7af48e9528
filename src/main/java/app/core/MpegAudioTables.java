/*
 * Holds static audio header lookup tables and derives a frame size from a sample-rate index and a
 * code. frameSize picks the rate from sampleRates. At 48000 it multiplies the bitrates entry at
 * half the code by 4, and at 32000 by 6. At 44100 it takes the lowBitrates entry plus the code's
 * low bit and doubles it.
 */
package app.core;

public final class MpegAudioTables {
    public static final int[] bitrates;
    public static final int[] channelModes;
    public static final int[] lowBitrates;
    public static final int[] lowSampleRates;
    public static final int[] sampleRates;
    public static final int[] versions;

    static {
        int[] versionTable = {1, 2, 3, 6};
        versions = versionTable;
        int[] sampleRateTable = {48000, 44100, 32000};
        sampleRates = sampleRateTable;
        int[] lowSampleRateTable = {24000, 22050, 16000};
        lowSampleRates = lowSampleRateTable;
        int[] channelModeTable = {2, 1, 2, 3, 3, 4, 4, 5};
        channelModes = channelModeTable;
        // Bit rates (kbit/s) and the 44.1 kHz frame sizes (16-bit words), by half the frame size code.
        int[] bitrateTable = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
        bitrates = bitrateTable;
        lowBitrates = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    }

    // Returns -1 when either index is out of range.
    public static int frameSize(int index, int sampleRate) {
        // Accepts index 0 to 2 and sampleRate 0 to 37, since half of it must index the 19-entry
        // tables. For example, index 1 with 5 gives 104 plus 1, doubled to 210. Index 0 with 4
        // gives 48 times 4, which is 192.
        if (index < 0 || index >= 3 || sampleRate < 0 || (sampleRate >> 1) >= 19) {
            return -1;
        }
        int rate = sampleRates[index];
        if (rate == 44100) {
            int bitrateIdx = lowBitrates[sampleRate >> 1] + (sampleRate & 1);
            return bitrateIdx + bitrateIdx;
        }
        int bitrateIdx = bitrates[sampleRate >> 1];
        if (rate == 32000) {
            return bitrateIdx * 6;
        }
        return bitrateIdx * 4;
    }
}
