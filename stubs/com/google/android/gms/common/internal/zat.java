package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for Play services' parcelable account request (zat): a version and the account name it asks about.
public final class zat implements Parcelable {
    public static final Parcelable.Creator<zat> CREATOR = new Parcelable.Creator<zat>() {
        @Override
        public zat createFromParcel(Parcel parcel) {
            return new zat(parcel.readInt(), parcel.readString());
        }

        @Override
        public zat[] newArray(int size) {
            return new zat[size];
        }
    };

    public final int version;
    public final String accountName;

    public zat(int version, String accountName) {
        this.version = version;
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(accountName);
    }
}
