package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for Play services' creator of ads signal requests: reads the version and the two strings back.
public final class GassRequestCreator implements Parcelable.Creator<GassRequest> {
    @Override
    public GassRequest createFromParcel(Parcel parcel) {
        return new GassRequest(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public GassRequest[] newArray(int size) {
        return new GassRequest[size];
    }
}
