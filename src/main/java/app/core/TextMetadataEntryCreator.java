/*
 * Creates TextMetadataEntry objects from parcels and typed arrays for them, as Parcelable.Creator
 * requires.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a {@link TextMetadataEntry} from a parcel. */
public final class TextMetadataEntryCreator implements Parcelable.Creator<TextMetadataEntry> {
    @Override
    public TextMetadataEntry createFromParcel(Parcel in) {
        // The parcel constructor has to read fields in the same order they were written.
        return new TextMetadataEntry(in);
    }

    @Override
    public TextMetadataEntry[] newArray(int size) {
        // The array comes back filled with nulls.
        return new TextMetadataEntry[size];
    }
}
