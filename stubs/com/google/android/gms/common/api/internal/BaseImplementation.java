package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

// Stand-in for Play services' BaseImplementation: the holder a call's result is set on, and the base of an API call.
public class BaseImplementation {
    public interface ResultHolder<R> {
        void setResult(R result);
    }

    public abstract static class ApiMethodImpl<R extends Result, A> implements ResultHolder<R> {
        public final Api api;
        public final GoogleApiClient client;
        public R result;

        public ApiMethodImpl(Api api, GoogleApiClient client) {
            this.api = api;
            this.client = client;
        }

        @Override
        public void setResult(R result) {
            // Only stores it; Play services' ApiMethodImpl also delivers it to waiters.
            this.result = result;
        }
    }
}
