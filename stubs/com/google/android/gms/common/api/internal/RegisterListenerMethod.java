// Stand-in for Play services' com.google.android.gms.common.api.internal.RegisterListenerMethod:
// registers a held listener with an API client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Lacks the SDK's getters and clearListener; its fields are public instead.
 */
public abstract class RegisterListenerMethod {
    public final ListenerHolder holder;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public RegisterListenerMethod(ListenerHolder holder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.holder = holder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public abstract void registerListener(Api.AnyClient client, TaskCompletionSource<Void> completion) throws RemoteException;
}
