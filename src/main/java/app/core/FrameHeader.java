/*
 * Immutable record of a frame's width, height, rowBytes, format, flags and quality plus its
 * payload array, which the constructor stores by reference without copying.
 */
package app.core;

public final class FrameHeader {
    public final int width;
    public final int height;
    public final int rowBytes;
    public final int format;
    public final int flags;
    public final int quality;
    public final byte[] payload;

    public FrameHeader(int width, int height, int rowBytes, int format, int flags, int quality, byte[] payload) {
        this.width = width;
        this.height = height;
        this.rowBytes = rowBytes;
        this.format = format;
        this.flags = flags;
        this.quality = quality;
        this.payload = payload;
    }
}
