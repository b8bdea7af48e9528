/*
 * Parcelable creator that rebuilds ItemSet objects from a Parcel and allocates ItemSet arrays of
 * the length the framework requests.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemSetCreator implements Parcelable.Creator {
    public ItemSetCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return new ItemSet(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new ItemSet[i];
    }
}
