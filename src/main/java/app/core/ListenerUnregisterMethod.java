/*
 * Implements the unregister half of a Play services listener registration by running the
 * unregister action held in the registration builder.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerUnregisterMethod
    extends UnregisterListenerMethod
{

    public final RegistrationMethods.Builder builder;

    @Override
    public final void unregisterListener(Api.AnyClient anyclient, TaskCompletionSource<Boolean> taskcompletionsource)
        throws RemoteException
    {
        // Fetches the builder's stored unregister callback and runs it with the client and the
        // task completion source, both passed on unchanged.
        RegistrationMethods.Builder.zab(builder).accept(anyclient, taskcompletionsource);
    }

    public ListenerUnregisterMethod(RegistrationMethods.Builder builder, ListenerHolder.ListenerKey listenerkey)
    {
        // The listener key given to the base class identifies which registered listener this
        // method removes.
        super(listenerkey);
        this.builder = builder;
    }
}
