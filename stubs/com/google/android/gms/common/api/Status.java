package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Play services' Status: a status code (0 success, 16 canceled) and the connection result behind it. */
public final class Status implements Parcelable, Result {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), (ConnectionResult) in.readParcelable(ConnectionResult.class.getClassLoader()));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_CANCELED = new Status(16);

    public final int statusCode;
    public final ConnectionResult connectionResult;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.connectionResult = connectionResult;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public boolean isCanceled() {
        return statusCode == 16;
    }

    /** A status is its own result. */
    @Override
    public Status getStatus() {
        return this;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the code and connection result; Play services' Status also parcels its
        // message and resolution intent, in a safe-parcel layout.
        dest.writeInt(statusCode);
        dest.writeParcelable(connectionResult, flags);
    }
}
