/*
 * Rebuilds TitledUrl objects from a Parcel through its Parcel constructor, and allocates typed
 * arrays, as Parcelable.Creator requires.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitledUrlCreator implements Parcelable.Creator<TitledUrl> {
    @Override
    public final TitledUrl createFromParcel(Parcel parcel) {
        return new TitledUrl(parcel);
    }

    @Override
    public final TitledUrl[] newArray(int size) {
        return new TitledUrl[size];
    }
}
