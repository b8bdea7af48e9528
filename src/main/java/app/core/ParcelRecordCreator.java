/*
 * Parcelable creator that rebuilds a ParcelRecord from a parcel and allocates ParcelRecord arrays
 * of the requested length, with every slot null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
