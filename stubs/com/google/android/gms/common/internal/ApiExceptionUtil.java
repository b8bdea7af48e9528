package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// Stand-in for Play services' ApiExceptionUtil: turns a failed status into an ApiException.
public final class ApiExceptionUtil {
    /**
     * Always builds a plain ApiException, while Play services returns a ResolvableApiException
     * when the status has a resolution.
     */
    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
