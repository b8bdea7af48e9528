/*
 * List of timed entries with a presentation time in microseconds that can be written to and read
 * from a Parcel. Appending builds a new list that holds the old entries followed by the added ones
 * and keeps the same presentation time. Equality and hashing use both the entry array contents and
 * the time.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class TimedEntryList implements Parcelable {
    public static final Parcelable.Creator<TimedEntryList> CREATOR = new TimedEntryListCreator();
    public final long presentationTimeUs;
    public final TimedEntry[] entries;

    /**
     * Reads in the order writeToParcel writes: entry count, each entry, then the time. The two
     * methods must stay in step.
     */
    public TimedEntryList(Parcel parcel) {
        this.entries = new TimedEntry[parcel.readInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (TimedEntry) parcel.readParcelable(TimedEntry.class.getClassLoader());
        }
        presentationTimeUs = parcel.readLong();
    }

    /** Returns a copy with {@code added} appended, or this list if nothing is added. */
    public final TimedEntryList appendEntries(TimedEntry... added) {
        int length = added.length;
        // An empty argument returns this same instance rather than a new list.
        if (length == 0) {
            return this;
        }
        int apiLevel = ArrayUtils3.apiLevel;
        int existing = entries.length;
        // For example, 2 existing entries plus 3 added give a 5-slot copy, with the added entries
        // at indexes 2 to 4.
        TimedEntry[] merged = Arrays.copyOf(entries, existing + length);
        System.arraycopy(added, 0, merged, existing, length);
        return new TimedEntryList(presentationTimeUs, merged);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && TimedEntryList.class == o.getClass()) {
            TimedEntryList other = (TimedEntryList) o;
            if (Arrays.equals(entries, other.entries) && presentationTimeUs == other.presentationTimeUs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(entries) * 31;
        // Folds the 64-bit time into 32 bits by XORing its high and low halves, the same way
        // Long.hashCode does.
        return result + (int) (presentationTimeUs ^ presentationTimeUs >>> 32);
    }

    public final TimedEntryList appendAll(TimedEntryList other) {
        // A null list appends nothing and returns this.
        if (other == null) {
            return this;
        }
        return appendEntries(other.entries);
    }

    @Override
    public final String toString() {
        // -9223372036854775807L marks an unset time
        return "entries=" + Arrays.toString(entries)
                + (presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(entries.length);
        for (TimedEntry entry : entries) {
            parcel.writeParcelable(entry, 0);
        }
        parcel.writeLong(presentationTimeUs);
    }

    public TimedEntryList(List list) {
        // A list built from a java.util.List gets the unset-time marker, so toString leaves the
        // time out.
        this(-9223372036854775807L, (TimedEntry[]) list.toArray(new TimedEntry[0]));
    }

    public TimedEntryList(long presentationTimeUs, TimedEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
