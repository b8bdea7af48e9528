/*
 * Connects once to a remote service and registers a request with it, reporting the outcome through
 * one shared future. The first connect call stores the request, starts the client connecting and
 * returns futureWrapper; later calls return the same future. When onConnected arrives, the request
 * is sent with a callback, and a failure ends the future with an error. All of this state is
 * guarded by the inherited lock.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class ServiceConnectionTask extends CallbackHolder
{
    public ServiceConnectionTask(Context context)
    {
        // Client callbacks run on the looper taken from the audio focus helper, and this object is
        // passed as both listener arguments.
        Looper looper = ServiceLocator.INSTANCE.audioFocusHelper.getLooper();
        this.client = new ServiceClient(context, looper, this, this);
    }

    /** The same as connect. */
    public final CallbackFuture fetch(NonagonRequestParcel requestParcel)
    {
        return connect(requestParcel);
    }

    public final CallbackFuture connect(NonagonRequestParcel requestParcel)
    {
        synchronized (this.lock)
        {
            // A repeated call returns the existing future without sending the request again.
            if (this.connectRequested)
            {
                return this.futureWrapper;
            }

            this.connectRequested = true;
            this.request = requestParcel;
            // The request is stored before connecting because onConnected reads it once the
            // connection is up.
            this.client.checkAvailabilityAndConnect();

            // onTimeout runs once the future completes, whatever the outcome.
            this.futureWrapper
                    .addListener(this::onTimeout,

                            TaskExecutors.inlineExecutor);

            return this.futureWrapper;
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint)
    {
        synchronized (this.lock)
        {
            // The connected flag keeps a repeated onConnected from registering the request twice.
            if (this.connected)
            {
                return;
            }

            this.connected = true;

            try
            {
                ((ServiceCallbackInterface) this.client.getService())
                        .onRegister(this.request, new FullScreenContentStreamCallback(this));

            } catch (RemoteException | IllegalArgumentException exception)
            {
                // RemoteException and IllegalArgumentException end the future with error code 1
                // and no crash report. Any other Throwable is reported first and then ends the
                // future the same way.
                this.futureWrapper.setException(new ErrorResponseException(1));
            } catch (Throwable throwable)
            {
                CrashReporter.create(ServiceLocator.INSTANCE.threadPools.appContext,
                        ServiceLocator.INSTANCE.threadPools.config)
                        .report(throwable, "RemoteSignalsClientTask.onConnected");

                this.futureWrapper.setException(new ErrorResponseException(1));
            }
        }
    }
}
