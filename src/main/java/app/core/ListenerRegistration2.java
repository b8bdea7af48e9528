/*
 * Passes the listener holder, required features, auto-resolve flag and method code to the base
 * class, and keeps the builder for the registration step.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link RegisterListenerMethod} that registers the listener through the register function
 * held by a {@link RegistrationMethods.Builder}.
 */
@SuppressWarnings("unchecked")
public final class ListenerRegistration2 extends RegisterListenerMethod{

    public final RegistrationMethods.Builder builder;

    public ListenerRegistration2(
            RegistrationMethods.Builder builder,
            ListenerHolder holder,
            Feature[] features,
            boolean autoResolve,
            int method) {
        super(holder, features, autoResolve, method);
        this.builder=builder;
    }

    @Override
    public final void registerListener(Api.AnyClient client, TaskCompletionSource<Void> completion)
            throws RemoteException {
        // zaa reads the builder's stored register function, which gets the client and the
        // completion source; whether the registration task finishes depends on that function
        // completing the source.
        RegistrationMethods.Builder.zaa( builder).accept(client, completion);
    }

}
