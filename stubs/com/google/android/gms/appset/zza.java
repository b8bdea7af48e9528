package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' app set id request parcel: two optional strings, written in order. */
public final class zza implements Parcelable {
    public final String first;
    public final String second;

    public zza(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
