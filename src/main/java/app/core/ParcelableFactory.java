/*
 * Parcelable creator that rebuilds AdErrorInfo objects from a Parcel and allocates AdErrorInfo
 * arrays of the requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFactory implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AdErrorInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdErrorInfo[i];
    }
}
