package app.core;

public final class BitReader3 {

    public int bitPosition;
    public int bytePosition;
    public final byte[] data;
    public final int limit;

    /**
     * @param data The array to wrap. The reader will read directly from the passed array, so
     *  modifications to the backing array may affect the results of read operations.
     */
    public BitReader3(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    /**
     * Reads numBits bits; the first bit read ends up in the least significant position.
     *
     * @param numBits The number of bits to read (up to 32).
     * @return An integer whose numBits LSBs hold the bits read.
     */
    public int readBits(int numBits) {
        int returnValue = 0;
        int currentByte = bytePosition;
        int remainingBits = 8 - bitPosition;
        int nextByte = currentByte + 1;
        int availableBits = Math.min(numBits, remainingBits);

        int firstByte = (data[currentByte] & 255) >> bitPosition;
        int mask = 255 >> (8 - availableBits);
        returnValue = firstByte & mask;

        for (int bitsRead = availableBits; bitsRead < numBits; bitsRead += 8) {
            int nextByteValue = data[nextByte] & 255;
            int shiftedBits = nextByteValue << bitsRead;
            nextByte++;
            returnValue |= shiftedBits;
        }

        skipBits(numBits);

        return returnValue & (-1 >>> (32 - numBits));
    }

    /**
     * Reads a single bit.
     *
     * @return Whether the bit that was read is set.
     */
    public boolean readBit() {
        int byteValue = data[bytePosition] & 255;
        int shifted = byteValue >> bitPosition;
        skipBits(1);
        return (shifted & 1) == 1;
    }

    /**
     * Skips numBits number of bits.
     * @param numBits The number of bits to skip.
     */
    public void skipBits(int numBits) {
        int nextByteIndex = bytePosition + (numBits / 8);
        bytePosition = nextByteIndex;
        bitPosition += numBits - ((numBits / 8) * 8);

        if (bitPosition > 7) {
            bytePosition++;
            bitPosition -= 8;
        }

        boolean isValid = bytePosition >= 0 && (
                bytePosition < limit || (bytePosition == limit && bitPosition == 0)
        );

        Preconditions2.checkState(isValid);
    }

}
