/*
 * Refers to one entry of a track table by group index and slot index, and caches the Format found
 * at that slot. Subclasses decide equivalence between entries and report their kind.
 */
package app.core;

public abstract class IndexedEntry {

    public final int groupIndex;
    public final TrackFormats table;
    public final int slotIndex;
    public final Format slot;

    public IndexedEntry(int groupIndex, TrackFormats table, int slotIndex) {
        this.groupIndex = groupIndex;
        this.table = table;
        this.slotIndex = slotIndex;
        // The slot is read once here, so an out-of-range slotIndex throws at construction and not
        // at a later use.
        this.slot = table.tracks[slotIndex];
    }

    public abstract boolean isEquivalentTo(IndexedEntry other);

    public abstract int getKind();

}
