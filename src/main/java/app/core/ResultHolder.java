/*
 * Takes one delivered result, wraps it in a RemoteCallbackInvoker and stores it in an atomic
 * reference through compareAndSetOnce, so other threads can read the pending result.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ResultHolder implements ResultListener {

    public final AtomicReference pendingResult = new AtomicReference<>();

    @Override
    public final void deliverResult(AdValueParcel result)
    {
        Preconditions2.compareAndSetOnce(pendingResult, new RemoteCallbackInvoker(result));
    }
}
