package com.google.android.gms.common;

/** Stand-in for Play services' error: Play services are not on the device. */
public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
