package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ParcelableRecord. It rebuilds a record from a parcel and makes typed
 * arrays of the requested size.
 */
public final class ParcelableCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableRecord(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
