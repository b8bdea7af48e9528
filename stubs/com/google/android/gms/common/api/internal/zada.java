package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.lang.ref.WeakReference;

// Stand-in for Play services' transformed result: hands a result to its transform and posts the outcome.
public final class zada {
    /** Turns a successful result into the next pending result. */
    public interface Transform {
        PendingResult onSuccess(Result result);
    }

    public Transform transform;
    public final Handler handler;
    public final WeakReference<GoogleApiClient> clientRef;
    public Result released;

    public zada(Transform transform, GoogleApiClient client) {
        this.transform = transform;
        this.handler = new Handler(Looper.getMainLooper());
        this.clientRef = new WeakReference<>(client);
    }

    public static Transform zaa(zada result) {
        return result.transform;
    }

    public static Handler zab(zada result) {
        return result.handler;
    }

    public static WeakReference<GoogleApiClient> zae(zada result) {
        return result.clientRef;
    }

    public static void zaf(zada result, Result delivered) {
        result.released = delivered;
    }
}
