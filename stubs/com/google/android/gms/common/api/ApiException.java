package com.google.android.gms.common.api;

// Stand-in for Play services' ApiException: a failed call's status.
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }
}
