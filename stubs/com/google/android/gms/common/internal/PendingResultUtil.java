package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Result;

// Stand-in for Play services' PendingResultUtil: the converter from a call's result to a task's value.
public final class PendingResultUtil {
    public interface ResultConverter {
        Object convert(Result result);
    }
}
