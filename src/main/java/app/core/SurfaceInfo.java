/*
 * An immutable width-and-height pair with value equality, hashing and a "WxH" string such as
 * 1280x720.
 */
package app.core;

/** The size of an output surface in pixels; equal when both sides are. */
public final class SurfaceInfo {
    public final int width;
    public final int height;

    public SurfaceInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurfaceInfo)) {
            return false;
        }
        SurfaceInfo other = (SurfaceInfo) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Width is rotated by 16 bits before the XOR so that swapped sides hash apart. For
        // example, 2x1 gives 0x20001 and 1x2 gives 0x10002.
        return height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
