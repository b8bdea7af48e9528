/*
 * Parcelable creator that rebuilds a ParcelableEvent from a Parcel and allocates ParcelableEvent
 * arrays of the requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableEvent(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableEvent[i];
    }
}
