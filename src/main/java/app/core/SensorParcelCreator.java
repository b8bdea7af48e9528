/*
 * Parcelable creator that rebuilds SensorParcel objects from a Parcel and allocates typed
 * SensorParcel arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SensorParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SensorParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SensorParcel[size];
    }
}
