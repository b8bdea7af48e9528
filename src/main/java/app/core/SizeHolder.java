/*
 * Copies the version number of a VersionHolder into size at construction.
 */
package app.core;

public final class SizeHolder {
    public final int size;

    public SizeHolder(VersionHolder metadata) {
        this.size = metadata.version;
    }
}
