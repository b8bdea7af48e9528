package app.core;

public final class BytePair {
    public final byte[] first, second;
    /** The pair as a key encapsulation gives it: the encapsulated key, then the shared secret. */
    public final byte[] encapsulatedKey, sharedSecret;

    public BytePair(byte[] header, byte[] data) {
        this.first = header;
        this.second = data;
        this.encapsulatedKey = header;
        this.sharedSecret = data;
    }
}
