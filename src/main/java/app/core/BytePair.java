package app.core;

public final class BytePair {
    public final byte[] first, second;

    public BytePair(byte[] header, byte[] data) {
        this.first = header;
        this.second = data;
    }
}
