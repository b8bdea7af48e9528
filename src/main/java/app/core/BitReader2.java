/*
 * Reads a NAL unit payload bit by bit, most significant bit first, and steps over emulation
 * prevention bytes as it goes. Every read goes through readBit, which calls skipBit, so the escape
 * check happens in one place. The Exp-Golomb readers build on readBits. The byteOffset and
 * bitOffset cursor is the only state that changes.
 */
package app.core;

/**
 * Reads bits from a NAL unit's payload, skipping the emulation prevention bytes (a 0x03 after two
 * zero bytes) as it goes.
 */
public final class BitReader2 {
    public final byte[] data;
    public final int limit;
    public int byteOffset;
    public int bitOffset;

    public BitReader2(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.limit = limit;
        this.bitOffset = 0;
    }

    public final void skipBit() {
        if (++this.bitOffset == 8) {
            this.bitOffset = 0;
            // The check runs only when a byte is finished. It looks at the next byte, so a 0x03
            // that follows two zero bytes is jumped over by advancing 2 instead of 1.
            this.byteOffset += isEscape(this.byteOffset + 1) ? 2 : 1;
        }
    }

    public final void skipBits(int count) {
        for (int i = 0; i < count; i++) {
            skipBit();
        }
    }

    public final boolean readBit() {
        // bitOffset 0 selects mask 0x80, so bits come out most significant first.
        boolean bit = (this.data[this.byteOffset] & (0x80 >> this.bitOffset)) != 0;
        skipBit();
        return bit;
    }

    public final int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Unsigned Exp-Golomb: count the zeros before the first 1 (n), then the value is 2^n - 1
        // plus the next n bits. For bits 00111, n is 2 and the suffix 11 is 3, so the result is 3
        // + 3 = 6. A single 1 bit gives 0.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    public final int readExpGolomb() {
        // Identical to readUnsignedExpGolomb; it just gives that read a second name.
        return readUnsignedExpGolomb();
    }

    public final int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        // Maps codeNum to a signed value, odd numbers positive and even numbers negative: 0 gives
        // 0, 1 gives 1, 2 gives -1, 3 gives 2, 4 gives -2.
        return ((codeNum % 2) == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    public final void skipSignedValue() {
        // The signed and unsigned codes take the same bits, so skipping a signed value only needs
        // the unsigned read, and its result is discarded.
        readUnsignedExpGolomb();
    }

    private boolean isEscape(int offset) {
        // Requiring offset >= 2 keeps offset - 2 inside the array, and offset < limit stops the
        // check at the end of the payload.
        return 2 <= offset && offset < this.limit && this.data[offset] == 3
                && this.data[offset - 2] == 0 && this.data[offset - 1] == 0;
    }
}
