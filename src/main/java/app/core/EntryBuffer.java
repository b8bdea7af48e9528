/*
 * Holds two BufferEntry slots and a list of entries, and can copy itself entry by entry.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EntryBuffer {
    public BufferEntry first;
    public BufferEntry second;
    public final List entries;

    public EntryBuffer() {
        // Both slots get distinct new entries, not one shared reference.
        first = new BufferEntry("", 0L, null);
        second = new BufferEntry("", 0L, null);
        entries = new ArrayList<>();
    }

    public EntryBuffer(BufferEntry entry) {
        first = entry;
        // second is first's clone rather than the same reference.
        second = entry.clone();
        entries = new ArrayList<>();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy rebuilds second from first, so a second slot that has diverged is not carried
        // over; list entries are cloned one by one.
        EntryBuffer entryBuffer = new EntryBuffer(first.clone());
        for (BufferEntry entry : (List<BufferEntry>) entries) {
            entryBuffer.entries.add(entry.clone());
        }
        return entryBuffer;
    }
}
