/*
 * Pairs a newly made key proto with its type URL; serialize returns the key's bytes through
 * toByteArray.
 */
package app.core;

/** A key made from a key template, with its type URL; serialize gives the key's bytes. */
public final class KeysetHandle {
    public final String typeUrl;
    public final KeyProto key;

    public KeysetHandle(String typeUrl, KeyProto key) {
        this.typeUrl = typeUrl;
        this.key = key;
    }

    public byte[] serialize() {
        return key.toByteArray();
    }
}
