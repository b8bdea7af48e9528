/*
 * Creates TimedEntryList objects from parcels and typed arrays for them, for Parcelable.Creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a {@link TimedEntryList} from a parcel. */
public final class TimedEntryListCreator implements Parcelable.Creator<TimedEntryList> {
    @Override
    public TimedEntryList createFromParcel(Parcel in) {
        // The parcel constructor has to read fields in the same order they were written.
        return new TimedEntryList(in);
    }

    @Override
    public TimedEntryList[] newArray(int size) {
        return new TimedEntryList[size];
    }
}
