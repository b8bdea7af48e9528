/*
 * Immutable record of an id, a description and string values, built either directly or from a
 * Parcel.
 */
package app.core;

import android.os.Parcel;

/** A record of an id, an optional description and a list of string values, as its parcel carries them. */
public final class ParcelRecord {
    public final String id;
    public final String description;
    public final PipelineList values;

    public ParcelRecord(String id, String description, PipelineList values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }

    /** Reads the id, the description and the values, in the order RecordParcelCreator3 reads them. */
    public ParcelRecord(Parcel parcel) {
        // Parcels carry no field names, so swapping the two readString calls would swap id and
        // description.
        this(parcel.readString(), parcel.readString(), PipelineList.copyOf(parcel.createStringArray()));
    }
}
