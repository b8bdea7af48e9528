/*
 * Provider that builds a new AdsServiceConnection on every get call, from a context and a
 * scheduled executor taken from its two suppliers.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements ClientListener
{
    public final Provider5 contextSupplier;
    public final Provider5 executorSupplier;

    @Override
    public final AdsServiceConnection get()
    {
        // The context supplier must be a ContextSource and the executor supplier must yield a
        // ScheduledExecutorService; otherwise the casts throw ClassCastException.
        Context context = ((ContextSource)this.contextSupplier).getContext();
        ScheduledExecutorService executorService = (ScheduledExecutorService)this.executorSupplier.get();
        return new AdsServiceConnection(context, executorService);
    }

    public SchedulerProvider(Provider5 contextSupplier, Provider5 executorSupplier)
    {
        this.contextSupplier = contextSupplier;
        this.executorSupplier = executorSupplier;
    }
}
