package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Play services' TaskApiCall: one call of a service API, built from the features it needs, the
 * remote call to run on the connected client, and its method key.
 */
public class TaskApiCall {
    public final Feature[] features;
    public final RemoteCall remoteCall;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    TaskApiCall(Feature[] features, RemoteCall remoteCall, boolean autoResolveMissingFeatures, int methodKey) {
        this.features = features;
        this.remoteCall = remoteCall;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Runs the call on the client; the call completes the task source. */
    public void doExecute(Object client, Object taskCompletionSource) throws RemoteException {
        remoteCall.accept(client, taskCompletionSource);
    }

    public static final class Builder {
        private Feature[] features;
        private RemoteCall remoteCall;
        private boolean autoResolveMissingFeatures = true;
        private int methodKey;

        public Builder setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder run(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public TaskApiCall build() {
            // No check that run() was called; Play services' build() throws when no remote call is
            // set.
            return new TaskApiCall(features, remoteCall, autoResolveMissingFeatures, methodKey);
        }
    }
}
