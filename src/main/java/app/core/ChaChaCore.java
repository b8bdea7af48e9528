/*
 * Implements the ChaCha block permutation on an int word state. initState loads the sigma words
 * and an eight-word key, then shuffle applies twenty rounds in place by calling quarterRound on
 * columns and diagonals. bytesToInts builds word arrays from bytes, and the static sigma field
 * uses it when the class loads.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaChaCore {
    public static final int[] sigma = bytesToInts(new byte[]{});

    // Quarter round on four words of the state, rotating left by 16, 12, 8 and 7.
    public static void quarterRound(int[] iArr, int i, int i2, int i3, int i4) {
        iArr[i] = iArr[i] + iArr[i2];
        int i5 = iArr[i4] ^ iArr[i];
        // Java masks a shift distance to its low five bits, so >>> -16 shifts by 16 and the pair
        // forms a left rotation; likewise -12, -8 and -7 become 20, 24 and 25, matching the left
        // shifts of 12, 8 and 7.
        iArr[i4] = (i5 >>> (-16)) | (i5 << 16);
        iArr[i3] = iArr[i3] + iArr[i4];
        int i6 = iArr[i2] ^ iArr[i3];
        iArr[i2] = (i6 >>> (-12)) | (i6 << 12);
        iArr[i] = iArr[i] + iArr[i2];
        int i7 = iArr[i4] ^ iArr[i];
        iArr[i4] = (i7 >>> (-8)) | (i7 << 8);
        iArr[i3] = iArr[i3] + iArr[i4];
        int i8 = iArr[i2] ^ iArr[i3];
        iArr[i2] = (i8 >>> (-7)) | (i8 << 7);
    }

    // Ten double rounds: column rounds followed by diagonal rounds.
    public static void shuffle(int[] iArr) {
        // Each pass is a column round then a diagonal round over indices 0 to 15, so the array
        // needs at least 16 words or an index exception is thrown.
        for (int i = 0; i < 10; i++) {
            quarterRound(iArr, 0, 4, 8, 12);
            quarterRound(iArr, 1, 5, 9, 13);
            quarterRound(iArr, 2, 6, 10, 14);
            quarterRound(iArr, 3, 7, 11, 15);
            quarterRound(iArr, 0, 5, 10, 15);
            quarterRound(iArr, 1, 6, 11, 12);
            quarterRound(iArr, 2, 7, 8, 13);
            quarterRound(iArr, 3, 4, 9, 14);
        }
    }

    // Copies the constants followed by eight key words into the state.
    public static void initState(int[] iArr, int[] iArr2) {
        int[] iArr3 = sigma;
        System.arraycopy(iArr3, 0, iArr, 0, iArr3.length);
        // The key is placed at offset sigma.length; arraycopy throws if iArr2 has fewer than eight
        // words or iArr cannot hold sigma.length plus eight.
        System.arraycopy(iArr2, 0, iArr, sigma.length, 8);
    }

    public static int[] bytesToInts(byte[] bArr) {
        IntBuffer asIntBuffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        // Four bytes make each word in little-endian order and trailing bytes are dropped: 10
        // bytes give two words with the last two ignored, and bytes 01 00 00 00 give the word 1.
        int[] iArr = new int[asIntBuffer.remaining()];
        asIntBuffer.get(iArr);
        return iArr;
    }
}
