/*
 * Parcelable creator that rebuilds a DataParcel from a Parcel and allocates typed DataParcel
 * arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DataParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataParcel[size];
    }
}
