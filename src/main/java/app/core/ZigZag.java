/*
 * Reverses zig-zag encoding, mapping 0, 1, 2, 3 back to 0, -1, 1, -2.
 */
package app.core;

public class ZigZag {
    public static int decodeZigZag32(int Protocol) {
        return -(Protocol & 1) ^ (Protocol >>> 1);
    }

    public static long decodeZigZag64(long Protocol) {
        return -(Protocol & 1) ^ (Protocol >>> 1);
    }
}
