/*
 * Three-part version number whose parts must each be between 0 and 255. They are packed into one
 * int as major shifted left 16, plus minor shifted left 8, plus patch. Comparison, equality and
 * hashing use only the packed value, so ordering goes by major, then minor, then patch, and an
 * out-of-range part is rejected with IllegalArgumentException.
 */
package app.core;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version(1, 6, 20);
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    public Version(int major2, int minor2, int patch2) {
        this.major = major2;
        this.minor = minor2;
        this.patch = patch2;
        boolean z = false;
        if (major2 >= 0 && major2 < 256) {
            if (minor2 >= 0 && minor2 < 256) {
                if (patch2 >= 0 && patch2 < 256) {
                    z = true;
                }
                if (z) {
                    // Example: 1.6.20 packs to 65536 + 1536 + 20 = 67092.
                    this.packed = (major2 << 16) + (minor2 << 8) + patch2;
                    return;
                }
                throw new IllegalArgumentException("Version components are out of range: " + major2 + '.' + minor2 + '.' + patch2);
            }
            throw new IllegalArgumentException("Version components are out of range: " + major2 + '.' + minor2 + '.' + patch2);
        }
        throw new IllegalArgumentException("Version components are out of range: " + major2 + '.' + minor2 + '.' + patch2);
    }

    @Override
    public final int compareTo(Object o) {
        Version other = (Version) o;
        // The subtraction can't overflow, because packed values lie between 0 and 16777215.
        return this.packed - other.packed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            // A non-Version argument becomes null, so the check below returns false.
            obj = null;
        }
        Version it = (Version) obj;
        return it != null && this.packed == it.packed;
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
