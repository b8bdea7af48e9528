// Stand-in for a Play services internal: a signing certificate's bytes, hashed by their first 25 bytes.
package app.core;

import java.util.Arrays;

public abstract class ByteArrayBase {
    private final int hash;

    protected ByteArrayBase(byte[] prefix) {
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteArrayBase)) {
            return false;
        }
        ByteArrayBase that = (ByteArrayBase) other;
        return hash == that.hash && Arrays.equals(getBytes(), that.getBytes());
    }
}
