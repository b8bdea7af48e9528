/*
 * A Parcelable creator that rebuilds an MdtaEntry from a parcel and makes typed arrays of it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MdtaEntryCreator implements Parcelable.Creator<MdtaEntry> {
    @Override
    public final MdtaEntry createFromParcel(Parcel parcel) {
        return new MdtaEntry(parcel);
    }

    @Override
    public final MdtaEntry[] newArray(int size) {
        return new MdtaEntry[size];
    }
}
