/*
 * Value object for one loaded binary image: its base address, size, name and optional uuid.
 * Equality, hashing and the text form are all based on these four fields.
 */
package app.core;

public final class BinaryImage extends Report.Session.Event.Application.Execution.BinaryImageModel {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(final long baseAddress, final long size,
                       final String name, final String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Report.Session.Event.Application.Execution.BinaryImageModel) {
            final BinaryImage other = (BinaryImage) o;
            // name is dereferenced directly, so it must be non-null. uuid may be null, and two
            // null uuids count as equal.
            return this.baseAddress == other.baseAddress
                    && this.size == other.size
                    && this.name.equals(other.name)
                    && (this.uuid == null ? other.uuid == null : this.uuid.equals(other.uuid));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in a fixed order: the running hash is multiplied by 1000003 and xored
        // with the next field's hash, so objects that are equal hash the same.
        int hash = 1;
        // Each long is folded to an int by xoring its high and low 32-bit halves; for example
        // 0x100000002 becomes 1 ^ 2 = 3.
        hash = hash * 1000003 ^ (int) (this.baseAddress ^ (this.baseAddress >>> 32));
        hash = hash * 1000003 ^ (int) (this.size ^ (this.size >>> 32));
        hash = hash * 1000003 ^ this.name.hashCode();
        // A null uuid contributes 0, which matches equals treating two null uuids as equal.
        hash = hash * 1000003 ^ (this.uuid == null ? 0 : this.uuid.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "BinaryImage{" +
                "baseAddress=" +
                this.baseAddress +
                ", " +
                "size=" +
                this.size +
                ", " +
                "name=" +
                this.name +
                ", " +
                "uuid=" +
                this.uuid +
                "}";
    }
}
