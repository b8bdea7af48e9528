package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' ConnectionResult: an error code and an optional resolution. */
public final class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            return new ConnectionResult(in.readInt(), in.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean hasResolution() {
        return errorCode != 0 && resolution != null;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the code and intent, in plain order, as CREATOR reads them; Play services
        // uses a safe-parcel layout with a version and message.
        dest.writeInt(errorCode);
        dest.writeParcelable(resolution, flags);
    }
}
