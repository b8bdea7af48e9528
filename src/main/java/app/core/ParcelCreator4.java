/*
 * Parcelable creator that rebuilds ParcelableByteData from a parcel and makes typed arrays of it
 * when unmarshalling.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableByteData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableByteData[size];
    }
}
