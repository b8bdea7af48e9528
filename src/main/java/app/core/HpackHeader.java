/*
 * Pairs a name ByteString with a value ByteString. The field hash holds the size HPACK charges
 * each entry against its table: name length plus value length plus 32. equals and hashCode use
 * only the name and value, never that size. The static constants are the HTTP/2 pseudo-header
 * names.
 */
package app.core;

/**
 * An HTTP/2 header: name and value as bytes, with the size HPACK counts for it (was the Header.2 piece).
 */
public final class HpackHeader {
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

    public HpackHeader(String name, String value) {
        this(ByteString.of(name), ByteString.of(value));
    }

    public HpackHeader(ByteString name, String value) {
        this(name, ByteString.of(value));
    }

    public HpackHeader(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        // For example, ":method" (7 bytes) with "GET" (3 bytes) costs 7 + 3 + 32 = 42.
        this.hash = value.size() + 32 + name.size();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HpackHeader)) {
            return false;
        }
        HpackHeader other = (HpackHeader) obj;
        return this.name.equals(other.name) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination seeded with 17, since 527 = 17 * 31. Equal names and
        // values therefore always give equal results.
        return ((this.name.hashCode() + 527) * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        // Hands ThreadFactoryBuilder.format an empty template, followed by the name and the value
        // decoded as UTF-8.
        return ThreadFactoryBuilder.format("", this.name.utf8(), this.value.utf8());
    }
}
