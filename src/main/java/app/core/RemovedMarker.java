/*
 * Wraps a ListEntry and prints it as Removed[entry] through StringUtil's builder, using the
 * entry's own toString.
 */
package app.core;

public final class RemovedMarker {
    public final ListEntry entry;

    public RemovedMarker(ListEntry listEntry) {
        this.entry = listEntry;
    }

    @Override
    public String toString() {
        return StringUtil.newBuilder("Removed[").append(this.entry).append(']').toString();
    }
}
