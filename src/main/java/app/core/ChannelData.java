/*
 * Immutable record of one mode read from a Vorbis setup header; the constructor sets all four
 * values once.
 */
package app.core;

/** One mode of a Vorbis stream's setup header: its block flag, window and transform types, and mapping. */
public final class ChannelData {
    /**
     * In Vorbis, this flag selects which of the stream's two block sizes the mode uses.
     */
    public final boolean blockFlag;
    public final int windowType;
    public final int transformType;
    public final int mapping;

    public ChannelData(boolean blockFlag, int windowType, int transformType, int mapping) {
        this.blockFlag = blockFlag;
        this.windowType = windowType;
        this.transformType = transformType;
        this.mapping = mapping;
    }
}
