package app.core;

/**
 * HTTP header.
 */
public final class Header {
    public static final ByteString STATUS = ByteString.of(":status");
    public static final ByteString METHOD = ByteString.of(":method");
    public static final ByteString PATH = ByteString.of(":path");

    public static final ByteString SCHEME = ByteString.of(":scheme");
    public static final ByteString AUTHORITY = ByteString.of(":authority");
    public static final ByteString HOST = ByteString.of(":host");

    public static final ByteString VERSION = ByteString.of(":version");
    public final ByteString name;
    public final ByteString value;
    public final int hash;

    public Header(String name, String value) {
        this(ByteString.of(name), ByteString.of(value));
    }

    public Header(ByteString name, String value) {
        this(name, ByteString.of(value));
    }

    public Header(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.hash = value.size() + 32 + name.size();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Header)) {
            return false;
        }
        Header other = (Header) obj;
        return this.name.equals(other.name) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return ((this.name.hashCode() + 527) * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return ThreadFactoryBuilder.format("", this.name.utf8(), this.value.utf8());
    }
}
