/*
 * Lets Android rebuild IcyHeaders from a Parcel through IcyHeaders' Parcel constructor and
 * allocate typed arrays of it. It holds no state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IcyHeadersCreator implements Parcelable.Creator<IcyHeaders> {
    @Override
    public final IcyHeaders createFromParcel(Parcel parcel) {
        return new IcyHeaders(parcel);
    }

    @Override
    public final IcyHeaders[] newArray(int size) {
        return new IcyHeaders[size];
    }
}
