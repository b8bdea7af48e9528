/*
 * Does modular arithmetic on ten-limb field elements and turns them into a 32-byte encoding. add
 * and subtract work limb by limb with no carry, so their limbs can grow past their widths or go
 * negative. multiply and square build a 19-slot product, through multiplyRaw or inline. reduce
 * then folds slots 10 to 18 down, and carry brings each limb back near its width. toBytes works on
 * a copy, reduces it below 2^255 - 19 and packs it least significant byte first.
 */
package app.core;

import java.util.Arrays;

/**
 * Arithmetic on field elements held as ten limbs of alternating 26 and 25 bits,
 * reduced modulo 2^255 - 19.
 */
public final class FieldMath {
    /**
     * Byte where each limb starts. Limbs begin at bits 0, 26, 51, 77, and so on, so limb 1 at bit
     * 26 lands in byte 3.
     */
    public static final int[] BYTE_POSITIONS = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /**
     * Bit offset of each limb inside its start byte. Bit 26 = 3*8 + 2 gives shift 2 for limb 1,
     * and bit 128 = 16*8 gives shift 0 for limb 5.
     */
    public static final int[] LIMB_SHIFTS = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Masks 2^26 - 1 and 2^25 - 1, indexed by i & 1. Even limbs hold 26 bits and odd limbs hold
     * 25.
     */
    public static final int[] LIMB_MASKS = {67108863, 33554431};
    public static final int[] LIMB_BITS = {26, 25};

    /**
     * Each limb is read before it is written, so out may be a or b. The same holds for add.
     */
    public static void subtract(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] - b[i];
        }
    }

    /**
     * out may alias a or b, because it is written only by the final copy, after every read of the
     * scratch array.
     */
    public static void multiply(long[] out, long[] a, long[] b) {
        long[] h = new long[19];
        multiplyRaw(h, a, b);
        // reduce has to come before carry. carry clears slot 10 before using it, so any slot not
        // yet folded down would be lost.
        reduce(h);
        carry(h);
        System.arraycopy(h, 0, out, 0, 10);
    }

    public static void add(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] + b[i];
        }
    }

    /**
     * Needs at least 11 slots, because slot 10 catches the carry out of limb 9. Division truncates
     * toward zero, so a negative limb keeps a negative remainder and the limbs can stay negative.
     */
    public static void carry(long[] h) {
        // reduce already folded the old slot 10 into limb 0, so keeping it here would count it
        // twice.
        h[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            // Example: h[0] = 67108870 gives c = 1, which leaves 6 in h[0] and adds 1 to h[1].
            long c = h[i] / 67108864;
            h[i] = h[i] - (c << 26);
            h[i + 1] = h[i + 1] + c;
            long c2 = h[i + 1] / 33554432;
            h[i + 1] = h[i + 1] - (c2 << 25);
            h[i + 2] = h[i + 2] + c2;
        }
        // Fold the overflow limb back in: 2^255 == 19 (mod p)
        h[0] = h[0] + (h[10] << 4);
        h[0] = h[0] + (h[10] << 1);
        h[0] = h[0] + h[10];
        h[10] = 0;
        // Folding can push limb 0 past 26 bits again, so one more carry moves the excess into limb
        // 1.
        long c3 = h[0] / 67108864;
        h[0] = h[0] - (c3 << 26);
        h[1] = h[1] + c3;
    }

    /**
     * Leaves h unchanged. Assumes each limb fits in an int.
     */
    public static byte[] toBytes(long[] h) {
        long[] t = Arrays.copyOf(h, 10);
        // Move borrows upward until no limb is negative
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 9; i++) {
                int bits = LIMB_BITS[i & 1];
                // For a negative limb, t & (t >> 31) keeps t, and >> bits gives floor(t / 2^bits).
                // Negated, that is the number of units to borrow. Example: t[0] = -5 gives -5 >>
                // 26 = -1, so carry = 1, t[0] becomes 67108859 and t[1] drops by 1. A non-negative
                // limb gives carry 0.
                int carry = -(int) ((t[i] & (t[i] >> 31)) >> bits);
                t[i] = t[i] + (carry << bits);
                t[i + 1] = t[i + 1] - carry;
            }
            // A borrow out of limb 9 is worth 2^255, so each unit is taken from limb 0 as 19.
            int carry2 = -(int) ((t[9] & (t[9] >> 31)) >> 25);
            t[9] = t[9] + (carry2 << 25);
            t[0] = t[0] - (carry2 * 19);
        }
        // That step can make limb 0 negative again, so it takes one last borrow from limb 1.
        int carry3 = -(int) ((t[0] & (t[0] >> 31)) >> 26);
        t[0] = t[0] + (carry3 << 26);
        t[1] = t[1] - carry3;
        for (int j2 = 0; j2 < 2; j2++) {
            for (int i = 0; i < 9; i++) {
                // Now that every limb is non-negative, each limb is masked to its width and its
                // excess moves up one limb.
                int carry4 = (int) (t[i] >> LIMB_BITS[i & 1]);
                t[i] = t[i] & LIMB_MASKS[i & 1];
                t[i + 1] = t[i + 1] + carry4;
            }
        }
        // Excess above bit 255 wraps into limb 0, times 19. The value is then below 2^255 but may
        // still be at or above p.
        int carry6 = (int) (t[9] >> 25);
        t[9] = t[9] & 33554431;
        t[0] = t[0] + (carry6 * 19);
        // Constant-time check whether the value is >= p, then subtract p if so
        int mask = ~((((int) t[0]) - 67108845) >> 31);
        for (int j3 = 1; j3 < 10; j3++) {
            // eq has all 32 bits set exactly when the limb equals its full mask. The shifted ANDs
            // fold every bit into bit 31, and the arithmetic shift spreads it to 0 or -1.
            int eq = ~(((int) t[j3]) ^ LIMB_MASKS[j3 & 1]);
            int eq16 = eq & (eq << 16);
            int eq8 = eq16 & (eq16 << 8);
            int eq4 = eq8 & (eq8 << 4);
            int eq2 = eq4 & (eq4 << 2);
            mask &= (eq2 & (eq2 << 1)) >> 31;
        }
        // When mask is -1 this subtracts p limb by limb, so a value equal to p becomes all zeros.
        // When mask is 0 nothing changes.
        t[0] = t[0] - (mask & 67108845);
        t[1] = t[1] - (mask & 33554431);
        for (int i = 2; i < 10; i += 2) {
            t[i] = t[i] - (mask & 67108863);
            t[i + 1] = t[i + 1] - (mask & 33554431);
        }
        // After shifting, the widest limb uses 32 bits, so every limb fits in the four bytes
        // written for it.
        for (int j4 = 0; j4 < 10; j4++) {
            t[j4] = t[j4] << LIMB_SHIFTS[j4];
        }
        byte[] s = new byte[32];
        for (int i = 0; i < 10; i++) {
            int pos = BYTE_POSITIONS[i];
            // Uses OR rather than assignment because a boundary byte is shared. Byte 3, for
            // example, takes the top bits of limb 0 and the low bits of limb 1.
            s[pos] = (byte) (s[pos] | (t[i] & 255));
            s[pos + 1] = (byte) (s[pos + 1] | ((t[i] >> 8) & 255));
            s[pos + 2] = (byte) (s[pos + 2] | ((t[i] >> 16) & 255));
            s[pos + 3] = (byte) (s[pos + 3] | ((t[i] >> 24) & 255));
        }
        return s;
    }

    /**
     * Gives the same result as multiply(out, a, a), but each a[i]*a[j] with i != j is computed
     * once and doubled.
     */
    public static void square(long[] out, long[] a) {
        long[] h = new long[19];
        h[0] = a[0] * a[0];
        h[1] = (a[0] + a[0]) * a[1];
        h[2] = (a[0] * a[2]) + (a[1] * a[1]);
        h[2] = h[2] + h[2];
        h[3] = (a[1] * a[2]) + (a[0] * a[3]);
        h[3] = h[3] + h[3];
        // The factor 4 on a[1]*a[3] is 2 for the symmetric pair times 2 for two odd limbs. Their
        // weights 2^26 and 2^77 give 2^103, which is twice the slot-4 weight 2^102.
        h[4] = ((a[2] * a[2]) + ((a[1] * 4) * a[3])) + ((a[0] + a[0]) * a[4]);
        h[5] = ((a[1] * a[4]) + (a[2] * a[3]) + (a[0] * a[5]));
        h[5] = h[5] + h[5];
        h[6] = ((a[2] * a[4]) + (a[3] * a[3]) + (a[0] * a[6]) + ((a[1] + a[1]) * a[5]));
        h[6] = h[6] + h[6];
        h[7] = (a[3] * a[4]) + (a[2] * a[5]) + (a[1] * a[6]) + (a[0] * a[7]);
        h[7] = h[7] + h[7];
        h[8] = (a[1] * a[7]) + (a[3] * a[5]);
        h[8] = h[8] + h[8] + (a[2] * a[6]) + (a[0] * a[8]);
        h[8] = h[8] + h[8] + (a[4] * a[4]);
        h[9] = (a[4] * a[5]) + (a[3] * a[6]) + (a[2] * a[7]) + (a[1] * a[8]) + (a[0] * a[9]);
        h[9] = h[9] + h[9];
        h[10] = (a[1] * a[9]) + (a[3] * a[7]);
        h[10] = h[10] + h[10] + (a[5] * a[5]) + (a[4] * a[6]) + (a[2] * a[8]);
        h[10] = h[10] + h[10];
        h[11] = (a[5] * a[6]) + (a[4] * a[7]) + (a[3] * a[8]) + (a[2] * a[9]);
        h[11] = h[11] + h[11];
        h[12] = (a[3] * a[9]) + (a[5] * a[7]);
        h[12] = h[12] + h[12] + (a[4] * a[8]);
        h[12] = h[12] + h[12] + (a[6] * a[6]);
        h[13] = (a[6] * a[7]) + (a[5] * a[8]) + (a[4] * a[9]);
        h[13] = h[13] + h[13];
        h[14] = ((a[7] * a[7]) + (a[6] * a[8]) + ((a[5] + a[5]) * a[9]));
        h[14] = h[14] + h[14];
        h[15] = (a[7] * a[8]) + (a[6] * a[9]);
        h[15] = h[15] + h[15];
        h[16] = (((a[8] * a[8]) + (a[7] * 4 * a[9])));
        h[17] = ((a[8] + a[8]) * a[9]);
        h[18] = (a[9] + a[9]) * a[9];
        reduce(h);
        carry(h);
        System.arraycopy(h, 0, out, 0, 10);
    }

    /**
     * Writes the schoolbook product into h[0..18], where slot k has weight 2^ceil(25.5k). A
     * product of two odd limbs is doubled because its weight is twice that of its slot.
     */
    public static void multiplyRaw(long[] h, long[] f, long[] g) {
        h[0] = f[0] * g[0];
        h[1] = (f[0] * g[1]) + (f[1] * g[0]);
        // f[1]*g[1] has weight 2^26 * 2^26 = 2^52, while slot 2 has weight 2^51, hence the factor
        // 2.
        h[2] = ((f[0] * g[2]) + ((f[1] + f[1]) * g[1])) + (f[2] * g[0]);
        h[3] = ((f[0] * g[3]) + (f[1] * g[2]) + (f[2] * g[1]) + (f[3] * g[0]));
        h[4] = (f[0] * g[4]) + 2 * ((f[1] * g[3]) + (f[3] * g[1])) + (f[2] * g[2]) + (f[4] * g[0]);
        h[5] = (f[0] * g[5]) + (f[1] * g[4]) + (f[2] * g[3]) + (f[3] * g[2]) + (f[4] * g[1])
                + (f[5] * g[0]);
        h[6] = ((f[0] * g[6]) + 2 * ((f[3] * g[3]) + (f[1] * g[5]) + (f[5] * g[1])) + (f[2] * g[4])
                + (f[4] * g[2]) + (f[6] * g[0]));
        h[7] = (f[0] * g[7]) + (f[1] * g[6]) + (f[2] * g[5]) + (f[3] * g[4]) + (f[4] * g[3])
                + (f[5] * g[2]) + (f[6] * g[1]) + (f[7] * g[0]);
        h[8] = ((f[0] * g[8]) + 2 * ((f[1] * g[7]) + (f[3] * g[5]) + (f[5] * g[3]) + (f[7] * g[1]))
                + (f[2] * g[6]) + (f[4] * g[4]) + (f[6] * g[2]) + (f[8] * g[0]));
        h[9] = (f[0] * g[9]) + (f[1] * g[8]) + (f[2] * g[7]) + (f[3] * g[6]) + (f[4] * g[5])
                + (f[5] * g[4]) + (f[6] * g[3]) + (f[7] * g[2]) + (f[8] * g[1]) + (f[9] * g[0]);
        h[10] = (2 * ((f[1] * g[9]) + (f[3] * g[7]) + (f[5] * g[5]) + (f[7] * g[3]) + (f[9] * g[1]))
                + (f[2] * g[8]) + (f[4] * g[6]) + (f[6] * g[4]) + (f[8] * g[2]));
        h[11] = (f[2] * g[9]) + (f[3] * g[8]) + (f[4] * g[7]) + (f[5] * g[6]) + (f[6] * g[5])
                + (f[7] * g[4]) + (f[8] * g[3]) + (f[9] * g[2]);
        h[12] = (2 * ((f[3] * g[9]) + (f[5] * g[7]) + (f[7] * g[5]) + (f[9] * g[3])) + (f[4] * g[8])
                + (f[6] * g[6]) + (f[8] * g[4]));
        h[13] = (f[4] * g[9]) + (f[5] * g[8]) + (f[6] * g[7]) + (f[7] * g[6]) + (f[8] * g[5])
                + (f[9] * g[4]);
        h[14] = (2 * ((f[5] * g[9]) + (f[7] * g[7]) + (f[9] * g[5])) + (f[6] * g[8]) + (f[8] * g[6]));
        h[15] = (f[6] * g[9]) + (f[7] * g[8]) + (f[8] * g[7]) + (f[9] * g[6]);
        h[16] = (2 * ((f[7] * g[9]) + (f[9] * g[7])) + (f[8] * g[8]));
        h[17] = (f[8] * g[9]) + (f[9] * g[8]);
        h[18] = (f[9] + f[9]) * g[9];
    }

    /**
     * Slot k+10 is worth 2^255 times slot k, and 19 = 16 + 2 + 1 gives the three shifted adds.
     * Slots 10 to 18 are left as they are.
     */
    public static void reduce(long[] h) {
        // Each high limb folds into the limb ten places lower, times 19
        h[8] = h[8] + (h[18] << 4);
        h[8] = h[8] + (h[18] << 1);
        h[8] = h[8] + h[18];
        h[7] = h[7] + (h[17] << 4);
        h[7] = h[7] + (h[17] << 1);
        h[7] = h[7] + h[17];
        h[6] = h[6] + (h[16] << 4);
        h[6] = h[6] + (h[16] << 1);
        h[6] = h[6] + h[16];
        h[5] = h[5] + (h[15] << 4);
        h[5] = h[5] + (h[15] << 1);
        h[5] = h[5] + h[15];
        h[4] = h[4] + (h[14] << 4);
        h[4] = h[4] + (h[14] << 1);
        h[4] = h[4] + h[14];
        h[3] = h[3] + (h[13] << 4);
        h[3] = h[3] + (h[13] << 1);
        h[3] = h[3] + h[13];
        h[2] = h[2] + (h[12] << 4);
        h[2] = h[2] + (h[12] << 1);
        h[2] = h[2] + h[12];
        h[1] = h[1] + (h[11] << 4);
        h[1] = h[1] + (h[11] << 1);
        h[1] = h[1] + h[11];
        h[0] = h[0] + (h[10] << 4);
        h[0] = h[0] + (h[10] << 1);
        h[0] = h[0] + h[10];
    }
}
