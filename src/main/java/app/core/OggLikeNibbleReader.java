package app.core;

/**
 * Reads sample sizes of 4, 8 or 16 bits from the data of a {@link Leaf}.
 */
public final class OggLikeNibbleReader implements NibbleReader {

    /**
     * Position of the field size in the data.
     */
    private static final int STREAM_NONE_BITS_TO_SKIP = 12;

    public final ByteScratch stream;
    public final int type;
    public final int size;
    public int lastByte;
    public int nibbleCounter;

    public OggLikeNibbleReader(Leaf bitVector) {
        this.stream = bitVector.input;
        this.stream.setPosition(STREAM_NONE_BITS_TO_SKIP);
        this.type = this.stream.readUnsignedIntToInt() & 0xFF;
        this.size = this.stream.readUnsignedIntToInt();
    }

    @Override
    public final int readNibble() {
        if (type == 8) {
            return stream.readUnsignedByte();
        } else if (type == 16) {
            return stream.readUnsignedShort();
        }

        // This is a nibble reader so we will read one nibble and cache the second.
        if (nibbleCounter++ % 2 == 0) {
            lastByte = stream.readUnsignedByte();
            return (lastByte & 0xF0) >> 4;
        }

        return lastByte & 0x0F;
    }

    /**
     * Always -1.
     */
    @Override
    public final int getStreamPosition() {
        return -1;
    }

    @Override
    public final int getLength() {
        return size;
    }
}
