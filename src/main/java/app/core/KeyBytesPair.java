/*
 * Pairs a string key with a byte array, both fixed at construction.
 */
package app.core;

final public class KeyBytesPair
{
    public final String key;
    public final byte[] bytes;

    public KeyBytesPair(final String key, final byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
    }
}
